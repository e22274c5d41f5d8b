// Stand-in for Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

/**
 * Empty here; Minecraft's set bakes model layers.
 */
public class EntityModelSet {}
