/*
 * Applies the animated transform of one named bone from an AnimationDefinition directly to a
 * PoseStack. The AnimationState overloads first update the state with the tick count and speed,
 * then pass its m_216981_() value to the core animate as a time in milliseconds. The core animate
 * converts that time to seconds, finds the keyframe pair around it for each channel of the bone
 * and interpolates between them. The interpolated value then becomes a m_85837_ call, three Axis
 * rotations or a m_85841_ call on the stack, depending on the channel's target.
 */
package cybetro.lib.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

public class AnimationUtil {
    public static void animate(PoseStack poseStack, AnimationDefinition animationDefinition, long time, float scale, String boneName) {
        float elapsed = AnimationUtil.getElapsedSeconds(animationDefinition, time);
        Vector3f temp = new Vector3f();
        for (Map.Entry<String, List<AnimationChannel>> entry : animationDefinition.f_232257_().entrySet()) {
            List<AnimationChannel> channels = entry.getValue();
            for (AnimationChannel channel : channels) {
                Keyframe[] keyframes = channel.f_232212_();
                // i is one less than the index Mth.m_14049_ gives for the predicate elapsed <=
                // keyframe time, floored at 0, and j is the next index capped at the last
                // keyframe; if the search yields 2, then i is 1 and j is 2.
                int i = Math.max(0, Mth.m_14049_(0, keyframes.length, ix -> elapsed <= keyframes[ix].f_232283_()) - 1);
                int j = Math.min(keyframes.length - 1, i + 1);
                Keyframe kf1 = keyframes[i];
                Keyframe kf2 = keyframes[j];
                float deltaTime = elapsed - kf1.f_232283_();
                // With kf1 at 1 s, kf2 at 2 s and elapsed 1.5 s, progress is 0.5. When i equals j
                // it is 0, because the time gap would be zero and the division would give NaN or
                // infinity.
                float progress = j != i ? Mth.m_14036_(deltaTime / (kf2.f_232283_() - kf1.f_232283_()), 0.0f, 1.0f) : 0.0f;
                // temp is shared by every channel, so it is cleared before each one.
                temp.set(0.0f, 0.0f, 0.0f);
                if (entry.getKey().equals(boneName)) {
                    // Interpolation is called on the later keyframe kf2 and writes into temp,
                    // using both indices and the given scale.
                    kf2.f_232285_().m_232222_(temp, progress, keyframes, i, j, scale);
                    if (channel.f_232211_().equals(AnimationChannel.Targets.f_232250_)) {
                        // For this target the values are multiplied by 0.0625, so 16 becomes 1.
                        poseStack.m_85837_(temp.x() * 0.0625, temp.y() * 0.0625, temp.z() * 0.0625);
                        continue;
                    }
                    if (channel.f_232211_().equals(AnimationChannel.Targets.f_232251_)) {
                        // The three rotations run one after another on the same stack, so their
                        // order affects the result.
                        poseStack.m_252781_(Axis.f_252495_.m_252961_(temp.x()));
                        poseStack.m_252781_(Axis.f_252392_.m_252961_(temp.y()));
                        poseStack.m_252781_(Axis.f_252393_.m_252961_(temp.z()));
                        continue;
                    }
                    if (!channel.f_232211_().equals(AnimationChannel.Targets.f_232252_)) continue;
                    // Scale values are offsets from 1: a channel value of 0 passes 1 and leaves
                    // the size unchanged, while 0.5 passes 1.5.
                    poseStack.m_85841_(temp.x() + 1.0f, temp.y() + 1.0f, temp.z() + 1.0f);
                    continue;
                }
            }
        }
    }

    /**
     * time is read as milliseconds, so 2500 becomes 2.5 s. When f_232256_() is true and
     * f_232255_() is 2, that wraps to 0.5 s.
     */
    private static float getElapsedSeconds(AnimationDefinition animationDefinition, long time) {
        float seconds = (float) time / 1000.0f;
        return animationDefinition.f_232256_() ? seconds % animationDefinition.f_232255_() : seconds;
    }

    /**
     * Uses a speed and scale of 1.
     */
    public static void animate(PoseStack stack, AnimationState state, AnimationDefinition definition, float tickCount, String boneName) {
        animate(stack, state, definition, tickCount, 1.0f, 1.0f, boneName);
    }

    public static void animate(PoseStack stack, AnimationState state, AnimationDefinition definition, float tickCount, float speed, float scale, String boneName) {
        state.m_216974_(tickCount, speed);
        // m_216974_ runs before m_216979_, so the value read in the callback reflects this tick
        // count.
        state.m_216979_(animState -> AnimationUtil.animate(stack, definition, animState.m_216981_(), scale, boneName));
    }
}
