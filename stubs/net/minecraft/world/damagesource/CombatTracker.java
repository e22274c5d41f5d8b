// Stand-in for Minecraft's CombatTracker.
package net.minecraft.world.damagesource;

public class CombatTracker {
    /**
     * Records nothing here, unlike Minecraft.
     */
    public void m_289194_(DamageSource source, float damage) {}
}
