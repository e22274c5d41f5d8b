// Stand-in for Minecraft's ItemTransforms.
package net.minecraft.client.renderer.block.model;

import static net.minecraft.client.renderer.block.model.ItemTransform.f_111754_;

import net.minecraft.world.item.ItemDisplayContext;

public class ItemTransforms {
    public static final ItemTransforms f_111786_ = new ItemTransforms(f_111754_, f_111754_, f_111754_, f_111754_, f_111754_, f_111754_,
            f_111754_, f_111754_);
    // In ItemDisplayContext order; NONE has no transform.
    private final ItemTransform[] transforms;

    public ItemTransforms(ItemTransform thirdPersonLeftHand, ItemTransform thirdPersonRightHand, ItemTransform firstPersonLeftHand,
                          ItemTransform firstPersonRightHand, ItemTransform head, ItemTransform gui, ItemTransform ground, ItemTransform fixed) {
        transforms = new ItemTransform[]{f_111754_, thirdPersonLeftHand, thirdPersonRightHand, firstPersonLeftHand, firstPersonRightHand,
                head, gui, ground, fixed};
    }

    public ItemTransform m_269404_(ItemDisplayContext context) { return transforms[context.ordinal()]; }
}
