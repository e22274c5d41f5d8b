/*
 * Contract the item and entity base models share: resource paths for geometry and animation, the
 * parsed animation data, and the root part re-declared from AnimatedModel.
 */
package cybetro.lib.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import cybetro.lib.client.json.GeoAnimationBuilder;

public interface GeoModel extends AnimatedModel {

    ResourceLocation getModelLocation();

    ResourceLocation getAnimationLocation();

    GeoAnimationBuilder.GeometryAnimation getAnimation();

    @Override
    ModelPart root();
}
