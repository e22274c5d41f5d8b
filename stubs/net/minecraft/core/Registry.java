// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T m_122961_(Registry<V> registry, String id, T value) {
        ResourceLocation location = new ResourceLocation(id);
        registry.byId.put(location, value);
        registry.byValue.put(value, location);
        return value;
    }

    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    public ResourceLocation m_7981_(T value) { return byValue.get(value); }

    public T m_7745_(ResourceLocation id) { return byId.get(id); }

    public Set<ResourceLocation> m_6566_() { return byId.keySet(); }
}