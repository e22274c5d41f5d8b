/*
 * Gives an implementer shared animation controls over the GeoAnimation list it returns from
 * getAnimations. Play, play-if-stopped and stop change each animation's AnimationState only when
 * the entity's m_9236_().f_46443_ flag is true. The two play methods also require
 * shouldPlayAnimation to pass, while stop does not. getAnimation finds an entry by id.
 */
package cybetro.lib.animatable;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import cybetro.lib.client.animation.GeoAnimation;

/**
 * Used to separate animations of geometry-rendered.
 */
public interface GeoAnimatable {
    default void playAnimation(LivingEntity entity, GeoAnimation animation) {
        if (entity.m_9236_().f_46443_ && this.shouldPlayAnimation(entity, animation))
            animation.getState().m_216977_(entity.f_19797_);
    }
    default void playAnimationIfStopped(LivingEntity entity, GeoAnimation animation) {
        if (entity.m_9236_().f_46443_ && this.shouldPlayAnimation(entity, animation))
            animation.getState().m_216982_(entity.f_19797_);
    }
    default void stopAnimation(LivingEntity entity, GeoAnimation animation) {
        if (entity.m_9236_().f_46443_)
            animation.getState().m_216973_();
    }
    /**
     * Overridable gate for the two play methods; by default it passes exactly when m_6084_() is
     * true.
     */
    default boolean shouldPlayAnimation(LivingEntity entity, GeoAnimation animation) {
        return entity.m_6084_();
    }

    default GeoAnimation getAnimation(ResourceLocation animationId) {
        for (GeoAnimation animation : getAnimations()) {
            if (animation.getId().equals(animationId)) return animation;
        }
        // Null when no id matches, so callers must check before using the result.
        return null;
    }

    /**
     * Must return a mutable list, because the GeoAnimation constructor adds itself to it.
     */
    List<GeoAnimation> getAnimations();
}
