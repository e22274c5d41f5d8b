// Stand-in host.
package host;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class HostExample {
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.f_257033_, BuiltInRegistries.f_256974_, BuiltInRegistries.f_256780_, BuiltInRegistries.f_257034_);
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new LinkedHashMap<>();
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    public static final Set<ResourceLocation> ADDITIONAL_MODELS = new LinkedHashSet<>();
    public static final Map<ResourceLocation, BakedModel> MODELS = new LinkedHashMap<>();
    public static ServerLevel serverLevel;
    public static ServerPlayer serverPlayer;
    private static boolean loaded;

    public static void main(String[] args) {
        load();
        for (Registry<?> registry : REGISTRIES)
            System.out.println(registry.m_123023_().m_135782_() + ": " + registry.m_6566_());
        System.out.println("attributes: " + ForgeHooks.getAttributesView().keySet().stream().map(BuiltInRegistries.f_256780_::m_7981_).toList());
        System.out.println("entity renderers: " + RENDERERS.keySet().stream().map(BuiltInRegistries.f_256780_::m_7981_).toList());
        System.out.println("particle providers: " + PARTICLE_PROVIDERS.keySet().stream().map(BuiltInRegistries.f_257034_::m_7981_).toList());
        System.out.println("key mappings: " + KEY_MAPPINGS.stream().map(KeyMapping::m_90860_).toList());
        System.out.println("additional models: " + ADDITIONAL_MODELS);
    }

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            for (Class<?> type : modClasses()) {
                if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
            }
            for (Class<?> type : modClasses()) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Every annotated class found in the scan is registered on its bus with no check
                // of the annotation's mod id or dist, both of which Forge checks.
                if (subscriber != null) subscriber.bus().bus().get().register(type);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent(ForgeHooks.getAttributesView()));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        modBus.post(new RegisterParticleProvidersEvent(PARTICLE_PROVIDERS));
        modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
        modBus.post(new ModelEvent.RegisterAdditional(ADDITIONAL_MODELS));
        // Each id here and in ADDITIONAL_MODELS gets an empty BakedModel. Minecraft bakes models
        // from resource files before ModifyBakingResult is posted.
        BuiltInRegistries.f_257033_.m_6566_().forEach(id -> MODELS.put(new ModelResourceLocation(id, "inventory"), new BakedModel() {}));
        ADDITIONAL_MODELS.forEach(id -> MODELS.put(id, new BakedModel() {}));
        modBus.post(new ModelEvent.ModifyBakingResult(MODELS));
        serverLevel = new ServerLevel();
        serverPlayer = new ServerPlayer(serverLevel);
        serverLevel.m_7967_(serverPlayer);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
        minecraft.f_91073_.m_7967_(minecraft.f_91074_);
    }

    private static List<Class<?>> modClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(HostExample.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, HostExample.class.getClassLoader()));
            }
        }
        return classes;
    }
}
