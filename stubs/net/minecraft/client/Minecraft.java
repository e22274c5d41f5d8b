// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public boolean paused;
    private final Window window = new Window();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final ResourceManager resourceManager = new ResourceManager();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();

    public static Minecraft m_91087_() { return INSTANCE; }

    public boolean m_91104_() { return paused; }

    public Window m_91268_() { return window; }

    public RenderBuffers m_91269_() { return renderBuffers; }

    public ResourceManager m_91098_() { return resourceManager; }

    /**
     * Always 0 here, whereas Minecraft's returns the current partial tick.
     */
    public float m_91296_() { return 0.0F; }

    /**
     * Always the local player here, whereas Minecraft's returns a separately set camera entity,
     * such as a spectated one.
     */
    public Entity m_91288_() { return f_91074_; }

    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }

    public EntityModelSet m_167973_() { return entityModels; }
}
