/*
 * Render layer that draws the parent renderer's model a second time with its own texture, for any
 * entity and model type. The texture is fixed at construction and used for every draw.
 */
package cybetro.lib.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public class GlowLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final ResourceLocation texture;
    public GlowLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) {
        super(parent);
        this.texture = texture;
    }

    @Override
    public void m_6494_(@NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The RenderType is built from this layer's texture, so this pass draws the same model
        // geometry with that texture instead of the entity's main one.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(texture));
        // The model is drawn with the incoming pose stack and light, the OverlayTexture constant
        // and four 1.0f arguments; the limb, age and head angle arguments are not passed on here.
        this.m_117386_().m_7695_(stack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
    }
}
