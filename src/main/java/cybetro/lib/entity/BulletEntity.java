/*
 * Moves a projectile along its velocity on each m_8119_ call, stopping at the first sample that
 * fails m_60795_. When f_46443_ is false, it passes damage to m_6469_ of the nearest living entity
 * other than the shooter in the swept box and then calls m_146870_. shoot sets the shooter,
 * damage, start point and velocity that m_8119_ reads. A newest-first history of five positions
 * feeds getTrailPosition once hasTrail is true.
 */
package cybetro.lib.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.init.EntityInit;

public class BulletEntity extends Entity {
    private static final int LIFETIME = 100;
    private static final double SPEED = 2.0;
    public int trailR = 255;
    public int trailG = 200;
    public int trailB = 80;
    /**
     * Newest first: each shift moves entries up one slot, so entry i+1 is where entry i was one
     * move earlier.
     */
    private final Vec3[] trail = new Vec3[5];
    private int trailCount;
    private LivingEntity shooter;
    private float damage;

    public BulletEntity(EntityType<? extends BulletEntity> type, Level level) {
        super(type, level);
    }

    /** A single constructor keeps the registry's BulletEntity::new unambiguous. */
    public static BulletEntity shoot(Level level, LivingEntity shooter, float damage) {
        BulletEntity bullet = new BulletEntity(EntityInit.BULLET.get(), level);
        bullet.shooter = shooter;
        bullet.damage = damage;
        bullet.m_146884_(shooter.m_146892_());
        bullet.m_20256_(shooter.m_20154_().m_82490_(SPEED));
        return bullet;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Before the first move every slot holds the current position, so interpolation never
        // reads a null slot.
        if (trailCount == 0) Arrays.fill(trail, m_20182_());
        Level level = m_9236_();
        // The move ends at the first block met, sampled every tenth of a block.
        Vec3 start = m_20182_();
        int steps = 1;
        // steps runs from 1 to 20, and each sample sits at steps/20 of the velocity. end is the
        // first failing sample, not the last passing one: a failure at step 7 puts end at 0.35 of
        // the velocity, and no failure puts it at the full velocity.
        while (steps < SPEED * 10 && level.m_8055_(BlockPos.m_274446_(start.m_82549_(m_20184_().m_82490_(steps / (SPEED * 10))))).m_60795_())
            steps++;
        Vec3 end = start.m_82549_(m_20184_().m_82490_(steps / (SPEED * 10)));
        if (!level.f_46443_) {
            Entity target = null;
            // The box is this bullet's bounds stretched along the move. Of the living entities in
            // it, other than the shooter, the one with the smallest m_82554_ from start is kept.
            for (Entity entity : level.m_45933_(this, m_20191_().m_82369_(end.m_82546_(start)))) {
                if (entity instanceof LivingEntity && entity != shooter
                        && (target == null || start.m_82554_(entity.m_20182_()) < start.m_82554_(target.m_20182_())))
                    target = entity;
            }
            if (target != null) {
                target.m_6469_(m_269291_().m_269299_(this, shooter), damage);
                m_146870_();
                return;
            }
        }
        m_146884_(end);
        System.arraycopy(trail, 0, trail, 1, trail.length - 1);
        trail[0] = m_20182_();
        trailCount++;
        if (f_19797_ > LIFETIME || !level.m_8055_(m_20183_()).m_60795_()) m_146870_();
    }

    public boolean hasTrail() {
        return trailCount >= 2;
    }

    /** Index 0 is the newest point; each point is interpolated between its last two ticks. */
    public Vec3 getTrailPosition(int index, float partialTicks) {
        return trail[index + 1].m_165921_(trail[index], partialTicks);
    }

    @Override
    protected void m_8097_() {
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
