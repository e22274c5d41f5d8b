package cybetro.lib.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;

/**
 * One jagged bolt: its points are fixed when it is made, the ends exactly at start and end and each
 * inner point moved off the straight line by up to the spread factor on every axis.
 */
public class LightningBoltData {
    final BoltRenderInfo info;
    final List<Vec3> points = new ArrayList<>();
    float size = 0.1f;
    int lifespan = 1;
    SpawnFunction spawnFunction = SpawnFunction.CONSECUTIVE;

    /**
     * segments must be at least 1. The bolt holds segments + 1 points.
     */
    public LightningBoltData(BoltRenderInfo info, Vec3 start, Vec3 end, int segments) {
        this.info = info;
        // Each bolt uses its own random source, so no two bolts share a shape.
        RandomSource random = RandomSource.m_216327_();
        for (int i = 0; i <= segments; i++) {
            double t = (double) i / segments;
            // Both ends get zero spread so the bolt meets start and end exactly.
            double spread = i == 0 || i == segments ? 0.0 : info.spreadFactor();
            // For start 0, end (1, 0, 0) and 8 segments, point 4 lies at x 0.5, moved by up to the
            // spread on each axis.
            points.add(new Vec3(start.f_82479_ + (end.f_82479_ - start.f_82479_) * t + (random.m_188501_() * 2 - 1) * spread,
                    start.f_82480_ + (end.f_82480_ - start.f_82480_) * t + (random.m_188501_() * 2 - 1) * spread,
                    start.f_82481_ + (end.f_82481_ - start.f_82481_) * t + (random.m_188501_() * 2 - 1) * spread));
        }
    }

    public LightningBoltData size(float size) {
        this.size = size;
        return this;
    }

    public LightningBoltData lifespan(int lifespan) {
        this.lifespan = lifespan;
        return this;
    }

    public LightningBoltData spawn(SpawnFunction spawnFunction) {
        this.spawnFunction = spawnFunction;
        return this;
    }

    /**
     * Only the spread and the colour shape this bolt; the other factors are taken for the callers'
     * sake and not used.
     */
    public record BoltRenderInfo(float spreadFactor, Vector4f colour) {
        public BoltRenderInfo(float parallelNoise, float spreadFactor, float branchInitiationFactor, float branchContinuationFactor, Vector4f colour, float closeness) {
            this(spreadFactor, colour);
        }
    }

    /**
     * CONSECUTIVE: an owner's bolts follow one another, each new one ageing the ones before it.
     */
    public enum SpawnFunction {
        CONSECUTIVE
    }
}
