/*
 * A beam bound to a caster through the synced CASTER id. Each m_8119_ call re-anchors it to the
 * caster and recomputes its angles and length on both sides. Where f_46443_ is false, it also hits
 * living non-casters whose widened box the beam segment crosses. It calls m_146870_ there once the
 * caster is missing, fails m_6084_, or f_19797_ passes LIFETIME.
 */
package cybetro.lib.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.init.EntityInit;

public class ExampleLaserBeamEntity extends Entity {
    /**
     * Holds the caster's m_19879_ so the client copy can find the same caster; m_8097_ starts it
     * at -1.
     */
    private static final EntityDataAccessor<Integer> CASTER = SynchedEntityData.m_135353_(ExampleLaserBeamEntity.class, EntityDataSerializers.f_135028_);
    private static final int LIFETIME = 40;
    private static final int MAX_LENGTH = 30;
    private static final float DAMAGE = 4f;
    public float prevYaw;
    public float prevPitch;
    private float yaw;
    private float pitch;
    private float length;

    public ExampleLaserBeamEntity(EntityType<? extends ExampleLaserBeamEntity> type, Level level) {
        super(type, level);
    }

    /** A single constructor keeps the registry's ExampleLaserBeamEntity::new unambiguous. */
    public static ExampleLaserBeamEntity cast(Level level, LivingEntity caster) {
        ExampleLaserBeamEntity beam = new ExampleLaserBeamEntity(EntityInit.EXAMPLE_LASER_BEAM.get(), level);
        beam.f_19804_.m_135381_(CASTER, caster.m_19879_());
        beam.follow(caster);
        // Previous equals current after the first follow, so the first interpolation does not
        // start from the field defaults of 0.
        beam.prevYaw = beam.yaw;
        beam.prevPitch = beam.pitch;
        return beam;
    }

    public Optional<Entity> getCaster() {
        return Optional.ofNullable(m_9236_().m_6815_(f_19804_.m_135370_(CASTER)));
    }

    public Vec3 getPositionForCaster(Entity caster, Vec3 pos) {
        return pos.m_82520_(0, caster.m_20192_() * 0.75, 0);
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float getLength() {
        return length;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Entity caster = getCaster().orElse(null);
        if (caster == null || !caster.m_6084_() || f_19797_ > LIFETIME) {
            if (!m_9236_().f_46443_) m_146870_();
            return;
        }
        prevYaw = yaw;
        prevPitch = pitch;
        follow(caster);
        // follow has already run on this side, so yaw, pitch and length stay current on the client
        // without being synced.
        if (m_9236_().f_46443_) return;
        Vec3 start = m_20182_();
        Vec3 end = start.m_82549_(Vec3.m_82498_(-pitch, yaw - 90).m_82490_(length));
        for (Entity entity : m_9236_().m_45933_(this, new AABB(start, end).m_82400_(1))) {
            // The query box is grown by 1 so nearby entities are listed. Each one is hit only if
            // the segment clips its box grown by 0.3, and it takes DAMAGE on every call that this
            // still holds.
            if (entity instanceof LivingEntity && entity != caster && entity.m_20191_().m_82400_(0.3).m_82371_(start, end).isPresent())
                entity.m_6469_(m_269291_().m_269104_(this, caster), DAMAGE);
        }
    }

    private void follow(Entity caster) {
        m_146884_(getPositionForCaster(caster, caster.m_20182_()));
        // The +90 and the sign flip cancel in the direction at 204, which equals m_82498_ of the
        // caster's own m_146909_ and m_6080_. For example, caster values -10 and 30 give yaw 120
        // and pitch 10 here.
        yaw = caster.m_6080_() + 90;
        pitch = -caster.m_146909_();
        Vec3 start = m_20182_();
        Vec3 direction = Vec3.m_82498_(-pitch, yaw - 90);
        int steps = 0;
        // Steps go 0.1 along the direction, at most 300 of them. A first failure at step 57 gives
        // length 5.7, a failure at step 0 gives 0, and no failure gives 30.
        while (steps < MAX_LENGTH * 10 && m_9236_().m_8055_(BlockPos.m_274446_(start.m_82549_(direction.m_82490_(steps / 10.0)))).m_60795_())
            steps++;
        length = steps / 10f;
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(CASTER, -1);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
