// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;

    /**
     * The player is ignored here, while Minecraft's Inventory keeps its owner.
     */
    public Inventory(Player player) {}

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public int m_6643_() { return f_35974_.size(); }

    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
}
