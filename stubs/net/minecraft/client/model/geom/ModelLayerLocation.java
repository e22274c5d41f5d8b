// Stand-in for Minecraft's ModelLayerLocation: the key of a registered layer definition.
package net.minecraft.client.model.geom;

public final class ModelLayerLocation {
}
