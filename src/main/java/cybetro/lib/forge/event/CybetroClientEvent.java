/*
 * Client-only Forge-bus handlers. At the end of each client tick, CybetroClientHandler runs and
 * eject presses become GunPacket(1). An attack input while m_21205_ holds a GunItem becomes
 * GunPacket(0) plus a local shoot animation. Camera angles and the GUI pass through the handler.
 */
package cybetro.lib.forge.event;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.forge.network.CybetroNetwork;
import cybetro.lib.forge.network.GunPacket;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.item.GunItem;

/**
 * Joins the client handler and the gun controls to the game's client events.
 */
@Mod.EventBusSubscriber(modid = "cybetro", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CybetroClientEvent {
	@SubscribeEvent
	public static void clientTick(TickEvent.ClientTickEvent event) {
		// Client ticks fire a start phase and an end phase; keeping only the end one runs the
		// handler once per tick.
		if (event.phase != TickEvent.Phase.END) return;
		CybetroClientHandler.clientTick();
		Player player = Minecraft.m_91087_().f_91074_;
		// The gun test sits inside the loop, so m_90859_ is called until it returns false even
		// when no gun is held.
		while (KeyBindingInit.EJECT.m_90859_()) {
			if (player != null && player.m_21205_().m_41720_() instanceof GunItem)
				CybetroNetwork.CHANNEL.sendToServer(new GunPacket(1));
		}
	}
	
	@SubscribeEvent
	public static void attack(InputEvent.InteractionKeyMappingTriggered event) {
		Player player = Minecraft.m_91087_().f_91074_;
		// A gun fires instead of hitting, so the attack is canceled and the hand does not swing.
		if (event.isAttack() && player != null && player.m_21205_().m_41720_() instanceof GunItem gun) {
			CybetroNetwork.CHANNEL.sendToServer(new GunPacket(0));
			// GunItem's default getShootAnimation is null, so such guns still send the packet but
			// play nothing.
			if (gun.getShootAnimation() != null) gun.playAnimation(player, gun.getShootAnimation());
			event.setSwingHand(false);
			event.setCanceled(true);
		}
	}
	
	@SubscribeEvent
	public static void cameraAngles(ViewportEvent.ComputeCameraAngles event) {
		// Yaw, pitch and roll travel as x, y and z of one Vec3 and are read back in that order.
		Vec3 angles = CybetroClientHandler.cameraAnglesCompute(new Vec3(event.getYaw(), event.getPitch(), event.getRoll()));
		event.setYaw((float) angles.f_82479_);
		event.setPitch((float) angles.f_82480_);
		event.setRoll((float) angles.f_82481_);
	}
	
	@SubscribeEvent
	public static void renderGui(RenderGuiEvent.Post event) {
		CybetroClientHandler.renderGui(event.getGuiGraphics());
	}
}
