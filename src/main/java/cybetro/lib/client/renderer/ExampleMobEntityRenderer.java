/*
 * Renders ExampleMobEntity through ExampleMobEntityModel with a 0.5 shadow. A glow layer is drawn
 * from its own texture over the base example_mob texture. Its rotation-setup hook also starts the
 * entity's SPAWN animation while the mob has a spawn process but is not yet spawned.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.layer.ExampleMobEntityGlowLayer;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

public class ExampleMobEntityRenderer<T extends ExampleMobEntity> extends GeoEntityRenderer<T, ExampleMobEntityModel<T>> {
    public ExampleMobEntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new ExampleMobEntityModel<T>(), 0.5f);
        // The layer gets this renderer and the glow texture, so it draws on top of the same model
        // in each frame.
        this.m_115326_(new ExampleMobEntityGlowLayer<>(this, new ResourceLocation("cybetro", "textures/entity/example_mob_glow.png")));
    }

    @NotNull
    @Override
    public ResourceLocation m_5478_(T instance) {
        return new ResourceLocation("cybetro", "textures/entity/example_mob.png");
    }

    @Override
    protected void m_7523_(@NotNull T instance,@NotNull PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        super.m_7523_(instance, poseStack, ageInTicks, rotationYaw, partialTicks);
        // Runs after the base rotation setup on every frame until isSpawned becomes true, asking
        // for SPAWN only if it has stopped.
        if (!instance.isSpawned() && instance.hasSpawnProcess()) instance.playAnimationIfStopped(instance, instance.SPAWN);
    }
}
