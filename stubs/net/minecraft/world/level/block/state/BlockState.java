// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;
    private final RenderShape renderShape;

    public BlockState(Block block, RenderShape renderShape) {
        this.block = block;
        this.renderShape = renderShape;
    }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public RenderShape m_60799_() { return renderShape; }

    public long m_60726_(BlockPos pos) { return pos.hashCode(); }
}