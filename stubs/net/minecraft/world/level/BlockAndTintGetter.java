// Stand-in for Minecraft's BlockAndTintGetter.
package net.minecraft.world.level;

public interface BlockAndTintGetter {
}