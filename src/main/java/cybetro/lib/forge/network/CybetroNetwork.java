/*
 * One SimpleChannel for the mod, with its three message types registered in a fixed order.
 */
package cybetro.lib.forge.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class CybetroNetwork {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks need the exact string "1", so peers on any other value do not match.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("cybetro", "main"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	
	public static void register() {
		// Ids 0, 1 and 2 follow line order, so moving a line changes which id each type gets.
		int id = 0;
		CHANNEL.registerMessage(id++, GunPacket.class, GunPacket::encode, GunPacket::decode, GunPacket::handle);
		CHANNEL.registerMessage(id++, ScreenShakePacket.class, ScreenShakePacket::encode, ScreenShakePacket::decode, ScreenShakePacket::handle);
		CHANNEL.registerMessage(id, SendAnimationPacket.class, SendAnimationPacket::encode, SendAnimationPacket::decode, SendAnimationPacket::handle);
	}
}
