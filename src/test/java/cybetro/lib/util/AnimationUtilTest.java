/*
 * Parses a geometry animation from JSON, builds clip "a" and applies it through AnimationUtil to
 * bone "b" on a pose stack. The checks cover position interpolation in sixteenths of a block,
 * scale, looping and clamping past the clip length, unknown bones, and gating by an
 * AnimationState.
 */
package cybetro.lib.util;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationBuilder.GeometryAnimation;
import net.minecraft.world.entity.AnimationState;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class AnimationUtilTest {
    /**
     * Applies clip "a" to a fresh pose stack at the given millisecond time and returns the
     * resulting pose matrix.
     */
    static Matrix4f at(GeometryAnimation g, long ms, String bone) {
        PoseStack stack = new PoseStack();
        AnimationUtil.animate(stack, GeoAnimationBuilder.build(g, "a"), ms, 1, bone);
        return stack.m_85850_().m_252922_();
    }

    @Test
    void animate() {
        GeometryAnimation g = new Gson().fromJson("""
            {"animations": {"a": {"loop": true, "animation_length": 2, "bones": {"b": {
              "position": {"0": [0, 0, 0], "1": [16, 0, 0]}, "scale": [2, 2, 2]}}}}}""", GeometryAnimation.class);
        Matrix4f m = at(g, 500, "b");
        // At 500 ms the position is halfway from 0 to 16, which is 8; 8 / 16 gives 0.5 blocks. The
        // constant scale of 2 shows on m00.
        assertEquals(.5f, m.m30(), 1e-6);
        assertEquals(2, m.m00(), 1e-6);
        // With looping, 2500 ms wraps inside the 2-second clip to 500 ms.
        assertEquals(.5f, at(g, 2500, "b").m30(), 1e-6);
        // A bone that the clip doesn't name leaves the identity matrix.
        assertTrue(at(g, 500, "x").equals(new Matrix4f()));
        g.animations.get("a").loop = false;
        // Without looping, 2500 ms clamps to the last keyframe, 16, which is 1 block.
        assertEquals(1, at(g, 2500, "b").m30(), 1e-6);

        PoseStack stack = new PoseStack();
        AnimationState state = new AnimationState();
        AnimationUtil.animate(stack, state, GeoAnimationBuilder.build(g, "a"), 10, "b");
        // A state that has not started leaves the pose unchanged.
        assertTrue(stack.m_85850_().m_252922_().equals(new Matrix4f()));
        state.m_216977_(0);
        AnimationUtil.animate(stack, state, GeoAnimationBuilder.build(g, "a"), 10, "b");
        // Started at tick 0, the state is 10 ticks, or 500 ms, in, which gives the same 0.5 as
        // before.
        assertEquals(.5f, stack.m_85850_().m_252922_().m30(), 1e-6);
    }
}
