package cybetro.lib.platform;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Loader-neutral front for Forge's DeferredRegister; register() hands the entries to the mod event
 * bus, so it must run while the mod is being constructed.
 */
public class DeferredRegister<T> {
    private final net.minecraftforge.registries.DeferredRegister<T> register;

    private DeferredRegister(net.minecraftforge.registries.DeferredRegister<T> register) {
        this.register = register;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> registryKey) {
        // Forge takes the registry key first and the mod id second.
        return new DeferredRegister<>(net.minecraftforge.registries.DeferredRegister.create(registryKey, modId));
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        // The entry is not ready until its registry is filled; call get() later.
        return new RegistrySupplier<>(register.register(id, supplier));
    }

    public void register() {
        register.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
