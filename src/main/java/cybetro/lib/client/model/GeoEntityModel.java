/*
 * Base entity model whose geometry and animation come from JSON resources named by the subclass;
 * the constructor loads both once and turns the geometry into a ModelPart tree. Each setup pass
 * (m_6973_) first applies m_233569_ to every part, then the head angles, then the subclass's walk
 * animation, then every animation the entity currently reports, timed by ageInTicks. m_7695_ draws
 * the whole tree.
 */
package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;

public abstract class GeoEntityModel<T extends Entity & GeoAnimatable> extends EntityModel<T> implements GeoModel {

    private final ModelPart root;
    private final GeoAnimationBuilder.GeometryAnimation animation;

    public abstract ModelPart getHead();

    /**
     * getModelLocation and getAnimationLocation are called here, before subclass fields are
     * assigned, so overrides must return constants and never read instance fields.
     */
    public GeoEntityModel() {
        super();
        this.root = GeoModelBuilder.build(GeoModelLoader.load(getModelLocation()));
        this.animation = GeoAnimationLoader.load(getAnimationLocation());
    }

    @Override
    public GeoAnimationBuilder.GeometryAnimation getAnimation() {
        return animation;
    }

    @Override
    public ModelPart root() {
        return root;
    }

    public void setupHeadAnimation(float netHeadYaw, float headPitch) {
        // Both angles are scaled by Mth.f_144833_; yaw goes into the head's f_104204_ and pitch
        // into f_104203_, so getHead must return the same part on both calls.
        getHead().f_104204_ = netHeadYaw * Mth.f_144833_;
        getHead().f_104203_ = headPitch * Mth.f_144833_;
    }

    public abstract void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount);

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This runs before the head, walk and entity animations, which then run in that order;
        // moving it below them would apply m_233569_ to their results.
        root().m_171331_().forEach(ModelPart::m_233569_);

        this.setupHeadAnimation(netHeadYaw, headPitch);
        this.setupWalkAnimation(entity, limbSwing, limbSwingAmount);

        for (GeoAnimation animation : entity.getAnimations()) {
            // Each animation is looked up by the path part (m_135815_) of its id in the shared
            // animation data; the entity supplies the state.
            animate(animation.getState(), GeoAnimationBuilder.build(getAnimation(), animation.getId().m_135815_()), ageInTicks);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
