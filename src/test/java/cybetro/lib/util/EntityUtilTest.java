/*
 * Checks the EntityUtil helpers for forced damage, knockback, effect adding and forced attacks,
 * judging them only by their return values and the stub getters. HostExample.load runs once before
 * any test reads EntityInit or MobEffectInit. Each test then builds its own fresh mobs against the
 * one static ServerLevel and compares the resulting state with fixed expected numbers.
 */
package cybetro.lib.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.*;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.*;
import host.HostExample;

class EntityUtilTest {
    /**
     * Every mob in every test is created against this one level object.
     */
    static final ServerLevel LEVEL = new ServerLevel();

    @BeforeAll
    static void load() {
        // Only the first call does any work, because the loaded flag makes later calls return at
        // once.
        HostExample.load();
    }

    static ExampleMobEntity mob() {
        // Returns a new instance on each call, so no test inherits another test's mob state.
        return EntityInit.EXAMPLE_MOB.get().m_20615_(LEVEL);
    }

    @Test
    void forceHurtAndAbsorption() {
        ExampleMobEntity t = mob();
        DamageSource src = LEVEL.m_269111_().m_269264_();
        // A hit of 4 is expected to land and the smaller 3 that follows to be refused, leaving
        // m_21223_ at 36. A larger 6 then lands but lowers m_21223_ only by 2, to 34.
        assertTrue(EntityUtil.forceHurt(t, src, 4));
        assertFalse(EntityUtil.forceHurt(t, src, 3));
        assertEquals(36, t.m_21223_());
        assertTrue(EntityUtil.forceHurt(t, src, 6));
        assertEquals(34, t.m_21223_());
        // The 3 given to m_7911_ is expected to be used up first: the hit of 5 leaves m_6103_ at 0
        // and takes the remaining 2 from m_21223_, 34 to 32.
        t.m_7911_(3);
        EntityUtil.actuallyHurt(t, src, 5);
        assertEquals(0, t.m_6103_());
        assertEquals(32, t.m_21223_());
        // With 10 set, the whole hit of 4 is expected to come off m_6103_, leaving 6, while
        // m_21223_ stays at 32.
        t.m_7911_(10);
        EntityUtil.actuallyHurt(t, src, 4);
        assertEquals(6, t.m_6103_());
        assertEquals(32, t.m_21223_());
    }

    @Test
    void blockedHit() {
        // The anonymous subclass makes m_21275_ answer true for every source, so any hit on p
        // takes the blocked path.
        ServerPlayer p = new ServerPlayer(LEVEL) {
            @Override
            public boolean m_21275_(DamageSource source) {
                return true;
            }
        };
        ExampleMobEntity a = mob();
        a.m_6034_(1, 0, 0);
        // A blocked hit from a, placed at x = 1, is expected to return false, leave m_21223_ at 20
        // and f_20958_ null, and turn the x component of m_20184_ negative.
        assertFalse(EntityUtil.forceHurt(p, LEVEL.m_269111_().m_269333_(a), 5));
        assertEquals(20, p.m_21223_());
        assertNull(p.f_20958_);
        assertTrue(p.m_20184_().f_82479_ < 0);
    }

    @Test
    void forceKnockback() {
        ExampleMobEntity t = mob();
        // Starting m_20334_ values are 0.2, 0.1, 0.
        t.m_20334_(0.2, 0.1, 0);
        // The expected -0.3 equals half of the old 0.2 less the 0.4, pushed along (1, 0), while y
        // keeps 0.1.
        EntityUtil.forceKnockback(t, 0.4, 1, 0);
        assertEquals(new Vec3(-0.3, 0.1, 0).m_82546_(t.m_20184_()).m_82553_(), 0, 1e-9);
        t.m_6853_(true);
        // After m_6853_(true), the (0, 2) call is expected to give x -0.15 (half of -0.3), y 0.4
        // and z -0.4.
        EntityUtil.forceKnockback(t, 0.4, 0, 2);
        assertEquals(new Vec3(-0.15, 0.4, -0.4).m_82546_(t.m_20184_()).m_82553_(), 0, 1e-9);
        // With 0 as the second argument, the x component is expected to stay at -0.15.
        EntityUtil.forceKnockback(t, 0, 1, 0);
        assertEquals(-0.15, t.m_20184_().f_82479_, 1e-9);
    }

    @Test
    void forceAddVertigo() {
        ExampleMobEntity t = mob();
        // The first Vertigo instance of 100 is accepted, and so is a later one of 50 with 1 as
        // third argument. A following 200 with the default third argument is refused, so the kept
        // instance reports m_19564_ 1 and m_19557_ 50.
        assertTrue(EntityUtil.forceAddEffect(t, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 100)));
        assertTrue(EntityUtil.forceAddEffect(t, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 50, 1)));
        assertFalse(EntityUtil.forceAddEffect(t, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 200)));
        MobEffectInstance e = t.m_21124_(MobEffectInit.VERTIGO.get());
        assertEquals(1, e.m_19564_());
        assertEquals(50, e.m_19557_());
    }

    @Test
    void doForceHurtTarget() {
        Mob s = mob();
        ExampleMobEntity t = mob();
        s.m_21153_(10);
        // A FALLING_BLOCK target is expected to make the call fail and leave the attacker's
        // m_21223_ at 10.
        assertFalse(EntityUtil.doForceHurtTarget(s, EntityInit.FALLING_BLOCK.get().m_20615_(LEVEL), true, 1, 5));
        assertEquals(10, s.m_21223_());
        // Against a mob, the call is expected to succeed and bring t's m_21223_ to 37. It is also
        // expected to raise s's from 10 to 15, a gain equal to the last argument, 5.
        assertTrue(EntityUtil.doForceHurtTarget(s, t, true, 0.5f, 5));
        assertEquals(37, t.m_21223_());
        assertEquals(15, s.m_21223_());
    }
}
