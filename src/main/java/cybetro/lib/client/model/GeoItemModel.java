/*
 * Base item model built like the entity variant: the constructor loads geometry, animation and a
 * separate display file, the last turned into ItemTransforms by
 * GeoModelBuilder.buildItemTransforms. setupAnim applies m_233569_ to every part and then each
 * animation the item reports at ageInTicks. Subclasses add a per-item texture and a separate
 * hand-drawing pass.
 */
package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationLoader;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;
import cybetro.lib.item.IAnimatedItem;

public abstract class GeoItemModel<T extends Item & IAnimatedItem & GeoAnimatable> extends Model implements GeoModel {

    private final ModelPart root;
    private final GeoAnimationBuilder.GeometryAnimation animation;
    private final ItemTransforms transforms;

    public GeoItemModel() {
        // RenderType::m_110458_ is handed to Model as the function that maps a texture location to
        // a render type.
        super(RenderType::m_110458_);
        this.root = GeoModelBuilder.build(GeoModelLoader.load(getModelLocation()));
        this.animation = GeoAnimationLoader.load(getAnimationLocation());
        // The display file is loaded on its own even when getDisplayLocation returns the model
        // path, as ExampleGunItemModel does; like the other getters it runs during construction,
        // so overrides must not rely on subclass fields.
        this.transforms = GeoModelBuilder.buildItemTransforms(GeoModelLoader.load(getDisplayLocation()));
    }

    @Override
    public GeoAnimationBuilder.GeometryAnimation getAnimation() {
        return animation;
    }

    public ItemTransforms getTransforms() {
        return transforms;
    }

    public abstract ResourceLocation getTextureLocation(T item);

    public abstract ResourceLocation getDisplayLocation();

    public abstract void renderHands(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha);

    @Override
    public ModelPart root() {
        return root;
    }

    /**
     * Takes no limb or head input; only the item's own animation list and ageInTicks shape the
     * pose.
     */
    public void setupAnim(T item, float ageInTicks) {
        root().m_171331_().forEach(ModelPart::m_233569_);

        for (GeoAnimation animation : item.getAnimations()) {
            animate(animation.getState(), GeoAnimationBuilder.build(getAnimation(), animation.getId().m_135815_()), ageInTicks);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
