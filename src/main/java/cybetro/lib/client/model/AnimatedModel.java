/*
 * Poses a model's bones from keyframed animation definitions, driven either by an animation
 * state's running time or by walk swing. Both entry points turn their input into milliseconds and
 * a strength and pass them to applyAnimation. applyAnimation wraps looping time, finds each named
 * bone and sets it from the interpolated keyframes of every channel.
 */
package cybetro.lib.client.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

/**
 * A model whose bones, found by name under root(), are moved by keyframed animations.
 */
public interface AnimatedModel {

    ModelPart root();

    /**
     * The state is advanced to ageInTicks before its callback reads the time, so the applied time
     * is current. That time is taken as milliseconds and applied at full strength.
     */
    default void animate(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        state.m_216974_(ageInTicks, 1.0F);
        state.m_216979_(s -> applyAnimation(definition, s.m_216981_(), 1.0F));
    }

    /**
     * The time runs with limbSwing (one unit is 50 ms at speed 1), and the strength is
     * limbSwingAmount times the factor, at most 1.
     */
    default void animateWalk(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxAnimationSpeed, float animationScaleFactor) {
        // Example: limbSwing 2 at speed 1 gives 100 ms, that is 0.1 s into the animation.
        long time = (long) (limbSwing * 50.0F * maxAnimationSpeed);
        applyAnimation(definition, time, Math.min(limbSwingAmount * animationScaleFactor, 1.0F));
    }

    private void applyAnimation(AnimationDefinition definition, long time, float scale) {
        float seconds = time / 1000.0F;
        // A looping definition wraps time by its length, so 2.5 s in a 2 s loop plays at 0.5 s.
        float elapsed = definition.f_232256_() ? seconds % definition.f_232255_() : seconds;
        Vector3f temp = new Vector3f();
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.f_232257_().entrySet()) {
            String name = entry.getKey();
            // Bones the definition names but this model lacks are skipped.
            ModelPart part = root().m_171331_().filter(p -> p.m_233562_(name)).findFirst().map(p -> p.m_171324_(name)).orElse(null);
            if (part == null) continue;
            for (AnimationChannel channel : entry.getValue()) {
                // Same keyframe pair and progress as AnimationUtil.
                Keyframe[] keyframes = channel.f_232212_();
                // Binary search for the first keyframe at or after elapsed, minus one. Keyframes
                // at 0, 1 and 2 s with elapsed 1.5 give i 1, j 2 and progress 0.5; before the
                // first keyframe i is 0.
                int i = Math.max(0, Mth.m_14049_(0, keyframes.length, ix -> elapsed <= keyframes[ix].f_232283_()) - 1);
                // Past the last keyframe i and j are both the last index, progress is 0 and the
                // final pose holds.
                int j = Math.min(keyframes.length - 1, i + 1);
                float progress = j != i ? Mth.m_14036_((elapsed - keyframes[i].f_232283_()) / (keyframes[j].f_232283_() - keyframes[i].f_232283_()), 0.0F, 1.0F) : 0.0F;
                // temp is overwritten here for each channel before the target applies it to the
                // part, so one vector serves all channels.
                keyframes[j].f_232285_().m_232222_(temp, progress, keyframes, i, j, scale);
                channel.f_232211_().m_232247_(part, temp);
            }
        }
    }
}
