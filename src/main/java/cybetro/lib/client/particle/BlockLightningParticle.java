/*
 * Client particle that draws a short coloured lightning bolt from its spawn point to a target
 * point. OrbFactory passes the speed arguments through as the target coordinates, and the
 * constructor builds one LightningBoltData and gives it to the particle's own LightningRender.
 * Ticks keep the particle in place until its age passes 10, and each frame renders the bolt
 * relative to the camera through its own buffer. OrbData carries the colour through commands,
 * network and codecs in the order r, g, b.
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
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector4f;

import cybetro.lib.client.renderer.LightningBoltData;
import cybetro.lib.client.renderer.LightningRender;
import cybetro.lib.init.ParticleInit;

public class BlockLightningParticle extends Particle {

    private final LightningRender lightningRender = new LightningRender();

    public BlockLightningParticle(ClientLevel world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z);
        this.m_107250_(6.0F, 6.0F);
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;

        // The trailing three doubles are absolute coordinates, so the bolt vector is target minus
        // spawn point, and the bolt runs from Vec3.f_82478_ to this offset in the space m_5744_
        // translates to the particle.
        Vec3 lightningTo = new Vec3(xd - x, yd - y, zd - z);
        this.f_107225_ = 10;
        // One section plus nine per unit of lightningTo.m_82553_(): a value of 2.5 gives 1 + (int)
        // 22.5 = 23 sections.
        int sections = 1 + (int) (9.0 * lightningTo.m_82553_());
        // Channels are divided by 255, so inputs of 0 to 255 become 0 to 1; alpha is fixed at 0.7.
        LightningBoltData.BoltRenderInfo boltData = new LightningBoltData.BoltRenderInfo(0.4f, 0.1f, 0.1f, 0.7f, new Vector4f((float) r / 255, (float) g / 255, (float) b / 255, 0.7f), 0.1f);
        // lifespan reads f_107225_, so the assignment of 10 above must stay before this line.
        LightningBoltData bolt = new LightningBoltData(boltData, Vec3.f_82478_, lightningTo, sections).size(0.07f).lifespan(this.f_107225_).spawn(LightningBoltData.SpawnFunction.CONSECUTIVE);
        lightningRender.update(this, bolt, 1.0f);
    }

    @Override
    public void m_5989_() {
        // Every tick copies f_107212_ to f_107214_ into f_107209_ to f_107211_ and zeroes
        // f_107215_ to f_107217_, so the particle never leaves its spawn point and the two triples
        // m_5744_ passes to Mth.m_14139_ hold equal values after the first tick.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107215_ = 0.0d;
        this.f_107216_ = 0.0d;
        this.f_107217_ = 0.0d;

        // The post-increment compares the old age: with f_107225_ at 10, m_107274_ runs on the
        // call that sees f_107224_ equal to 10.
        if (this.f_107224_++ >= this.f_107225_)
            this.m_107274_();
        else {
            this.m_6257_(f_107215_, f_107216_, f_107217_);
            f_107216_ -= this.f_107226_;
        }
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        // Rendering goes through the game's shared buffer source instead of the VertexConsumer
        // argument, and m_109911_ is called on it right after the bolt is drawn.
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        Vec3 cameraPos = renderInfo.m_90583_();
        float x = (float) Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_);
        float y = (float) Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_);
        float z = (float) Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_);
        // The fresh PoseStack gets the negated camera position via m_85837_ and then the particle
        // position via m_252880_ before the bolt renders.
        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_85837_(-cameraPos.f_82479_, -cameraPos.f_82480_, -cameraPos.f_82481_);
        poseStack.m_252880_(x, y, z);
        lightningRender.render(partialTicks, poseStack, bufferSource);
        bufferSource.m_109911_();
        poseStack.m_85849_();
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107433_;
    }

    /**
     * Colour of the particle type; m_7711_, the buffer deserializer and the codec all use the same
     * field order r, g, b.
     */
    public record OrbData(int r, int g, int b) implements ParticleOptions {

        public static final Deserializer<OrbData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull OrbData m_5739_(ParticleType<OrbData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Each value must follow a single space, so the text after the particle id reads
                // like " 255 128 0".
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
                return new OrbData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<OrbData> CODEC(ParticleType<OrbData> particleType) {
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
            // Produces the layout the string deserializer reads back: the key from
            // f_257034_.m_7981_ for this type, then r, g and b.
            return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b);
        }

        @Override
        public @NotNull ParticleType<OrbData> m_6012_() {
            return ParticleInit.BLOCK_LIGHTNING.get();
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
    }

    @OnlyIn(Dist.CLIENT)
    public static final class OrbFactory implements ParticleProvider<OrbData> {

        @Override
        public Particle m_6966_(OrbData typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BlockLightningParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, typeIn.r(), typeIn.g(), typeIn.b());
        }
    }
}
