// Stand-in for Minecraft's PlayerHurtEntityTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class PlayerHurtEntityTrigger {
    /**
     * Empty body, unlike Minecraft's, which checks the player's matching advancement criteria.
     */
    public void m_60112_(ServerPlayer player, Entity entity, DamageSource source, float dealt, float taken, boolean blocked) {}
}
