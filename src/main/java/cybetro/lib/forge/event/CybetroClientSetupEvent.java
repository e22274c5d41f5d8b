/*
 * Forwards Forge's client-side registration events to CybetroClientSetupHandler. Each event's own
 * register method is passed as a callback, so the handler never depends on Forge event types.
 * Forge finds these static methods through the class annotation and runs them during mod loading,
 * on the client only.
 */
package cybetro.lib.forge.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.client.handler.CybetroClientSetupHandler;

/**
 * The MOD bus is needed because these registration events fire on the mod event bus, not the game
 * event bus.
 */
@Mod.EventBusSubscriber(modid = "cybetro", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CybetroClientSetupEvent {
	@SubscribeEvent
	public static void registerLayerDefinition(EntityRenderersEvent.RegisterLayerDefinitions event) {
		CybetroClientSetupHandler.registerLayerDefinition(event::registerLayerDefinition);
	}
	
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		CybetroClientSetupHandler.registerEntityRenderers(event::registerEntityRenderer);
	}
	
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		CybetroClientSetupHandler.registerParticles(event::registerSpriteSet);
	}
	
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		CybetroClientSetupHandler.registerKeyMappings(event::register);
	}
	
	@SubscribeEvent
	public static void registerModels(ModelEvent.RegisterAdditional event) {
		CybetroClientSetupHandler.registerModels(event::register);
	}
}
