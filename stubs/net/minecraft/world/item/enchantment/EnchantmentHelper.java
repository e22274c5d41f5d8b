// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

/**
 * Each method returns zero here, while Minecraft's helper reads the enchantments on the stack or
 * entity.
 */
public class EnchantmentHelper {
    public static float m_44833_(ItemStack stack, MobType mobType) { return 0.0F; }

    public static int m_44894_(LivingEntity entity) { return 0; }

    public static int m_44914_(LivingEntity entity) { return 0; }
}
