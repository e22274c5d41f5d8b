// Stand-in for Minecraft's Wolf: only whether it is tame and who owns it.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Wolf extends PathfinderMob {
    private LivingEntity owner;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return owner != null;
    }

    public LivingEntity m_269323_() {
        return owner;
    }
}
