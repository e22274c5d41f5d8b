// Stand-in for Minecraft's AnimationState.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    private long lastTime = STOPPED;
    private long accumulatedTime;

    public void m_216977_(int tickCount) {
        lastTime = tickCount * 50L;
        accumulatedTime = 0L;
    }

    public void m_216982_(int tickCount) { if (!m_216984_()) m_216977_(tickCount); }

    public void m_216973_() { lastTime = STOPPED; }

    public void m_216979_(Consumer<AnimationState> action) { if (m_216984_()) action.accept(this); }

    public void m_216974_(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        long now = (long) Math.floor(ageInTicks * 50.0F);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }

    public long m_216981_() { return accumulatedTime; }

    public boolean m_216984_() { return lastTime != STOPPED; }
}