/*
 * A textured particle that keeps one sprite from its set and fades to clear over its 40 tick life;
 * the provider hands each new particle the shared sprite set.
 */
package cybetro.lib.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * A still sprite picked at random from its set, fading from opaque to clear over 40 ticks.
 */
public class ScorchParticle extends TextureSheetParticle {

    public ScorchParticle(ClientLevel world, double x, double y, double z, SpriteSet sprites) {
        super(world, x, y, z);
        this.f_107225_ = 40;
        this.f_107663_ = 0.5f;
        // Picks one sprite from the set at random and keeps it; the image does not change with
        // age.
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Alpha is one minus age over lifetime: age 10 gives 0.75 and age 40 gives 0.
        this.f_107230_ = 1f - (float) this.f_107224_ / (float) this.f_107225_;
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            // One set, given when the provider is made, is shared by every particle this provider
            // creates.
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ScorchParticle(level, x, y, z, sprites);
        }
    }
}
