// Stand-in for Minecraft's Goal: an AI goal; AI is inert here, so goals only exist.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean m_8036_();
}
