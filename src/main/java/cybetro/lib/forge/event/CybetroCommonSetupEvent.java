/*
 * On the mod bus, hands the put method of EntityAttributeCreationEvent to
 * CybetroCommonSetupHandler.registerAttributes as a callback, so entity attributes given there
 * land in the event.
 */
package cybetro.lib.forge.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.handler.CybetroCommonSetupHandler;

@Mod.EventBusSubscriber(modid = "cybetro", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CybetroCommonSetupEvent {
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		CybetroCommonSetupHandler.registerAttributes(event::put);
	}
}
