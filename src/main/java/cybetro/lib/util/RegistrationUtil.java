/*
 * Registers entity and particle types and records their client and common setup pieces in static
 * maps on CybetroCommonSetupHandler and CybetroClientSetupHandler. Each combined method builds a
 * new DeferredRegister for the given mod id and registry and adds one supplier. It then calls
 * register() on it and puts the attribute, layer, renderer or particle factory into the maps. The
 * returned Supplier is the key used in the type-keyed maps, so the same object links a type to its
 * renderer, attributes or particle registration. The single-purpose methods only put one pair into
 * one map.
 */
package cybetro.lib.util;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

import cybetro.lib.client.handler.CybetroClientSetupHandler;
import cybetro.lib.handler.CybetroCommonSetupHandler;
import cybetro.lib.platform.DeferredRegister;

public class RegistrationUtil {
    /**
     * The layer definition is stored only when both layerLocation and layerSupplier are non-null,
     * while the renderer is always stored.
     */
    public static <T extends Entity> Supplier<EntityType<T>> registerEntity(String modId, String entityId, Supplier<? extends EntityType<T>> typeSupplier,
                                                                            EntityRendererProvider<T> renderer, ModelLayerLocation layerLocation, Supplier<LayerDefinition> layerSupplier) {
        // Every call makes its own register and calls register() right after adding its single
        // entry.
        DeferredRegister<EntityType<?>> entityTypes = DeferredRegister.create(modId, Registries.f_256939_);
        Supplier<EntityType<T>> type = entityTypes.register(entityId, typeSupplier);
        entityTypes.register();
        if (layerLocation != null && layerSupplier != null) {
            registerLayerDefinition(layerLocation, layerSupplier);
        }
        registerEntityRenderer(type, renderer);
        return type;
    }

    /**
     * Same steps as registerEntity, with the attribute builder supplier also stored under the type
     * supplier.
     */
    public static <T extends LivingEntity> Supplier<EntityType<T>> registerLivingEntity(String modId, String entityId, Supplier<? extends EntityType<T>> typeSupplier,
                                                                                        Supplier<AttributeSupplier.Builder> attributeSupplier, EntityRendererProvider<T> renderer,
                                                                                        ModelLayerLocation layerLocation, Supplier<LayerDefinition> layerSupplier) {
        DeferredRegister<EntityType<?>> entityTypes = DeferredRegister.create(modId, Registries.f_256939_);
        Supplier<EntityType<T>> type = entityTypes.register(entityId, typeSupplier);
        entityTypes.register();
        registerEntityAttribute(type, attributeSupplier);
        if (layerLocation != null && layerSupplier != null) {
            registerLayerDefinition(layerLocation, layerSupplier);
        }
        registerEntityRenderer(type, renderer);
        return type;
    }

    /**
     * The sprite registration goes to the two-argument overload and is keyed by the supplier
     * returned here.
     */
    public static <T extends ParticleOptions, P extends ParticleType<T>> Supplier<P> registerParticle(String modId, String particleId, Supplier<P> typeSupplier,
                                                                                                      ParticleEngine.SpriteParticleRegistration<T> registration) {
        DeferredRegister<ParticleType<?>> particleTypes = DeferredRegister.create(modId, Registries.f_256890_);
        Supplier<P> type = particleTypes.register(particleId, typeSupplier);
        particleTypes.register();
        registerParticle(type, registration);
        return type;
    }

    /**
     * Only the supplier is stored; the builder is not created at this point.
     */
    public static <T extends LivingEntity> void registerEntityAttribute(Supplier<EntityType<T>> type, Supplier<AttributeSupplier.Builder> attributeSupplier) {
        CybetroCommonSetupHandler.ATTRIBUTES_MAP.put(type, attributeSupplier);
    }

    /**
     * Keyed by layer location rather than by entity type.
     */
    public static void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> layerSupplier) {
        CybetroClientSetupHandler.MODELS_MAP.put(layerLocation, layerSupplier);
    }

    public static <T extends Entity> void registerEntityRenderer(Supplier<EntityType<T>> type, EntityRendererProvider<T> renderer) {
        // The renderer provider is stored, not invoked.
        CybetroClientSetupHandler.RENDERERS_MAP.put(type, renderer);
    }

    public static <T extends ParticleOptions, P extends ParticleType<T>> void registerParticle(Supplier<P> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        // Keyed by the particle type supplier.
        CybetroClientSetupHandler.PARTICLES_MAP.put(type, registration);
    }
}
