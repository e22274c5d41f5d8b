/*
 * A MobEffect subclass that only passes its category and color to the base constructor.
 */
package cybetro.lib.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VertigoEffect extends MobEffect {
    public VertigoEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
