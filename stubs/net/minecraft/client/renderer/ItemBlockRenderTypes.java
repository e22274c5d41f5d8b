// Stand-in for Minecraft's ItemBlockRenderTypes.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    /**
     * Always solid here; Minecraft's depends on the block.
     */
    public static RenderType m_109293_(BlockState state) { return RenderType.m_110451_(); }
}
