/*
 * During model baking on the mod bus, swaps one entry of the baked model map for a
 * BakedModelWrapper whose applyTransform picks the model per display context.
 */
package cybetro.lib.forge.event;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.model.BakedModelWrapper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cybetro", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CybetroClientModelEvent {
	/**
	 * The laser staff shows the laser_staff_inventory model in the GUI and its own model everywhere
	 * else.
	 */
	@SubscribeEvent
	public static void modifyBakingResult(ModelEvent.ModifyBakingResult event) {
		Map<ResourceLocation, BakedModel> models = event.getModels();
		// Looked up once, before the staff entry is replaced, and captured by the wrapper.
		BakedModel inventoryModel = models.get(new ModelResourceLocation(new ResourceLocation("cybetro", "laser_staff_inventory"), "inventory"));
		// computeIfPresent leaves the map as it is when no laser_staff inventory model was baked.
		models.computeIfPresent(new ModelResourceLocation(new ResourceLocation("cybetro", "laser_staff"), "inventory"), (id, model) -> new BakedModelWrapper<>(model) {
			@Override
			public BakedModel applyTransform(ItemDisplayContext context, PoseStack poseStack, boolean applyLeftHandTransform) {
				// originalModel is the wrapped staff model; whichever model is chosen also applies
				// its own transform for the context.
				return (context == ItemDisplayContext.GUI ? inventoryModel : originalModel).applyTransform(context, poseStack, applyLeftHandTransform);
			}
		});
	}
}
