// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;
import java.util.stream.Stream;

import org.joml.*;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.m_171423_(0, 0, 0, 0, 0, 0);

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

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        m_104299_(poseStack);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (Cube cube : cubes) cube.render(pose, consumer, light, overlay, red, green, blue, alpha);
        for (ModelPart child : children.values()) child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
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
        // Six faces, each four corners as {x, y, z, u, v} in model units and texture fractions.
        private final float[][][] faces = new float[6][4][];
        private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                    float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            float[] min = {x - growX, y - growY, z - growZ};
            float[] max = {x + width + growX, y + height + growY, z + depth + growZ};
            float[] size = {width, height, depth};
            // Face f lies on axis f / 2, at the min side for even f; its texture rectangle follows
            // the box layout starting at the cube's texture offset.
            float[][] uvOrigin = {{texU, texV + depth}, {texU + depth + width, texV + depth}, {texU + depth, texV},
                    {texU + depth + width, texV}, {texU + depth, texV + depth}, {texU + 2 * depth + width, texV + depth}};
            for (int f = 0; f < 6; f++) {
                int axis = f / 2, a = (axis + 1) % 3, b = (axis + 2) % 3;
                float uw = size[a], vh = size[b];
                for (int k = 0; k < 4; k++) {
                    float[] p = new float[3];
                    p[axis] = f % 2 == 0 ? min[axis] : max[axis];
                    p[a] = k == 1 || k == 2 ? max[a] : min[a];
                    p[b] = k >= 2 ? max[b] : min[b];
                    float u = uvOrigin[f][0] + (k == 1 || k == 2 ? (mirror ? 0 : uw) : (mirror ? uw : 0));
                    float v = uvOrigin[f][1] + (k >= 2 ? vh : 0);
                    faces[f][k] = new float[]{p[0], p[1], p[2], u / texWidth, v / texHeight};
                }
            }
        }

        void render(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normal = pose.m_252943_();
            for (int f = 0; f < 6; f++) {
                for (float[] c : faces[f]) {
                    consumer.m_252986_(matrix, c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F).m_85950_(red, green, blue, alpha)
                            .m_7421_(c[3], c[4]).m_86008_(overlay).m_85969_(light)
                            .m_252939_(normal, NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]).m_5752_();
                }
            }
        }
    }
}