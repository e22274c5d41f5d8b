// Stand-in for Minecraft's MeleeAttackGoal: a mob's melee attack goal (inert).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
