/*
 * Declares the library's four entity types through RegistrationUtil. Each call gets the namespace,
 * the path, a supplier that builds the EntityType lazily and a renderer factory, and returns a
 * Supplier for the type. Each builder is named with the same namespaced id used for registration.
 * init has an empty body; calling it forces this class to load, which runs these static
 * registrations.
 */
package cybetro.lib.init;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import cybetro.lib.client.renderer.BulletEntityRenderer;
import cybetro.lib.client.renderer.ExampleLaserBeamEntityRenderer;
import cybetro.lib.client.renderer.ExampleMobEntityRenderer;
import cybetro.lib.client.renderer.FallingBlockRenderer;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.FallingBlockEntity;
import cybetro.lib.util.RegistrationUtil;

public class EntityInit {
	/**
	 * Only this entry uses registerLivingEntity, which also takes
	 * ExampleMobEntity::createAttributes ahead of the renderer factory.
	 */
	public static final Supplier<EntityType<ExampleMobEntity>> EXAMPLE_MOB = RegistrationUtil.registerLivingEntity("cybetro", "example_mob",
			()-> EntityType.Builder.m_20704_(ExampleMobEntity::new, MobCategory.MONSTER)
					.m_20712_(new ResourceLocation("cybetro", "example_mob").toString()),
			ExampleMobEntity::createAttributes, ExampleMobEntityRenderer::new, null, null);
	
	/**
	 * Here the builder's type argument is written explicitly, unlike the other three entries.
	 */
	public static final Supplier<EntityType<FallingBlockEntity>> FALLING_BLOCK = RegistrationUtil.registerEntity("cybetro", "falling_block",
			()-> EntityType.Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98f, 0.98f)
					.m_20712_(new ResourceLocation("cybetro", "falling_block").toString()), FallingBlockRenderer::new, null, null);
	
	public static final Supplier<EntityType<ExampleLaserBeamEntity>> EXAMPLE_LASER_BEAM = RegistrationUtil.registerEntity("cybetro", "example_laser_beam",
			()-> EntityType.Builder.m_20704_(ExampleLaserBeamEntity::new, MobCategory.MISC).m_20699_(0.75f, 0.75f)
					.m_20712_(new ResourceLocation("cybetro", "example_laser_beam").toString()), ExampleLaserBeamEntityRenderer::new, null, null);
	
	public static final Supplier<EntityType<BulletEntity>> BULLET = RegistrationUtil.registerEntity("cybetro", "bullet",
			()-> EntityType.Builder.m_20704_(BulletEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f)
					.m_20712_(new ResourceLocation("cybetro", "bullet").toString()), BulletEntityRenderer::new, null, null);
	
	public static void init() {}
}
