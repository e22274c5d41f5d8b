// Stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Wolf extends PathfinderMob {
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    /**
     * Always false here; Minecraft's value depends on the wolf.
     */
    public boolean m_21824_() { return false; }

    public LivingEntity m_269323_() { return null; }
}
