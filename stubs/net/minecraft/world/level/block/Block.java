// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState;
    Block(RenderShape renderShape) { this.defaultState = new BlockState(this, renderShape); }

    public final BlockState m_49966_() { return defaultState; }
}