// Stand-in for Minecraft's ItemTransforms.
package net.minecraft.client.renderer.block.model;

import java.util.*;

import net.minecraft.world.item.ItemDisplayContext;

public class ItemTransforms {
    public static final ItemTransforms f_111786_ = new ItemTransforms(ItemTransform.f_111754_, ItemTransform.f_111754_, ItemTransform.f_111754_,
            ItemTransform.f_111754_, ItemTransform.f_111754_, ItemTransform.f_111754_, ItemTransform.f_111754_, ItemTransform.f_111754_);
    private final Map<ItemDisplayContext, ItemTransform> transforms = new EnumMap<>(ItemDisplayContext.class);

    public ItemTransforms(ItemTransform thirdPersonLeftHand, ItemTransform thirdPersonRightHand, ItemTransform firstPersonLeftHand,
                          ItemTransform firstPersonRightHand, ItemTransform head, ItemTransform gui, ItemTransform ground, ItemTransform fixed) {
        transforms.put(ItemDisplayContext.THIRD_PERSON_LEFT_HAND, thirdPersonLeftHand);
        transforms.put(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, thirdPersonRightHand);
        transforms.put(ItemDisplayContext.FIRST_PERSON_LEFT_HAND, firstPersonLeftHand);
        transforms.put(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, firstPersonRightHand);
        transforms.put(ItemDisplayContext.HEAD, head);
        transforms.put(ItemDisplayContext.GUI, gui);
        transforms.put(ItemDisplayContext.GROUND, ground);
        transforms.put(ItemDisplayContext.FIXED, fixed);
    }

    public ItemTransform m_269404_(ItemDisplayContext context) { return transforms.getOrDefault(context, ItemTransform.f_111754_); }
}