/*
 * Mod entry point whose constructor runs the item, effect, entity and particle init methods in
 * that order, then registers the network messages.
 */
package cybetro.lib.forge;

import net.minecraftforge.fml.common.Mod;

import cybetro.lib.forge.network.CybetroNetwork;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.init.ParticleInit;

@Mod("cybetro")
public class CybetroMod {
	public CybetroMod() {
		ItemInit.init();
		MobEffectInit.init();
		EntityInit.init();
		ParticleInit.init();
		CybetroNetwork.register();
	}
}
