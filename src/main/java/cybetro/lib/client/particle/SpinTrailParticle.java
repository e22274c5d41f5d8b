/*
 * Moves a trail particle around a horizontal circle by setting its speed each tick to the step
 * onto the next point. The base trail records and draws the path. SpinData carries colour and
 * radius through commands, the network and codecs in one order. The factory turns the spawn point
 * into the circle's centre.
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
 * Trail that circles its spawn point at the given radius, a fifth of a turn each tick, for 40 ticks.
 */
public class SpinTrailParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/trail.png");
    /**
     * One turn every 5 ticks, so 8 turns over the 40 tick life.
     */
    private static final float TURN_PER_TICK = (float) (Math.PI * 2 / 5);

    /**
     * Only x and z are circled; the y speed is set to zero once and not touched here.
     */
    private final double centerX;
    private final double centerZ;
    private final float radius;

    /**
     * Starts on the circle, radius along +x from the spawn point.
     */
    public SpinTrailParticle(ClientLevel world, double x, double y, double z, int r, int g, int b, float radius) {
        // Starts at angle 0 with zero speed until the first tick sets it.
        super(world, x + radius, y, z, 0d, 0d, 0d, r, g, b);
        this.f_107225_ = 40;
        this.centerX = x;
        this.centerZ = z;
        this.radius = radius;
    }

    @Override
    public void m_5989_() {
        // Speed is the whole step to the next point on the circle, so the head lands on it.
        double angle = (this.f_107224_ + 1) * TURN_PER_TICK;
        // Aimed at the next tick's angle, age plus one times 72 degrees. Subtracting the current
        // position turns the target into a one-tick offset. With radius 1 at age 0, the head at
        // (cx+1, cz) gets a step of about (-0.691, 0.951).
        this.f_107215_ = centerX + Math.cos(angle) * radius - this.f_107212_;
        this.f_107217_ = centerZ + Math.sin(angle) * radius - this.f_107214_;
        // The base tick moves by this speed and then records the new position.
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
     * Particle options with colour and circle radius; all encodings use the order r, g, b, radius.
     */
    public record SpinData(int r, int g, int b, float radius) implements ParticleOptions {

        public static final Deserializer<SpinData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull SpinData m_5739_(@NotNull ParticleType<SpinData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Command text after the id is " r g b radius", for example " 255 0 0 1.5".
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                float radius = reader.readFloat();
                return new SpinData(r, g, b, radius);
            }

            @Override
            public @NotNull SpinData m_6507_(@NotNull ParticleType<SpinData> particleTypeIn, FriendlyByteBuf buffer) {
                // Reads in the order m_7711_ writes, with the float last.
                return new SpinData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readFloat());
            }
        };

        public static Codec<SpinData> CODEC() {
            return RecordCodecBuilder.create((codecBuilder) -> codecBuilder
                    .group(Codec.INT.fieldOf("r").forGetter(SpinData::r),
                           Codec.INT.fieldOf("g").forGetter(SpinData::g),
                           Codec.INT.fieldOf("b").forGetter(SpinData::b),
                           Codec.FLOAT.fieldOf("radius").forGetter(SpinData::radius))
                    .apply(codecBuilder, SpinData::new));
        }

        @Override
        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
            buffer.writeFloat(radius);
        }

        @Override
        public @NotNull String m_5942_() {
            // The radius is printed with two decimals, so 1.5 reads 1.50 and finer values are
            // rounded in text.
            return String.format(Locale.ROOT, "%s %d %d %d %.2f", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b, radius);
        }

        @Override
        public @NotNull ParticleType<SpinData> m_6012_() {
            // The registered spin trail type from ParticleInit.
            return ParticleInit.SPIN_TRAIL.get();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SpinData> {

        @Override
        public Particle m_6966_(SpinData data, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The spawn point becomes the circle's centre, and the colour and radius come from the
            // options.
            return new SpinTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.radius());
        }
    }
}
