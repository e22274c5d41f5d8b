/*
 * Supplies one mob's model and animation paths to GeoEntityModel, locates its head at "root", then
 * "body", then "head" for the shared head rotation, and drives walking from the "example_mob_walk"
 * animation, scaled by limb swing.
 */
package cybetro.lib.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.entity.ExampleMobEntity;

public class ExampleMobEntityModel<T extends ExampleMobEntity> extends GeoEntityModel<T> {

    @Override
    public ResourceLocation getModelLocation() {
        return new ResourceLocation("cybetro", "geo/entity/example_mob.json");
    }

    @Override
    public ResourceLocation getAnimationLocation() {
        return new ResourceLocation("cybetro", "animations/entity/example_mob.json");
    }

    @Override
    public ModelPart getHead() {
        return root().m_171324_("root").m_171324_("body").m_171324_("head");
    }

    @Override
    public void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount) {
        // GeoAnimationBuilder.build runs here on every setup pass; the built walk animation is not
        // kept between frames.
        this.animateWalk(GeoAnimationBuilder.build(getAnimation(), "example_mob_walk"), limbSwing, limbSwingAmount, 1.5F, 2F);
    }
}
