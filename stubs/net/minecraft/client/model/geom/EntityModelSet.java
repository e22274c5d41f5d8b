// Stand-in for Minecraft's EntityModelSet: holds no baked layers.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public EntityModelSet() {
    }
}
