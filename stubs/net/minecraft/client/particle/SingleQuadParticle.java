// Stand-in for Minecraft's SingleQuadParticle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public abstract class SingleQuadParticle extends Particle {
    protected float f_107663_ = 0.2F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cam = camera.m_90583_();
        double x = Mth.m_14139_(partialTicks, f_107209_, f_107212_) - cam.f_82479_;
        double y = Mth.m_14139_(partialTicks, f_107210_, f_107213_) - cam.f_82480_;
        double z = Mth.m_14139_(partialTicks, f_107211_, f_107214_) - cam.f_82481_;
        // The stand-in's sprites span the whole texture.
        for (float[] c : new float[][]{{-1, -1}, {-1, 1}, {1, 1}, {1, -1}}) {
            // The quad lies flat in the XY plane here, unlike Minecraft, which turns it to face
            // the camera.
            buffer.m_5483_(x + c[0] * f_107663_, y + c[1] * f_107663_, z).m_7421_((c[0] + 1) / 2, (1 - c[1]) / 2)
                    .m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(m_6355_(partialTicks)).m_5752_();
        }
    }
}
