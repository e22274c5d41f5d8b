/*
 * Glow layer for ExampleMobEntity that draws only while the entity's phase is 2, reusing
 * GlowLayer's drawing and texture for that phase alone.
 */
package cybetro.lib.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

public class ExampleMobEntityGlowLayer<T extends ExampleMobEntity, M extends ExampleMobEntityModel<T>> extends GlowLayer<T, M> {
    public ExampleMobEntityGlowLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) {
        super(parent, texture);
    }

    @Override
    public void m_6494_(@NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // In any other phase the method returns without drawing, so the glow texture shows only in
        // phase 2 and the entity renders as normal otherwise.
        if (entity.getPhase() == 2) super.m_6494_(stack, bufferSource, light, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
