/*
 * A melee monster that waits before acting. Until f_19797_ reaches SPAWN_TICKS, the synced SPAWNED
 * flag stays false and m_8107_ skips its base behaviour; then the f_46443_-false side sets the
 * flag true and clients follow. PHASE is re-derived on every m_21153_ call. Each successful
 * m_7327_ sends the attack animation to clients tracking the mob.
 */
package cybetro.lib.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.forge.network.CybetroNetwork;
import cybetro.lib.forge.network.SendAnimationPacket;

public class ExampleMobEntity extends Monster implements GeoAnimatable {
    private static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(ExampleMobEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> SPAWNED = SynchedEntityData.m_135353_(ExampleMobEntity.class, EntityDataSerializers.f_135035_);
    // Length of example_mob_spawn in animations/entity/example_mob.json (2 seconds).
    private static final int SPAWN_TICKS = 40;

    private final List<GeoAnimation> animations = new ArrayList<>();
    public final GeoAnimation SPAWN = new GeoAnimation(this, new ResourceLocation("cybetro", "example_mob_spawn"));
    private final GeoAnimation attack = new GeoAnimation(this, new ResourceLocation("cybetro", "example_mob_attack"));

    public ExampleMobEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22281_, 6.0).m_22268_(Attributes.f_22279_, 0.25);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These defaults hold until the first m_21153_ call or tag load: phase 1, not yet spawned.
        this.f_19804_.m_135372_(PHASE, 1);
        this.f_19804_.m_135372_(SPAWNED, false);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first, so the melee goal outranks looking at players; the one target
        // goal picks nearest players.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only SPAWNED is stored, so a reloaded mob that had finished waiting does not wait again;
        // PHASE is not saved.
        tag.m_128379_("Spawned", this.isSpawned());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(SPAWNED, tag.m_128471_("Spawned"));
    }

    @Override
    public void m_21153_(float health) {
        super.m_21153_(health);
        // Phase 2 applies at or below half of m_21233_. With m_21233_ at 40, health 20 gives 2 and
        // health 20.5 gives 1.
        this.f_19804_.m_135381_(PHASE, this.m_21223_() <= this.m_21233_() / 2 ? 2 : 1);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // This line only ever sets the flag true.
        if (!this.m_9236_().f_46443_ && !this.isSpawned() && this.f_19797_ >= SPAWN_TICKS) this.f_19804_.m_135381_(SPAWNED, true);
    }

    @Override
    public void m_8107_() {
        // While SPAWNED is false, the base m_8107_ does not run at all.
        if (this.isSpawned()) super.m_8107_();
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hurt = super.m_7327_(target);
        // Sent only when the base call returns true, to each client tracking this mob, with its
        // m_19879_ and the attack animation's id.
        if (hurt) CybetroNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> this), new SendAnimationPacket(0, this.m_19879_(), this.attack.getId()));
        return hurt;
    }

    public int getPhase() {
        return this.f_19804_.m_135370_(PHASE);
    }

    public boolean hasSpawnProcess() {
        return true;
    }

    public boolean isSpawned() {
        return this.f_19804_.m_135370_(SPAWNED);
    }

    @Override
    public List<GeoAnimation> getAnimations() {
        // Returns the live list, not a copy.
        return animations;
    }
}
