// Stand-in for Minecraft's EntityDataAccessor.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {}
}