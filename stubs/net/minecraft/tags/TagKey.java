// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    /**
     * Location is dropped; keys equal only by identity here.
     */
    TagKey(ResourceLocation location) {}
}
