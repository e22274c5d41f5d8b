/*
 * Registers six particle types through RegistrationUtil.registerParticle. Each call passes a
 * supplier for the type and a factory that maps the sprite set to a client provider. Five are
 * ParticleType subclasses with custom option data: each passes false and the data class's
 * DESERIALIZER to the constructor, and overrides m_7652_ to return that data's codec. Scorch is a
 * SimpleParticleType with no extra data. init has an empty body and only serves to load the class.
 */
package cybetro.lib.init;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.ScorchParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.util.RegistrationUtil;

public class ParticleInit {
	public static final Supplier<ParticleType<TrailParticle.ColorData>> TRAIL = RegistrationUtil.registerParticle("cybetro", "trail",
			() -> new ParticleType<>(false, TrailParticle.ColorData.DESERIALIZER) {
				@NotNull
				@Override
				public Codec<TrailParticle.ColorData> m_7652_() {
					return TrailParticle.ColorData.CODEC();
				}
			}, spriteSet -> new TrailParticle.Factory());
	public static final Supplier<ParticleType<OrbLightningParticle.OrbData>> ORB_LIGHTNING = RegistrationUtil.registerParticle("cybetro", "orb_lightning",
			() -> new ParticleType<>(false, OrbLightningParticle.OrbData.DESERIALIZER) {
				@NotNull
				@Override
				public Codec<OrbLightningParticle.OrbData> m_7652_() {
					// This reads ORB_LIGHTNING, the field this initializer is assigning. That
					// works because m_7652_ runs after class initialisation. A call before then
					// would invoke get() on null.
					return OrbLightningParticle.OrbData.CODEC(ORB_LIGHTNING.get());
				}
			}, spriteSet -> new OrbLightningParticle.OrbFactory());
	public static final Supplier<ParticleType<EntityTrailParticle.ColorData>> ENTITY_TRAIL = RegistrationUtil.registerParticle("cybetro", "entity_trail",
			() -> new ParticleType<>(false, EntityTrailParticle.ColorData.DESERIALIZER) {
				@NotNull
				@Override
				public Codec<EntityTrailParticle.ColorData> m_7652_() {
					return EntityTrailParticle.ColorData.CODEC();
				}
			}, spriteSet -> new EntityTrailParticle.Factory());
	public static final Supplier<ParticleType<BlockLightningParticle.OrbData>> BLOCK_LIGHTNING = RegistrationUtil.registerParticle("cybetro", "block_lightning",
			() -> new ParticleType<>(false, BlockLightningParticle.OrbData.DESERIALIZER) {
				@NotNull
				@Override
				public Codec<BlockLightningParticle.OrbData> m_7652_() {
					// BLOCK_LIGHTNING uses the same self-reference: it is read only when the codec
					// is requested, not when the type is built.
					return BlockLightningParticle.OrbData.CODEC(BLOCK_LIGHTNING.get());
				}
			}, spriteSet -> new BlockLightningParticle.OrbFactory());
	public static final Supplier<ParticleType<SpinTrailParticle.SpinData>> SPIN_TRAIL = RegistrationUtil.registerParticle("cybetro", "spin_trail",
			() -> new ParticleType<>(false, SpinTrailParticle.SpinData.DESERIALIZER) {
				@NotNull
				@Override
				public Codec<SpinTrailParticle.SpinData> m_7652_() {
					return SpinTrailParticle.SpinData.CODEC();
				}
			}, spriteSet -> new SpinTrailParticle.Factory());
	public static final Supplier<SimpleParticleType> SCORCH = RegistrationUtil.registerParticle("cybetro", "scorch",
			() -> new SimpleParticleType(false), ScorchParticle.Provider::new);
	
	public static void init() {}
}
