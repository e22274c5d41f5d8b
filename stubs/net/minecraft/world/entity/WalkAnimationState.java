// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /**
     * Nothing here ever changes speedOld or position; in Minecraft a per-tick update advances
     * both.
     */
    public void m_267771_(float speed) { this.speed = speed; }

    public float m_267711_(float partialTick) { return Math.min(Mth.m_14179_(partialTick, speedOld, speed), 1.0F); }

    public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); }
}
