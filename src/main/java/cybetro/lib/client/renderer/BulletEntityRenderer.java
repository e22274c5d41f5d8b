/*
 * Draws a bullet as a ribbon trail, with no body of its own. m_7392_ runs only when hasTrail() is
 * true. It shifts the pose by the negated interpolated entity position, so trail points given in
 * the same coordinates as the entity position are drawn where they lie. renderTrail then asks the
 * entity for consecutive trail points and joins each pair with a coloured quad in the glowing
 * render type built from TRAIL_TEXTURE.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

import cybetro.lib.entity.BulletEntity;

public class BulletEntityRenderer<T extends BulletEntity> extends EntityRenderer<T> {
    /**
     * Texture for the glowing render type; the trail quads take their U coordinates from it,
     * spread along the trail's length.
     */
    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro","textures/particle/bullet_trail.png");

    public BulletEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    @Override
    @NotNull
    public ResourceLocation m_5478_(T entity) {
        return null;
    }

    @Override
    public void m_7392_(T entity,float entityYaw,float partialTicks,PoseStack stack,MultiBufferSource bufferSource,int light){
        if(entity.hasTrail()) {
            // Each axis is interpolated by partialTicks between the stored earlier coordinate and
            // the current one, so the origin moves smoothly between ticks.
            double x = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
            double y = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
            double z = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());

            // The push/pop pair keeps the negative translation from leaking into whatever the
            // caller renders next.
            stack.m_85836_();
            stack.m_85837_(-x, -y, -z);
            renderTrail(entity, partialTicks, stack, bufferSource, light);
            stack.m_85849_();
        }
    }

    /**
     * Builds trailLength quads, each joining trail point i to point i + 1, so getTrailPosition is
     * asked for indices 0 through trailLength inclusive.
     */
    private void renderTrail(T entity,float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int light) {
        int i = 0;
        int trailLength = 3;
        // Offsets of +0.25 and -0.25 on y give the ribbon a total height of 0.5 around each trail
        // point.
        Vec3 end1 = new Vec3(0,0.25,0);
        Vec3 end2 = new Vec3(0,-0.25,0);
        Vec3 pos1 = entity.getTrailPosition(0,partialTicks);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(CybetroRenderType.getGlowingEffect(TRAIL_TEXTURE));

        while (i < trailLength) {

            Vec3 pos2 = entity.getTrailPosition(i + 1,partialTicks);

            // With trailLength 3, quad i=1 spans U from 0.333 to 0.667, so the texture stretches
            // once over the whole trail.
            float u1 = (float) i / trailLength;
            float u2 = u1 + 1 / (float) trailLength;

            PoseStack.Pose matrices = stack.m_85850_();
            Matrix4f matrix4f = matrices.m_252922_();
            Matrix3f matrix3f = matrices.m_252943_();

            // Corners go bottom at pos1, bottom at pos2, top at pos2, top at pos1; V is 1 on the
            // lower edge and 0 on the upper, each vertex takes the 0–255 trail colour scaled to
            // 0–1 with alpha 0.8, and the normal points up.
            vertexConsumer.m_252986_(matrix4f, (float) pos1.f_82479_ + (float) end2.f_82479_, (float) pos1.f_82480_ + (float) end2.f_82480_, (float) pos1.f_82481_ + (float) end2.f_82481_)
                    .m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8f)
                    .m_7421_(u1, 1)
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(light)
                    .m_252939_(matrix3f, 0, 1, 0).m_5752_();

            vertexConsumer.m_252986_(matrix4f, (float) pos2.f_82479_ + (float) end2.f_82479_, (float) pos2.f_82480_ + (float) end2.f_82480_, (float) pos2.f_82481_ + (float) end2.f_82481_)
                    .m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8f)
                    .m_7421_(u2, 1)
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(light)
                    .m_252939_(matrix3f, 0, 1, 0).m_5752_();

            vertexConsumer.m_252986_(matrix4f, (float) pos2.f_82479_ + (float) end1.f_82479_, (float) pos2.f_82480_ + (float) end1.f_82480_, (float) pos2.f_82481_ + (float) end1.f_82481_)
                    .m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8f)
                    .m_7421_(u2, 0)
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(light)
                    .m_252939_(matrix3f, 0, 1, 0).m_5752_();

            vertexConsumer.m_252986_(matrix4f, (float) pos1.f_82479_ + (float) end1.f_82479_, (float) pos1.f_82480_ + (float) end1.f_82480_, (float) pos1.f_82481_ + (float) end1.f_82481_)
                    .m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8f)
                    .m_7421_(u1, 0)
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(light)
                    .m_252939_(matrix3f, 0, 1, 0).m_5752_();
            i++;
            // This quad's far end becomes the next quad's near end, so neighbouring quads share an
            // edge with no gap.
            pos1 = pos2;
        }
    }


}
