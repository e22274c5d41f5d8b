// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268745_ = create("is_fire");
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability");
    public static final TagKey<DamageType> f_268524_ = create("is_projectile");
    public static final TagKey<DamageType> f_268419_ = create("is_freezing");
    public static final TagKey<DamageType> f_273918_ = create("bypasses_cooldown");
    public static final TagKey<DamageType> f_268627_ = create("damages_helmet");
    public static final TagKey<DamageType> f_268718_ = create("no_anger");
    public static final TagKey<DamageType> f_268467_ = create("no_impact");
    public static final TagKey<DamageType> f_268415_ = create("is_explosion");

    private static TagKey<DamageType> create(String name) { return new TagKey<>(new ResourceLocation("minecraft", name)); }
}