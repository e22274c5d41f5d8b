/*
 * Declares three items in a DeferredRegister for the cybetro namespace: an ExampleGunItem, a plain
 * Item named bullet and a LaserStaffItem. Each supplier builds its item lazily. init calls
 * ITEMS.register() so the deferred entries are attached to the registry.
 */
package cybetro.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

import cybetro.lib.item.ExampleGunItem;
import cybetro.lib.item.LaserStaffItem;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class ItemInit {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("cybetro", Registries.f_256913_);
	
	public static final RegistrySupplier<Item> EXAMPLE_GUN = ITEMS.register("example_gun",
			() -> new ExampleGunItem(new Item.Properties(), 4f, .75f, 20));
	
	public static final RegistrySupplier<Item> BULLET = ITEMS.register("bullet",
			() -> new Item(new Item.Properties()));
	
	public static final RegistrySupplier<Item> LASER_STAFF = ITEMS.register("laser_staff",
			() -> new LaserStaffItem(new Item.Properties()));
	
	public static void init() {
		ITEMS.register();
	}
}
