// Stand-in for Minecraft's EntityDataSerializer: the type marker of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
