// Stand-in for Minecraft's Packet: a packet for a kind of listener.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
