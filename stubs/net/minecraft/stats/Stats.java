// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12929_ = new ResourceLocation("minecraft", "damage_dealt_absorbed");
    public static final ResourceLocation f_12932_ = new ResourceLocation("minecraft", "damage_blocked_by_shield");
}