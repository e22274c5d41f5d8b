// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final DamageType GENERIC = new DamageType("generic", Set.of());
    private static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    private static final DamageType PLAYER_ATTACK = new DamageType("player", Set.of());
    private static final DamageType MOB_PROJECTILE = new DamageType("mob", Set.of(DamageTypeTags.f_268524_));
    private static final DamageType INDIRECT_MAGIC = new DamageType("indirectMagic", Set.of());

    public DamageSource m_269264_() { return new DamageSource(GENERIC, null, null); }

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob); }

    public DamageSource m_269299_(Entity projectile, LivingEntity owner) { return new DamageSource(MOB_PROJECTILE, projectile, owner); }

    public DamageSource m_269104_(Entity directEntity, Entity causingEntity) {
        return new DamageSource(INDIRECT_MAGIC, directEntity, causingEntity);
    }
}