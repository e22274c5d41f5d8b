/*
 * Tells the client to shake its screen. The sender writes a float magnitude and then an int
 * duration. decode reads them back in the same order. handle passes them with
 * Minecraft.m_91087_().f_91074_ to CybetroClientHandler.startShake on the client's main thread.
 */
package cybetro.lib.forge.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import cybetro.lib.client.handler.CybetroClientHandler;

public class ScreenShakePacket {
	private final float magnitude;
	private final int duration;
	
	public ScreenShakePacket(float magnitude, int duration) {
		this.magnitude = magnitude;
		this.duration = duration;
	}
	
	public static void encode(ScreenShakePacket packet, FriendlyByteBuf buf) {
		buf.writeFloat(packet.magnitude);
		buf.writeInt(packet.duration);
	}
	
	public static ScreenShakePacket decode(FriendlyByteBuf buf) {
		// The read order must match encode, float before int, or the bytes are misread.
		return new ScreenShakePacket(buf.readFloat(), buf.readInt());
	}
	
	public static void handle(ScreenShakePacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> CybetroClientHandler.startShake(packet.magnitude, packet.duration, Minecraft.m_91087_().f_91074_));
		context.get().setPacketHandled(true);
	}
}
