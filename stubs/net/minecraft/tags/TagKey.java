// Stand-in for Minecraft's TagKey: the name of a tag of registry entries.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceLocation location;

    TagKey(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "TagKey[" + location + "]";
    }
}
