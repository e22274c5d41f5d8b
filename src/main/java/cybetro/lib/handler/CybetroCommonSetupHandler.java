/*
 * Collects pairs of entity-type supplier and attribute-builder supplier. It hands each finished
 * pair to a platform-supplied EntityAttributeRegistry when registerAttributes is called. Entries
 * must be put into ATTRIBUTES_MAP before that call to be registered.
 */
package cybetro.lib.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class CybetroCommonSetupHandler {
	public static final Map<Supplier<? extends EntityType<? extends LivingEntity>>, Supplier<AttributeSupplier.Builder>> ATTRIBUTES_MAP = new HashMap<>();
	
	public static void registerAttributes(EntityAttributeRegistry registry) {
		// Both suppliers are invoked only here, so resolving the type and building its attributes
		// wait until registration.
		ATTRIBUTES_MAP.forEach((typeSupplier, attributeSupplier) ->
				registry.register(typeSupplier.get(), attributeSupplier.get().m_22265_()));
	}
	
	public interface EntityAttributeRegistry {
		void register(EntityType<? extends LivingEntity> entityType, AttributeSupplier attributes);
	}
}
