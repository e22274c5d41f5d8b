package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * Keeps bolts per owner and draws each segment of a bolt as one flat quad of the bolt's size, seen from
 * both sides. A bolt ages by one each time its owner is updated and is dropped once its age reaches its lifespan.
 */
public class LightningRender {
    /**
     * One list holds every owner's bolts. Each update ages only its own owner's bolts.
     */
    private final List<Entry> bolts = new ArrayList<>();

    public void update(Object owner, LightningBoltData bolt, float partialTicks) {
        for (Entry entry : bolts) {
            if (entry.owner == owner)
                entry.age++;
        }
        // Ageing and removal come before the add, so a new bolt always survives until its owner's
        // next update. A lifespan of 0 or 1 behaves the same way.
        bolts.removeIf(entry -> entry.age >= entry.bolt.lifespan);
        // With lifespan 3, a bolt is added at age 0 and dropped on the third update after, after
        // living alongside two newer bolts.
        bolts.add(new Entry(owner, bolt));
    }

    public void render(float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource) {
        // The vertices carry only position and colour.
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110502_());
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        for (Entry entry : bolts) {
            LightningBoltData bolt = entry.bolt;
            Vector4f colour = bolt.info.colour();
            for (int i = 0; i + 1 < bolt.points.size(); i++) {
                Vec3 a = bolt.points.get(i);
                Vec3 b = bolt.points.get(i + 1);
                // The quad's width lies horizontal and across the segment; a vertical segment spreads along x.
                double dx = b.f_82479_ - a.f_82479_;
                double dz = b.f_82481_ - a.f_82481_;
                // A horizontal length below 1e-6 means the segment is treated as vertical.
                double flat = Math.sqrt(dx * dx + dz * dz);
                // A segment along +x with size 0.05 gives sx 0 and sz 0.025, so the quad is 0.05
                // wide along z.
                float sx = flat < 1.0E-6 ? bolt.size / 2 : (float) (-dz / flat) * bolt.size / 2;
                float sz = flat < 1.0E-6 ? 0 : (float) (dx / flat) * bolt.size / 2;
                vertex(buffer, matrix, a, -sx, -sz, colour);
                vertex(buffer, matrix, b, -sx, -sz, colour);
                vertex(buffer, matrix, b, sx, sz, colour);
                vertex(buffer, matrix, a, sx, sz, colour);
                // The same corners in reverse order, so the culled render type shows the quad from both sides.
                vertex(buffer, matrix, a, sx, sz, colour);
                vertex(buffer, matrix, b, sx, sz, colour);
                vertex(buffer, matrix, b, -sx, -sz, colour);
                vertex(buffer, matrix, a, -sx, -sz, colour);
            }
        }
    }

    private static void vertex(VertexConsumer buffer, Matrix4f matrix, Vec3 point, float sx, float sz, Vector4f colour) {
        buffer.m_252986_(matrix, (float) point.f_82479_ + sx, (float) point.f_82480_, (float) point.f_82481_ + sz)
                .m_85950_(colour.x(), colour.y(), colour.z(), colour.w()).m_5752_();
    }

    private static final class Entry {
        final Object owner;
        final LightningBoltData bolt;
        int age;

        Entry(Object owner, LightningBoltData bolt) {
            this.owner = owner;
            this.bolt = bolt;
        }
    }
}
