// Stand-in for Forge's IForgeBakedModel.
package net.minecraftforge.client.extensions;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

public interface IForgeBakedModel {
    /**
     * The pose stack is left unchanged here, while Forge's default applies the model's transform
     * for this context to it.
     */
    default BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        return (BakedModel) this;
    }
}
