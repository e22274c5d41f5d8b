/*
 * A trail particle that keeps its spawn speed, lives 20 ticks and lowers its ribbon alpha each
 * tick. It comes with the ColorData options, which carry its colour through commands, the network
 * and codecs in the order r, g, b. The factory passes the spawn speed and colour to the
 * constructor.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Trail that flies on with its spawn speed, without gravity, fading out over 20 ticks.
 */
public class TrailParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/trail.png");

    public TrailParticle(ClientLevel world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z, xd, yd, zd, r, g, b);
        // Overrides the base lifetime; the fade in m_5989_ divides by it.
        this.f_107225_ = 20;
    }

    @Override
    public void m_5989_() {
        // Set before the base tick, from the age before it advances: age 0 gives 1, age 10 gives
        // 0.5 and age 19 gives 0.05.
        this.trailA = 1f - (float) this.f_107224_ / (float) this.f_107225_;
        super.m_5989_();
    }

    @Override
    public float getTrailHeight() {
        // Ribbon height in blocks, centred on the path.
        return 0.25f;
    }

    @Override
    public ResourceLocation getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    /**
     * Particle options carrying only the colour, in the order r, g, b everywhere.
     */
    public record ColorData(int r, int g, int b) implements ParticleOptions {

        public static final Deserializer<ColorData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull ColorData m_5739_(@NotNull ParticleType<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Command text after the id is " r g b", for example " 0 200 255".
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                return new ColorData(r, g, b);
            }

            @Override
            public @NotNull ColorData m_6507_(@NotNull ParticleType<ColorData> particleTypeIn, FriendlyByteBuf buffer) {
                // Reads in the order m_7711_ writes.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<ColorData> CODEC() {
            // Field names are r, g and b, each an integer.
            return RecordCodecBuilder.create((codecBuilder) -> codecBuilder
                    .group(Codec.INT.fieldOf("r").forGetter(ColorData::r),
                           Codec.INT.fieldOf("g").forGetter(ColorData::g),
                           Codec.INT.fieldOf("b").forGetter(ColorData::b))
                    .apply(codecBuilder, ColorData::new));
        }

        @Override
        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
        }

        @Override
        public @NotNull String m_5942_() {
            // Type id then the three channels, the layout the command parser reads after the id.
            return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b);
        }

        @Override
        public @NotNull ParticleType<ColorData> m_6012_() {
            // The registered trail type from ParticleInit.
            return ParticleInit.TRAIL.get();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<ColorData> {

        @Override
        public Particle m_6966_(ColorData data, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Spawn speeds go straight through, and the base constructor keeps them as given.
            return new TrailParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r(), data.g(), data.b());
        }
    }
}
