// Stand-in for Minecraft's ModelBlockRenderer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ModelBlockRenderer {
    public void m_234379_(BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
                          VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int packedOverlay) {
        PoseStack.Pose pose = poseStack.m_85850_();
        for (int face = 0; face < 6; face++) {
            int axis = face / 2, a = (axis + 1) % 3, b = (axis + 2) % 3;
            float[] normal = new float[3];
            normal[axis] = face % 2 == 0 ? -1 : 1;
            for (int k = 0; k < 4; k++) {
                float[] p = new float[3];
                p[axis] = face % 2;
                p[a] = k == 1 || k == 2 ? 1 : 0;
                p[b] = k >= 2 ? 1 : 0;
                consumer.m_252986_(pose.m_252922_(), p[0], p[1], p[2]).m_85950_(1.0F, 1.0F, 1.0F, 1.0F).m_7421_(p[a], p[b])
                        .m_86008_(packedOverlay).m_85969_(0xF000F0).m_252939_(pose.m_252943_(), normal[0], normal[1], normal[2]).m_5752_();
            }
        }
    }
}