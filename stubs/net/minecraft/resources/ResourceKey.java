// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) { this.location = location; }

    /**
     * Keeps no parent registry name here, unlike Minecraft's registry keys.
     */
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return new ResourceKey<>(location); }

    public ResourceLocation m_135782_() { return location; }
}
