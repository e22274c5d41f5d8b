// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    /**
     * The properties are ignored here, and Properties below keeps no settings, while Minecraft's
     * Item takes its settings from them.
     */
    public Item(Properties properties) {}

    public Item m_5456_() { return this; }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
