// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_144295_ = new TagKey<>(new ResourceLocation("minecraft", "freeze_hurts_extra_types"));
}