// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.m_123023_(); }
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        // Keys are compared by identity in this stub, where Forge compares them with equals.
        if (registryKey == getRegistryKey())
            Registry.m_122961_((Registry<T>) registry, name.toString(), valueSupplier.get());
    }
}
