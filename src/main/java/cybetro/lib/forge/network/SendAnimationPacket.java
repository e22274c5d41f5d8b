/*
 * Tells the client to play, play-if-stopped or stop a named animation on one entity. The packet
 * carries an action code, the entity's network id and the animation's ResourceLocation, written
 * and read in that order. On the client's main thread, handle looks the id up in the client level.
 * The entity must be both GeoAnimatable and LivingEntity. The GeoAnimation is then resolved by id
 * and chosen by the code.
 */
package cybetro.lib.forge.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;

public class SendAnimationPacket {
	private final int type, entityId;
	private final ResourceLocation animationId;
	
	public SendAnimationPacket(int type, int entityId, ResourceLocation animationId) {
		this.type = type;
		this.entityId = entityId;
		this.animationId = animationId;
	}
	
	public static void encode(SendAnimationPacket packet, FriendlyByteBuf buf) {
		buf.writeInt(packet.type);
		buf.writeInt(packet.entityId);
		buf.m_130085_(packet.animationId);
	}
	
	public static SendAnimationPacket decode(FriendlyByteBuf buf) {
		return new SendAnimationPacket(buf.readInt(), buf.readInt(), buf.m_130281_());
	}
	
	public static void handle(SendAnimationPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> {
			// With no client level loaded there is nothing to look the id up in, so the packet is
			// dropped.
			if (Minecraft.m_91087_().f_91073_ != null) {
				Entity entityById = Minecraft.m_91087_().f_91073_.m_6815_(packet.entityId);
				if (!(entityById instanceof GeoAnimatable animatable))
					return;
				
				if (!(entityById instanceof LivingEntity entity))
					return;
				
				GeoAnimation animation = animatable.getAnimation(packet.animationId);
				// Codes 0, 1 and 2 map to play, play-if-stopped and stop; any other code is
				// ignored silently.
				switch (packet.type) {
					case 0 -> {
						animatable.playAnimation(entity, animation);
					}
					case 1 -> {
						animatable.playAnimationIfStopped(entity, animation);
					}
					case 2 -> {
						animatable.stopAnimation(entity, animation);
					}
				}
			}
		});
		
		context.get().setPacketHandled(true);
	}
}
