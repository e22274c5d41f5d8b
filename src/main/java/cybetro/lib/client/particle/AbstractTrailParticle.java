/*
 * Stores a particle's recent positions in a fixed ring and draws them as a glowing textured ribbon
 * behind it. The constructor and each tick record the current position. Rendering replaces the
 * newest sample with the head interpolated by partial ticks and joins it to older samples with
 * upright quads. Subclasses set the height and texture, may set the alpha through trailA, and may
 * change sampleCount.
 */
package cybetro.lib.client.particle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

import cybetro.lib.client.renderer.CybetroRenderType;

/**
 * A particle whose head leaves a ribbon: each tick stores the head position in a ring, and the
 * ribbon runs from the interpolated head back through the newest stored positions.
 */
public abstract class AbstractTrailParticle extends Particle {
    /**
     * Only the newest 64 positions survive; older slots are overwritten.
     */
    private static final int CAPACITY = 64;

    private final Vec3[] positions = new Vec3[CAPACITY];
    /**
     * Counts every position ever recorded, so the write slot and position() both work modulo
     * CAPACITY.
     */
    private int stored;
    /**
     * Alpha of every trail vertex, read at each render; subclasses may change it per tick.
     */
    public float trailA = 1.0f;

    /**
     * r, g and b are 0 to 255; the speed is kept as given.
     */
    public AbstractTrailParticle(ClientLevel world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107227_ = r / 255f;
        this.f_107228_ = g / 255f;
        this.f_107229_ = b / 255f;
        // Records the spawn point so the ring holds a position from the start; rendering still
        // waits for a second point.
        record();
    }

    public abstract float getTrailHeight();

    public abstract ResourceLocation getTrailTexture();

    /**
     * Number of points drawn including the head, so the default 10 gives 9 quads; render caps it
     * by the positions recorded and by CAPACITY.
     */
    public int sampleCount() {
        return 10;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Records after the base tick so the stored point is the position after this tick's move.
        record();
    }

    private void record() {
        positions[stored++ % CAPACITY] = new Vec3(this.f_107212_, this.f_107213_, this.f_107214_);
    }

    /**
     * index 0 is the newest stored position.
     */
    private Vec3 position(int index) {
        // With stored 3, index 0 reads slot 2 and index 2 reads slot 0; index must stay below both
        // stored and CAPACITY.
        return positions[(stored - 1 - index) % CAPACITY];
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        int count = Math.min(Math.min(sampleCount(), stored), CAPACITY);
        // Until the first tick only the spawn point is stored, so nothing is drawn.
        if (count < 2)
            return;
        // Draws into the game's own buffer source rather than the given buffer, and flushes it at
        // the end.
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer consumer = bufferSource.m_6299_(CybetroRenderType.getGlowingEffect(getTrailTexture()));
        Vec3 camera = renderInfo.m_90583_();
        // A fresh identity pose; positions are made relative to the camera by subtraction instead.
        PoseStack.Pose pose = new PoseStack().m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        int light = this.m_6355_(partialTicks);
        float half = getTrailHeight() / 2;
        // The head stands in for position(0). It is interpolated between the last and current
        // positions by partialTicks, so the ribbon's front moves smoothly between ticks.
        Vec3 head = new Vec3(Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_), Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_),
                Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_));
        Vec3 from = head.m_82546_(camera);
        // One quad per pair of neighbouring points, upright and getTrailHeight() tall, u running from
        // head (0) to tail (1).
        for (int i = 1; i < count; i++) {
            Vec3 to = position(i).m_82546_(camera);
            // With count 10, the first quad spans u 0 to 1/9 and the last spans 8/9 to 1.
            float u1 = (float) (i - 1) / (count - 1);
            float u2 = (float) i / (count - 1);
            vertex(consumer, matrix4f, matrix3f, from, -half, u1, 1, light);
            vertex(consumer, matrix4f, matrix3f, to, -half, u2, 1, light);
            vertex(consumer, matrix4f, matrix3f, to, half, u2, 0, light);
            vertex(consumer, matrix4f, matrix3f, from, half, u1, 0, light);
            from = to;
        }
        // Flushes the batch so the trail is drawn now, while this particle renders.
        bufferSource.m_109911_();
    }

    private void vertex(VertexConsumer consumer, Matrix4f matrix4f, Matrix3f matrix3f, Vec3 pos, float dy, float u, float v, int light) {
        // The normal points straight up for every vertex, with colour from the particle and alpha
        // from trailA.
        consumer.m_252986_(matrix4f, (float) pos.f_82479_, (float) pos.f_82480_ + dy, (float) pos.f_82481_)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.trailA)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 1, 0).m_5752_();
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107433_;
    }
}
