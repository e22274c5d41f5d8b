// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // A repeated name is kept twice here; Forge throws on duplicate registration.
        entries.put((RegistryObject<T>) object, sup);
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        entries.forEach((object, sup) -> event.register(registryKey, object.getId(), () -> object.value = sup.get()));
    }
}
