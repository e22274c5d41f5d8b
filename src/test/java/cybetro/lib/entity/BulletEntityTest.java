/*
 * Fires bullets from one example mob along +z on fresh server levels. The tests check that the
 * first mob in the path takes 4 damage and the shooter takes none, that a stone block stops the
 * shot, and that the bullet renderer draws nothing for the first two frames and a 12-vertex shape
 * from the third.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

import com.mojang.blaze3d.vertex.PoseStack;

import org.junit.jupiter.api.*;

import cybetro.lib.init.EntityInit;
import host.HostExample;

class BulletEntityTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    /**
     * Places the mob at (0, 0, z) with yaw and pitch 0 and adds it to the level, so each shot goes
     * straight along z.
     */
    static ExampleMobEntity mob(ServerLevel level, double z) {
        ExampleMobEntity mob = EntityInit.EXAMPLE_MOB.get().m_20615_(level);
        mob.m_7678_(0, 0, z, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void flight() {
        ServerLevel level = new ServerLevel();
        // The target stands 4 blocks ahead of the shooter.
        ExampleMobEntity shooter = mob(level, 0), target = mob(level, 4);
        float full = target.m_21223_();
        BulletEntity bullet = BulletEntity.shoot(level, shooter, 4f);
        level.m_7967_(bullet);
        // The bullet lasts the first tick and hits the target and is removed on the second.
        bullet.m_8119_();
        assertFalse(bullet.m_213877_());
        bullet.m_8119_();
        assertTrue(bullet.m_213877_());
        assertEquals(full - 4, target.m_21223_());
        assertEquals(full, shooter.m_21223_());

        // A stone block halfway to the target ends the second bullet on its first tick, leaving
        // the target's health where the first hit left it.
        level.m_46597_(new BlockPos(0, 1, 2), Blocks.f_50069_.m_49966_());
        bullet = BulletEntity.shoot(level, shooter, 4f);
        bullet.m_8119_();
        assertTrue(bullet.m_213877_());
        assertEquals(full - 4, target.m_21223_());
    }

    @Test
    void path() {
        ServerLevel level = new ServerLevel();
        // Two mobs are in line; only the nearer one at 5.2 may take damage, so the bullet stops at
        // its first hit.
        ExampleMobEntity shooter = mob(level, 0), far = mob(level, 6.3), near = mob(level, 5.2);
        float full = near.m_21223_();
        BulletEntity bullet = BulletEntity.shoot(level, shooter, 4f);
        for (int i = 0; i < 3; i++) bullet.m_8119_();
        assertEquals(full - 4, near.m_21223_());
        assertEquals(full, far.m_21223_());

        // the block lies between two landing points and shields the mob
        level.m_46597_(new BlockPos(0, 1, 3), Blocks.f_50069_.m_49966_());
        bullet = BulletEntity.shoot(level, shooter, 4f);
        for (int i = 0; i < 3; i++) bullet.m_8119_();
        assertTrue(bullet.m_213877_());
        // Health is still the value left by the first shot, so the shielded second bullet did no
        // damage.
        assertEquals(full - 4, near.m_21223_());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void render() {
        EntityRenderer r = ((EntityRendererProvider) HostExample.RENDERERS.get(EntityInit.BULLET.get()))
                .m_174009_(new EntityRendererProvider.Context(new BlockRenderDispatcher()));
        // The bullet's shooter lives in a separate level, which does not matter for drawing.
        BulletEntity bullet = BulletEntity.shoot(new ServerLevel(), mob(new ServerLevel(), 0), 4f);
        for (int ticks = 0; ticks < 3; ticks++) {
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            r.m_7392_(bullet, 0f, .5f, new PoseStack(), buffers, 0);
            // Renders at ticks 0 and 1 draw nothing, and from tick 2 on the bullet draws 12
            // vertices.
            assertEquals(ticks < 2 ? 0 : 12, buffers.vertices.values().stream().mapToInt(java.util.List::size).sum());
            bullet.m_8119_();
        }
    }
}
