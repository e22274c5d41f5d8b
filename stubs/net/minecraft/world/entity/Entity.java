// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private Level level;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    public float f_19859_;
    public float f_19860_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    protected boolean f_19861_;
    public boolean f_19812_;
    public int f_19797_;
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    private RemovalReason removalReason;
    private UUID uuid = UUID.randomUUID();
    private boolean invulnerable;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public abstract Packet<ClientGamePacketListener> m_5654_();

    public EntityType<?> m_6095_() { return type; }

    public int m_19879_() { return id; }

    public void m_20234_(int id) { this.id = id; }

    public UUID m_20148_() { return uuid; }

    public Level m_9236_() { return level; }

    public void m_8119_() {
        m_146867_();
        f_19797_++;
    }

    public final void m_146867_() {
        f_19854_ = f_19790_ = position.f_82479_;
        f_19855_ = f_19791_ = position.f_82480_;
        f_19856_ = f_19792_ = position.f_82481_;
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float halfWidth = m_20205_() / 2.0F;
        bb = new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + m_20206_(), z + halfWidth);
    }

    public final void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        m_146867_();
    }

    public Vec3 m_20182_() { return position; }

    public final double m_20185_() { return position.f_82479_; }

    public final double m_20186_() { return position.f_82480_; }

    public final double m_20189_() { return position.f_82481_; }

    public BlockPos m_20183_() { return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public float m_146909_() { return xRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public float m_6080_() { return 0.0F; }

    public void m_5616_(float yHeadRot) {}

    public float m_5675_(float partialTick) { return partialTick == 1.0F ? m_146908_() : Mth.m_14179_(partialTick, f_19859_, m_146908_()); }

    public float m_5686_(float partialTick) { return partialTick == 1.0F ? m_146909_() : Mth.m_14179_(partialTick, f_19860_, m_146909_()); }

    public Vec3 m_20154_() { return m_20171_(m_146909_(), m_146908_()); }

    protected final Vec3 m_20171_(float xRot, float yRot) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        float horizontal = Mth.m_14089_(pitch);
        return new Vec3(Mth.m_14031_(yaw) * horizontal, -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * horizontal);
    }

    public final float m_20205_() { return type == null ? 0.6F : type.m_20678_(); }

    public final float m_20206_() { return type == null ? 1.8F : type.m_20679_(); }

    public final float m_20192_() { return m_20206_() * 0.85F; }

    public double m_20188_() { return position.f_82480_ + m_20192_(); }

    public final Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    public final AABB m_20191_() { return bb; }

    public boolean m_20096_() { return f_19861_; }

    public void m_6853_(boolean onGround) { f_19861_ = onGround; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        m_5834_();
        return false;
    }

    public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable && !source.m_269533_(DamageTypeTags.f_268738_); }

    public void m_5834_() {}

    public DamageSources m_269291_() { return level.m_269111_(); }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public void m_19970_(LivingEntity attacker, Entity target) {}

    public void m_146850_(GameEvent event) {}

    public void m_5496_(SoundEvent sound, float volume, float pitch) {}

    public boolean m_6084_() { return !m_213877_(); }

    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }

    public final boolean m_213877_() { return removalReason != null; }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}