/*
 * Binds the generic item model to one gun's resources: fixed model, animation and texture paths
 * under the "cybetro" namespace, with display transforms read from the same geometry file as the
 * model. renderHands draws only the root's "left_arm" and "right_arm" parts, and m_7695_ draws
 * only its "gun" part, so a caller can render hands and gun in separate passes with different
 * settings.
 */
package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

import cybetro.lib.item.ExampleGunItem;

public class ExampleGunItemModel<T extends ExampleGunItem> extends GeoItemModel<T> {

    @Override
    public ResourceLocation getModelLocation() {
        return new ResourceLocation("cybetro", "geo/item/example_gun.json");
    }

    @Override
    public ResourceLocation getAnimationLocation() {
        return new ResourceLocation("cybetro", "animations/item/example_gun.json");
    }

    @Override
    public ResourceLocation getDisplayLocation() {
        // Returning the model path means GeoItemModel's constructor loads that same geometry file
        // a second time to build the item transforms from it.
        return getModelLocation();
    }

    @Override
    public void renderHands(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.root().m_171324_("left_arm").m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        this.root().m_171324_("right_arm").m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    @Override
    public ResourceLocation getTextureLocation(T item) {
        return new ResourceLocation("cybetro", "textures/item/example_gun.png");
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root().m_171324_("gun").m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
