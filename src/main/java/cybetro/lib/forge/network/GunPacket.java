/*
 * Sends one integer action code from client to server to drive gun behaviour. encode and decode
 * write and read only that int. handle applies it to the GunItem in the stack that the sending
 * player's m_21205_ returns.
 */
package cybetro.lib.forge.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import cybetro.lib.item.GunItem;

public class GunPacket {
	private final int type;
	
	public GunPacket(int type) {
		this.type = type;
	}
	
	public static void encode(GunPacket packet, FriendlyByteBuf buf) {
		buf.writeInt(packet.type);
	}
	
	public static GunPacket decode(FriendlyByteBuf buf) {
		return new GunPacket(buf.readInt());
	}
	
	public static void handle(GunPacket packet, Supplier<NetworkEvent.Context> context) {
		// enqueueWork defers the lambda to the main game thread, while setPacketHandled below runs
		// straight away on the network thread.
		context.get().enqueueWork(() -> {
			ServerPlayer player = context.get().getSender();
			// getSender is null when the packet did not come from a player's connection.
			if (player != null) {
				ItemStack stack = player.m_21205_();
				if (stack.m_41720_() instanceof GunItem item) {
					// Code 0 fires a bullet, and code 1 writes "ejecting" as true on the stack;
					// any other code does nothing.
					if (packet.type == 0) {
						item.shootBullet(player, stack);
					} else if (packet.type == 1) {
						stack.m_41784_().m_128379_("ejecting", true);
					}
				}
			}
		});
		
		context.get().setPacketHandled(true);
	}
}
