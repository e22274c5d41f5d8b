// Stand-in for Minecraft's ModelBlockRenderer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ModelBlockRenderer {
    // Every model is drawn as a full block.
    private static final ModelPart BLOCK = new ModelPart(List.of(new ModelPart.Cube(0, 0, 0, 0, 0, 16, 16, 16, 0, 0, 0, false, 64, 32)), Map.of());

    public void m_234379_(BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
                          VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int packedOverlay) {
        // Fixed light, model and state ignored; Minecraft draws the model's own quads, lit by the
        // level.
        BLOCK.m_104306_(poseStack, consumer, 0xF000F0, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
