/*
 * Collects client registrations in static maps and replays them into small callback interfaces
 * supplied by the caller. Entries must be put into MODELS_MAP, RENDERERS_MAP and PARTICLES_MAP
 * before the matching register method runs; anything added later is not replayed. Key mappings and
 * the extra model are fixed in code: the EJECT binding and one inventory model location.
 */
package cybetro.lib.client.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import cybetro.lib.init.KeyBindingInit;

public class CybetroClientSetupHandler {

    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> MODELS_MAP = new HashMap<>();
    /**
     * Keys are suppliers, so each entity type is resolved only when registerEntityRenderers calls
     * get(). Because this is a HashMap, the registration order is unspecified.
     */
    public static final Map<Supplier<? extends EntityType<? extends Entity>>,
            EntityRendererProvider<? extends Entity>> RENDERERS_MAP = new HashMap<>();
    public static final Map<Supplier<? extends ParticleType<? extends ParticleOptions>>,
            ParticleEngine.SpriteParticleRegistration<? extends ParticleOptions>> PARTICLES_MAP = new HashMap<>();

    public static void registerLayerDefinition(LayerDefinitionRegistry helper) {
        for (Map.Entry<ModelLayerLocation, Supplier<LayerDefinition>> entry : MODELS_MAP.entrySet()) {
            // The LayerDefinition supplier is passed on unevaluated; the helper decides when to
            // call it.
            helper.register(entry.getKey(), entry.getValue());
        }
    }

    public static void registerEntityRenderers(EntityRendererRegistry helper) {
        RENDERERS_MAP.forEach((typeSupplier, rendererProvider) -> helper.register(typeSupplier.get(), rendererProvider));
    }

    public static void registerParticles(ParticleProviderRegistry helper) {
        // Each particle type supplier is called here, so its type must already exist by this
        // point.
        PARTICLES_MAP.forEach((typeSupplier, registration) -> helper.register(typeSupplier.get(), registration));
    }

    public static void registerKeyMappings(KeyMappingsRegistry helper) {
        helper.register(KeyBindingInit.EJECT);
    }

    public static void registerModels(Consumer<ModelResourceLocation> helper) {
        // Asks the helper to load one extra model, cybetro:laser_staff_inventory, with the variant
        // "inventory".
        helper.accept(new ModelResourceLocation(new ResourceLocation("cybetro",
                "laser_staff_inventory"), "inventory"));
    }

    public interface LayerDefinitionRegistry {
        void register(ModelLayerLocation location, Supplier<LayerDefinition> supplier);
    }

    public interface EntityRendererRegistry {
        /**
         * The raw EntityRendererProvider parameter lets wildcard-typed map values be passed
         * without casts.
         */
        void register(EntityType<? extends Entity> type, EntityRendererProvider provider);
    }

    public interface ParticleProviderRegistry {
        void register(ParticleType type, ParticleEngine.SpriteParticleRegistration<? extends ParticleOptions> registration);
    }

    public interface KeyMappingsRegistry {
        void register(KeyMapping keyMapping);
    }
}
