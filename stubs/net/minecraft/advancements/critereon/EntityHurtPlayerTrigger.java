// Stand-in for Minecraft's EntityHurtPlayerTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

public class EntityHurtPlayerTrigger {
    /**
     * Empty body, unlike Minecraft's, which checks the player's matching advancement criteria.
     */
    public void m_35174_(ServerPlayer player, DamageSource source, float dealt, float taken, boolean blocked) {}
}
