/*
 * Pairs a resource id with its own AnimationState. On construction it registers itself in the
 * owner's getAnimations list unless an entry with an equal id is already there.
 */
package cybetro.lib.client.animation;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;

import cybetro.lib.animatable.GeoAnimatable;

public class GeoAnimation {
    private final ResourceLocation id;
    private final AnimationState state = new AnimationState();

    public GeoAnimation(GeoAnimatable geoAnimatable, ResourceLocation id) {
        this.id = id;
        // If the id is a duplicate, the new object is not added, so getAnimation keeps returning
        // the earlier one.
        if (geoAnimatable.getAnimations().stream().noneMatch(animation -> animation.getId().equals(this.getId()))) {
            geoAnimatable.getAnimations().add(this);
        }
    }

    public ResourceLocation getId() {
        return id;
    }

    public AnimationState getState() {
        return state;
    }
}
