// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    /**
     * Always the origin here, unlike the game's camera.
     */
    public Vec3 m_90583_() { return Vec3.f_82478_; }
}
