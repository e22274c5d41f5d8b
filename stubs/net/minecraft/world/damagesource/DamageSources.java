// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.*;

public class DamageSources {
    /**
     * Each call builds a new type with no tags; Minecraft takes types from the damage-type
     * registry, whose tags come from data packs.
     */
    public DamageSource m_269264_() { return new DamageSource(new DamageType(Set.of()), null, null); }

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(new DamageType(Set.of()), mob, mob); }

    public DamageSource m_269299_(Entity projectile, LivingEntity owner) {
        return new DamageSource(new DamageType(Set.of(DamageTypeTags.f_268524_)), projectile, owner);
    }

    public DamageSource m_269104_(Entity directEntity, Entity causingEntity) {
        return new DamageSource(new DamageType(Set.of()), directEntity, causingEntity);
    }
}
