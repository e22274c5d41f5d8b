// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private int id = ++nextId;
    private Level level;
    public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
    public float f_19860_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    protected boolean f_19861_;
    public boolean f_19812_;
    public int f_19797_;
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    private boolean removed;
    private UUID uuid = UUID.randomUUID();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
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

    /**
     * Saves the old position and counts the tick inside tick itself; in Minecraft the server level
     * does both before it calls tick.
     */
    public void m_8119_() {
        m_146867_();
        f_19797_++;
    }

    /**
     * Stores only the old pitch; Minecraft also saves the old yaw here.
     */
    public final void m_146867_() {
        f_19854_ = f_19790_ = position.f_82479_;
        f_19855_ = f_19791_ = position.f_82480_;
        f_19856_ = f_19792_ = position.f_82481_;
        f_19860_ = xRot;
    }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public final void m_146884_(Vec3 pos) { position = pos; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        m_146867_();
    }

    public Vec3 m_20182_() { return position; }

    public final double m_20185_() { return position.f_82479_; }

    public final double m_20186_() { return position.f_82480_; }

    public final double m_20189_() { return position.f_82481_; }

    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public float m_6080_() { return 0.0F; }

    public float m_5686_(float partialTick) { return partialTick == 1.0F ? xRot : Mth.m_14179_(partialTick, f_19860_, xRot); }

    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }

    public final float m_20192_() { return type.m_20679_() * 0.85F; }

    public final Vec3 m_146892_() { return position.m_82520_(0, m_20192_(), 0); }

    public final AABB m_20191_() {
        double half = type.m_20678_() / 2.0F;
        return new AABB(position.m_82520_(-half, 0, -half), position.m_82520_(half, type.m_20679_(), half));
    }

    public boolean m_20096_() { return f_19861_; }

    public void m_6853_(boolean onGround) { f_19861_ = onGround; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /**
     * Only removal counts here; Minecraft also honours the invulnerable flag unless the source
     * bypasses invulnerability.
     */
    public boolean m_6673_(DamageSource source) { return removed; }

    /**
     * Empty here; Minecraft flags the entity so its motion is sent to clients.
     */
    public void m_5834_() {}

    public DamageSources m_269291_() { return level.m_269111_(); }

    public void m_20254_(int seconds) {}

    public void m_19970_(LivingEntity attacker, Entity target) {}

    public void m_146850_(GameEvent event) {}

    /**
     * Plays nothing here; Minecraft plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}

    public boolean m_6084_() { return !removed; }

    public final void m_146870_() { removed = true; }

    public final boolean m_213877_() { return removed; }
}
