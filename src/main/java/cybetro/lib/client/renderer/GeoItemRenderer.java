package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.model.GeoItemModel;
import cybetro.lib.item.IAnimatedItem;

/**
 * Draws an item from its geo model: animated, placed by the model's display transform for the
 * context, and with the arms in first person.
 */
public class GeoItemRenderer<T extends Item & IAnimatedItem & GeoAnimatable, M extends GeoItemModel<T>> extends BlockEntityWithoutLevelRenderer {
    private final M model;

    public GeoItemRenderer(M model) {
        // Both arguments come from the running client, so build this only once the client instance
        // exists.
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        this.model = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // The unchecked cast requires the stack's item to be a T.
        T item = (T) stack.m_41720_();
        Player player = Minecraft.m_91087_().f_91074_;
        // Time is player ticks plus the partial tick. With no player it is 0, so the pose does not
        // advance.
        model.setupAnim(item, player == null ? 0.0F : player.f_19797_ + Minecraft.m_91087_().m_91296_());

        // This push is paired with the pop at the end, leaving the caller's stack as it was.
        poseStack.m_85836_();
        // The game's item renderer has moved to the corner of the item's block; turn about its centre.
        poseStack.m_252880_(0.5F, 0.5F, 0.5F);
        // Both left-hand contexts mirror the display transform.
        boolean leftHand = context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || context == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        model.getTransforms().m_269404_(context).m_111763_(leftHand, poseStack);
        // The bones are Y-down with their base 24 units below the origin; this stands the model on
        // the centre of the item's block space.
        poseStack.m_252880_(0.0F, 1.0F, 0.0F);
        // Flipping both x and y is a half turn about z. It stands the Y-down bones upright without
        // reversing face winding.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        VertexConsumer consumer = buffer.m_6299_(model.m_103119_(model.getTextureLocation(item)));
        model.m_7695_(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        if (context.m_269069_()) {
            // The hands go into the same consumer, so they use the item's texture and render type.
            model.renderHands(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        poseStack.m_85849_();
    }
}
