/*
 * Runs a lightning particle together with the options that carry its colour through commands, the
 * network and codecs. Each bolt is built relative to the particle and handed to a per-particle
 * LightningRender, which drops the previous bolt when the next arrives. Render translates to the
 * particle relative to the camera and lets that renderer draw. OrbData parses, writes and prints
 * r, g and b in one order, and OrbFactory builds the particle from them.
 */
package cybetro.lib.client.particle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector4f;

import cybetro.lib.client.renderer.LightningBoltData;
import cybetro.lib.client.renderer.LightningRender;
import cybetro.lib.init.ParticleInit;

/**
 * Particle that stays where it spawns and, every tick of its 20 tick life, sends one short bolt
 * from there to a random point up to a block away; each bolt lasts until the next one.
 */
public class OrbLightningParticle extends Particle {

    /**
     * Holds the bolts of this particle only, keyed by this instance in addBolt.
     */
    private final LightningRender lightningRender = new LightningRender();
    private final LightningBoltData.BoltRenderInfo boltInfo;

    public OrbLightningParticle(ClientLevel world, double x, double y, double z, int r, int g, int b) {
        super(world, x, y, z);
        this.f_107225_ = 20;
        // Only the spread of 0.1 and the colour shape the bolt; alpha is 0.7 and the 0 to 255
        // channels become 0 to 1.
        this.boltInfo = new LightningBoltData.BoltRenderInfo(0.4f, 0.1f, 0.1f, 0.7f, new Vector4f(r / 255f, g / 255f, b / 255f, 0.7f), 0.1f);
        // Gives the particle a bolt from its first frame, before any tick.
        addBolt();
    }

    private void addBolt() {
        // Each axis is drawn from -1 to 1 around the particle, since render puts the origin at the
        // particle.
        Vec3 to = new Vec3(this.f_107223_.m_188501_() * 2 - 1, this.f_107223_.m_188501_() * 2 - 1, this.f_107223_.m_188501_() * 2 - 1);
        // Eight segments from the origin. With lifespan 1 the next update ages this bolt to 1 and
        // drops it, so one bolt shows at a time.
        LightningBoltData bolt = new LightningBoltData(boltInfo, Vec3.f_82478_, to, 8).size(0.05f).lifespan(1).spawn(LightningBoltData.SpawnFunction.CONSECUTIVE);
        lightningRender.update(this, bolt, 1.0f);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Checked after the base tick, so a bolt is only added while the particle is still alive.
        if (this.m_107276_())
            addBolt();
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        Vec3 cameraPos = renderInfo.m_90583_();
        PoseStack poseStack = new PoseStack();
        // The bolt's points are relative to the particle, so only this camera offset moves them
        // into place.
        poseStack.m_85837_(this.f_107212_ - cameraPos.f_82479_, this.f_107213_ - cameraPos.f_82480_, this.f_107214_ - cameraPos.f_82481_);
        lightningRender.render(partialTicks, poseStack, bufferSource);
        // Flushes the batch so the bolts are drawn now.
        bufferSource.m_109911_();
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107433_;
    }

    /**
     * Particle options carrying only the bolt colour, in the order r, g, b everywhere.
     */
    public record OrbData(int r, int g, int b) implements ParticleOptions {

        public static final Deserializer<OrbData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull OrbData m_5739_(ParticleType<OrbData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Command text after the type id is space-separated integers, as in " 255 128 0".
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                return new OrbData(r, g, b);
            }

            @Override
            public @NotNull OrbData m_6507_(ParticleType<OrbData> particleTypeIn, FriendlyByteBuf buffer) {
                // Reads in the order m_7711_ writes.
                return new OrbData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<OrbData> CODEC(ParticleType<OrbData> particleType) {
            // Field names are r, g and b, each an integer.
            return RecordCodecBuilder.create((codecBuilder) -> codecBuilder
                    .group(Codec.INT.fieldOf("r").forGetter(OrbData::r),
                           Codec.INT.fieldOf("g").forGetter(OrbData::g),
                           Codec.INT.fieldOf("b").forGetter(OrbData::b))
                    .apply(codecBuilder, OrbData::new));
        }

        @Override
        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
        }

        @Override
        public @NotNull String m_5942_() {
            // Type id followed by the three channels, the same layout the command parser reads
            // after the id.
            return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b);
        }

        @Override
        public @NotNull ParticleType<OrbData> m_6012_() {
            // The registered orb lightning type, read from ParticleInit when asked.
            return ParticleInit.ORB_LIGHTNING.get();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static final class OrbFactory implements ParticleProvider<OrbData> {

        @Override
        public Particle m_6966_(OrbData typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The record's channels become the bolt colour.
            return new OrbLightningParticle(worldIn, x, y, z, typeIn.r(), typeIn.g(), typeIn.b());
        }
    }
}
