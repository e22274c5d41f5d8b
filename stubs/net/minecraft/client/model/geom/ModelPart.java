// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;
import java.util.stream.Stream;

import org.joml.*;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    /**
     * Starts null here, so m_233569_ before m_233560_ throws, whereas Minecraft's starts from a
     * zero pose.
     */
    private PartPose initialPose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void m_233560_(PartPose pose) { this.initialPose = pose; }

    public void m_233569_() { m_171322_(initialPose); }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }

    public boolean m_233562_(String name) { return children.containsKey(name); }

    public ModelPart m_171324_(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }

    /**
     * Always draws here, whereas Minecraft's skips parts that are invisible or have no cubes and
     * children.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (Cube cube : cubes) {
            for (float[] c : cube.vertices) {
                // Each vertex gets position, color, overlay and light but no texture coordinates
                // or normal, both of which Minecraft's ModelPart sends.
                consumer.m_252986_(pose.m_252922_(), c[0], c[1], c[2]).m_85950_(red, green, blue, alpha)
                        .m_86008_(overlay).m_85969_(light).m_5752_();
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    public void m_252854_(Vector3f offset) {
        f_104200_ += offset.x();
        f_104201_ += offset.y();
        f_104202_ += offset.z();
    }

    public void m_252899_(Vector3f offset) {
        f_104203_ += offset.x();
        f_104204_ += offset.y();
        f_104205_ += offset.z();
    }

    public void m_253072_(Vector3f offset) {
        f_233553_ += offset.x();
        f_233554_ += offset.y();
        f_233555_ += offset.z();
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }

    public static class Cube {
        // Four corners per face as {x, y, z} in blocks.
        private final List<float[]> vertices = new ArrayList<>();

        /**
         * Ignores texU, texV, mirror, texWidth and texHeight, which Minecraft's Cube uses for face
         * texture coordinates.
         */
        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                    float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            float[] min = {x - growX, y - growY, z - growZ}, max = {x + width + growX, y + height + growY, z + depth + growZ};
            // Face f lies on axis f / 2, at the min side for even f.
            for (int f = 0; f < 6; f++) {
                int axis = f / 2, a = (axis + 1) % 3, b = (axis + 2) % 3;
                for (int k = 0; k < 4; k++) {
                    float[] v = new float[3];
                    v[axis] = (f % 2 == 0 ? min[axis] : max[axis]) / 16.0F;
                    v[a] = (k == 1 || k == 2 ? max[a] : min[a]) / 16.0F;
                    v[b] = (k >= 2 ? max[b] : min[b]) / 16.0F;
                    vertices.add(v);
                }
            }
        }
    }
}
