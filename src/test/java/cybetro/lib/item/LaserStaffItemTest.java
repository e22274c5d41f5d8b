/*
 * Using the laser staff spawns a beam entity cast by the player. The beam follows the caster's
 * position and rotation, stops at a block, damages the first mob in its path and never its caster.
 * It ends 40 ticks later, or at once when its caster is removed. Rendering draws 8 vertices, or 4
 * for the local player's own beam in first person, reaching the beam's length along the caster's
 * look plus 0.5 in first person.
 */
package cybetro.lib.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Vector3f;
import org.junit.jupiter.api.*;

import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.init.*;
import host.HostExample;

class LaserStaffItemTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    static LivingEntity mob(ServerLevel level, double z) {
        LivingEntity mob = EntityInit.EXAMPLE_MOB.get().m_20615_(level);
        mob.m_7678_(0, 0, z, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void beam() {
        ServerLevel level = new ServerLevel();
        ServerPlayer p = new ServerPlayer(level);
        level.m_7967_(p);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.LASER_STAFF.get()));
        ItemInit.LASER_STAFF.get().m_7203_(level, p, InteractionHand.MAIN_HAND);
        // The new beam is searched for within 5 blocks of the origin, where the player stands.
        List<ExampleLaserBeamEntity> beams = level.m_45933_(null, new AABB(-5, -5, -5, 5, 5, 5)).stream()
                .filter(e -> e instanceof ExampleLaserBeamEntity).map(e -> (ExampleLaserBeamEntity) e).toList();
        assertEquals(1, beams.size());
        ExampleLaserBeamEntity beam = beams.get(0);
        assertSame(p, beam.getCaster().orElseThrow());

        LivingEntity hit = mob(level, 3), behind = mob(level, 8);
        float full = hit.m_21223_(), own = p.m_21223_();
        level.m_46597_(new BlockPos(0, 1, 5), Blocks.f_50069_.m_49966_());
        // The player moves to z = 1 after the beam exists; one tick brings the beam to the
        // caster's position.
        p.m_6034_(0, 0, 1);
        beam.m_8119_();
        assertEquals(1, beam.m_20189_(), 1e-6);
        // From z = 1 to the stone face at z = 5 gives a length of 4, within 0.11.
        assertEquals(4, beam.getLength(), .11);
        assertEquals(full - 4, hit.m_21223_());
        assertEquals(full, behind.m_21223_());
        assertEquals(own, p.m_21223_());

        // Caster yaw 90 and pitch 30 give beam yaw 180 and pitch -30, so the beam adds 90 to yaw
        // and negates pitch; the earlier yaw of 90 came from the caster's yaw of 0.
        p.m_5616_(90);
        p.m_146926_(30);
        beam.m_8119_();
        assertEquals(90, beam.prevYaw);
        assertEquals(180, beam.getYaw());
        assertEquals(-30, beam.getPitch());
        // Within 40 more ticks the beam is gone.
        for (int i = 0; i < 40; i++) beam.m_8119_();
        assertTrue(beam.m_213877_());

        // A beam whose caster has been discarded ends on its next tick.
        beam = ExampleLaserBeamEntity.cast(level, hit);
        hit.m_146870_();
        beam.m_8119_();
        assertTrue(beam.m_213877_());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void render() {
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderer r = ((EntityRendererProvider) HostExample.RENDERERS.get(EntityInit.EXAMPLE_LASER_BEAM.get()))
                .m_174009_(new EntityRendererProvider.Context(new BlockRenderDispatcher()));
        // own is cast by the local player in the client level, and other by a turned mob in a
        // separate server level.
        ExampleLaserBeamEntity own = ExampleLaserBeamEntity.cast(mc.f_91073_, mc.f_91074_);
        ServerLevel level = new ServerLevel();
        LivingEntity mob = mob(level, 0);
        mob.m_5616_(30);
        mob.m_146926_(-20);
        ExampleLaserBeamEntity other = ExampleLaserBeamEntity.cast(level, mob);
        for (CameraType camera : List.of(CameraType.THIRD_PERSON_BACK, CameraType.FIRST_PERSON)) {
            mc.f_91066_.m_92157_(camera);
            for (ExampleLaserBeamEntity beam : List.of(own, other)) {
                MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
                r.m_7392_(beam, 0f, 1f, new PoseStack(), buffers, 0);
                List<Vector3f> drawn = buffers.vertices.values().stream().flatMap(List::stream).toList();
                // The short first-person form applies only to the local player's own beam with a
                // first-person camera.
                boolean firstPerson = beam == own && camera.m_90612_();
                assertEquals(firstPerson ? 4 : 8, drawn.size());
                // The farthest vertex along the caster's look lies at the beam's length, plus the first-person push of 0.5.
                Vec3 look = Vec3.m_82498_(beam.getCaster().get().m_146909_(), beam.getCaster().get().m_6080_());
                // Each vertex is projected onto the caster's look direction with a dot product,
                // and the largest projection is kept.
                double reach = drawn.stream().mapToDouble(v -> v.x * look.f_82479_ + v.y * look.f_82480_ + v.z * look.f_82481_).max().orElse(0);
                assertEquals(beam.getLength() + (firstPerson ? 0.5 : 0), reach, 1e-3);
            }
        }
    }
}
