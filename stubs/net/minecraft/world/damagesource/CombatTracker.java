// Stand-in for Minecraft's CombatTracker: no death messages here, so recording does nothing.
package net.minecraft.world.damagesource;

public class CombatTracker {
    public void m_289194_(DamageSource source, float damage) {
    }
}
