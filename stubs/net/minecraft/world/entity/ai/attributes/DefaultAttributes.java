// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.*;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return ForgeHooks.getAttributesView().get(type); }
}