// Stand-in for Minecraft's BlockAndTintGetter: a view of blocks that models are drawn from.
package net.minecraft.world.level;

public interface BlockAndTintGetter {
}
