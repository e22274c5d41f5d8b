// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceLocation location;
    TagKey(ResourceLocation location) { this.location = location; }

    public String toString() { return "TagKey[" + location + "]"; }
}