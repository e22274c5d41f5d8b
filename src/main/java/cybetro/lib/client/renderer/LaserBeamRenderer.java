package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

/**
 * Base for beam renderers: the beam's radius and one full white vertex at a time.
 */
public abstract class LaserBeamRenderer<T extends Entity> extends EntityRenderer<T> {

    public LaserBeamRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The radius is asked per entity, so it can change from frame to frame.
     */
    public abstract float getBeamRadius(T beamEntity);

    /**
     * The texture spans U 0 to 1 along the beam, so the scrolling U offset wraps at 1.
     */
    public float getTextureWidth() {
        return 1.0F;
    }

    /**
     * White vertex colour leaves the texture's colour unchanged; only alpha varies. The normal
     * always points up, whatever the beam's direction.
     */
    public void vertex(PoseStack.Pose pose, VertexConsumer consumer, float x, float y, float z, float u, float v, float alpha, int light) {
        consumer.m_252986_(pose.m_252922_(), x, y, z)
                .m_85950_(1.0F, 1.0F, 1.0F, alpha)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F)
                .m_5752_();
    }
}
