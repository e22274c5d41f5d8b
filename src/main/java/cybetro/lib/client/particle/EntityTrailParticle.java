/*
 * Trail particle that follows one entity, looked up by numeric id each tick, and fades out over a
 * 200-tick life. Each tick sets the motion from the entity's m_20182_ position, the particle's
 * position and a 0.25 lift on y, then leaves the rest to AbstractTrailParticle's tick. If the
 * entity can't be found, the particle calls m_107274_. ColorData carries the colour and entity id
 * through commands, network and codecs, and Factory builds the particle from it without the speed
 * arguments.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

public class EntityTrailParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/entity_trail.png");

    /**
     * The entity is resolved from this id through f_107208_.m_6815_ every tick; no reference to it
     * is kept.
     */
    private final int entityId;

    public EntityTrailParticle(ClientLevel world, double x, double y, double z, int r, int g, int b, int entityId) {
        // Zero speeds go to the superclass; motion is set from the entity's position on each tick
        // instead.
        super(world, x, y, z, 0d, 0d, 0d, r, g, b);
        this.trailA = 0.8f;
        // 200 sets f_107225_, which is both the divisor of the fade and the limit in sampleCount.
        this.f_107225_ = 200;
        this.f_107226_ = 0.00f;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.entityId = entityId;
    }

    @Override
    public void m_5989_() {
        // Linear fade from 0.8: at f_107224_ 50 of 200, alphaScale is 0.75 and trailA 0.6,
        // reaching 0 when f_107224_ equals f_107225_.
        float alphaScale = 1f - ((float) this.f_107224_ / this.f_107225_);
        this.trailA = 0.8f * alphaScale;

        Entity entity = this.f_107208_.m_6815_(entityId);
        if (entity != null) {
            Vec3 vec = entity.m_20182_().m_82546_(new Vec3(this.f_107212_, this.f_107213_, this.f_107214_)).m_82520_(0d, 0.25d, 0d);
            this.f_107215_ = vec.m_7096_();
            this.f_107216_ = vec.m_7098_();
            this.f_107217_ = vec.m_7094_();
        }
        else {
            // super.m_5989_ still runs on this tick, with the motion left from the previous one.
            this.m_107274_();
        }
        super.m_5989_();
    }

    @Override
    public int m_6355_(float pPartialTick) {
        // full block light, regardless of surroundings
        return 240;
    }

    @Override
    public float getTrailHeight() {
        return 1.0f;
    }

    @Override
    public ResourceLocation getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    /**
     * At most 10 samples, shrinking over the last ten ticks: at f_107224_ 195 of 200 it returns 5.
     */
    @Override
    public int sampleCount() {
        return Math.min(10, this.f_107225_ - this.f_107224_);
    }

    /**
     * Colour plus the followed entity's id; every serialization path below uses the order r, g, b,
     * entityId.
     */
    public record ColorData(int r, int g, int b, int entityId) implements ParticleOptions {

        public static final Deserializer<ColorData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull ColorData m_5739_(@NotNull ParticleType<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // The text after the particle id is four space-prefixed ints, such as " 255 0 0
                // 42".
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                int entityId = reader.readInt();
                return new ColorData(r, g, b, entityId);
            }

            @Override
            public @NotNull ColorData m_6507_(@NotNull ParticleType<ColorData> particleTypeIn, FriendlyByteBuf buffer) {
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<ColorData> CODEC() {
            return RecordCodecBuilder.create((codecBuilder) -> codecBuilder
                    .group(Codec.INT.fieldOf("r").forGetter(ColorData::r),
                           Codec.INT.fieldOf("g").forGetter(ColorData::g),
                           Codec.INT.fieldOf("b").forGetter(ColorData::b),
                           Codec.INT.fieldOf("entityId").forGetter(ColorData::entityId))
                    .apply(codecBuilder, ColorData::new));
        }

        @Override
        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
            buffer.writeInt(entityId);
        }

        @Override
        public @NotNull String m_5942_() {
            // Mirrors the string deserializer's layout so the output can be parsed back.
            return String.format(Locale.ROOT, "%s %d %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b, entityId);
        }

        @Override
        public @NotNull ParticleType<ColorData> m_6012_() {
            return ParticleInit.ENTITY_TRAIL.get();
        }

        @OnlyIn(Dist.CLIENT)
        public int r() {
            return r;
        }

        @OnlyIn(Dist.CLIENT)
        public int g() {
            return g;
        }

        @OnlyIn(Dist.CLIENT)
        public int b() {
            return b;
        }

        @OnlyIn(Dist.CLIENT)
        public int entityId() {
            return entityId;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<ColorData> {

        @Override
        public Particle m_6966_(ColorData data, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new EntityTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.entityId());
        }
    }
}
