// Stand-in for Minecraft's PacketListener: what handles packets of a protocol.
package net.minecraft.network;

public interface PacketListener {
}
