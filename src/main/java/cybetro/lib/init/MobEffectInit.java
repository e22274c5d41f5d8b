/*
 * Registers one harmful mob effect, vertigo, through a DeferredRegister. init must be called for
 * the entry to be attached.
 */
package cybetro.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

import cybetro.lib.effect.VertigoEffect;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class MobEffectInit {
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create("cybetro", Registries.f_256929_);
	
	public static final RegistrySupplier<VertigoEffect> VERTIGO = MOB_EFFECTS.register("vertigo",
			() -> new VertigoEffect(MobEffectCategory.HARMFUL, 0xfff430));
	
	public static void init() {
		MOB_EFFECTS.register();
	}
}
