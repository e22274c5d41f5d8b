// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

    /**
     * The supplier is ignored here, while Forge's target uses it to choose the receivers.
     */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }

    public static class PacketTarget {
    }
}
