package cybetro.lib.platform;

import java.util.function.Supplier;

/**
 * The registered entry; get() fails until its registry has been filled.
 */
public class RegistrySupplier<T> implements Supplier<T> {
    private final Supplier<T> entry;

    public RegistrySupplier(Supplier<T> entry) {
        this.entry = entry;
    }

    @Override
    public T get() {
        // Each call asks the wrapped supplier again; nothing is cached here.
        return entry.get();
    }
}
