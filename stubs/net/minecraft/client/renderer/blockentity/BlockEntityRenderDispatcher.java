// Stand-in for Minecraft's BlockEntityRenderDispatcher: holds no block entity renderers.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
    public BlockEntityRenderDispatcher() {
    }
}
