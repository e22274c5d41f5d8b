// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions[] extensions = {DEFAULT};
        stack.m_41720_().initializeClient(extension -> extensions[0] = extension);
        return extensions[0];
    }

    /**
     * This returns null here, while Forge's default returns the game's shared block entity item
     * renderer.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
