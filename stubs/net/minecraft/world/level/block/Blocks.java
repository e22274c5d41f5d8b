// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(RenderShape.INVISIBLE);
    public static final Block f_49992_ = new Block(RenderShape.MODEL);
    public static final Block f_50069_ = new Block(RenderShape.MODEL);
}