/*
 * Covers the example mob and the falling block entity. The mob's attributes, its spawn state and
 * the spawn animation on a client copy are checked, along with the glow layer in phase two. An
 * attack on the server must animate a client copy that shares its id. The falling block must be
 * drawn only until a block occupies its position. render builds a fresh renderer from the host's
 * table each time and returns the buffer, so tests can look up vertices by render type.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.joml.Vector3f;
import org.junit.jupiter.api.*;

import cybetro.lib.init.EntityInit;
import host.HostExample;

class ExampleMobEntityTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> MultiBufferSource.BufferSource render(EntityType<T> type, T entity) {
        EntityRenderer<T> r = ((EntityRendererProvider<T>) HostExample.RENDERERS.get(type)).m_174009_(new EntityRendererProvider.Context(new BlockRenderDispatcher()));
        MultiBufferSource.BufferSource buf = new MultiBufferSource.BufferSource();
        // Packed light 0xF000F0 is passed as the light value; the buffer is returned unflushed so
        // tests can read what was drawn.
        r.m_7392_(entity, 0, 0, new PoseStack(), buf, 0xF000F0);
        return buf;
    }

    static ExampleMobEntity mob(Level level) {
        return EntityInit.EXAMPLE_MOB.get().m_20615_(level);
    }

    @Test
    void spawnAttributesAndSpawnAnimation() {
        // s lives in a server level and c in the client level, so both sides can be compared.
        ExampleMobEntity s = mob(new ServerLevel()), c = mob(Minecraft.m_91087_().f_91073_);
        assertEquals(40, s.m_21233_());
        assertEquals(6, s.m_21133_(Attributes.f_22281_));
        // isSpawned is checked before each tick, so it must stay false for all 40 ticks and turn
        // true only after the 40th server tick; the client copy never turns true from ticking.
        for (int i = 0; i < 40; i++) {
            assertFalse(s.isSpawned());
            s.m_8119_();
            c.m_8119_();
        }
        assertTrue(s.isSpawned());
        assertFalse(c.isSpawned());
        // Saving to NBT and loading into a fresh mob keeps the spawned flag.
        CompoundTag tag = new CompoundTag();
        s.m_7380_(tag);
        ExampleMobEntity loaded = mob(new ServerLevel());
        loaded.m_7378_(tag);
        assertTrue(loaded.isSpawned());
        // The client's spawn animation starts only when the mob is first rendered.
        assertFalse(c.SPAWN.getState().m_216984_());
        render(EntityInit.EXAMPLE_MOB.get(), c);
        assertTrue(c.SPAWN.getState().m_216984_());
    }

    @Test
    void phaseTwoGlows() {
        ExampleMobEntity m = mob(Minecraft.m_91087_().f_91073_);
        RenderType glow = RenderType.m_110488_(new ResourceLocation("cybetro", "textures/entity/example_mob_glow.png"));
        // At health 21 the mob is in phase 1 and at 20 in phase 2; getOrDefault is used because in
        // phase 1 the glow render type may have no entry at all.
        m.m_21153_(21);
        assertEquals(1, m.getPhase());
        assertTrue(render(EntityInit.EXAMPLE_MOB.get(), m).vertices.getOrDefault(glow, List.of()).isEmpty());
        m.m_21153_(20);
        assertEquals(2, m.getPhase());
        assertFalse(render(EntityInit.EXAMPLE_MOB.get(), m).vertices.get(glow).isEmpty());
    }

    @Test
    void attackAnimatesClientCopy() {
        ServerLevel level = new ServerLevel();
        ExampleMobEntity s = mob(level), t = mob(level), c = mob(Minecraft.m_91087_().f_91073_);
        // The client copy takes the server mob's id so that animation packets sent for s reach c.
        c.m_20234_(s.m_19879_());
        Minecraft.m_91087_().f_91073_.m_7967_(c);
        assertTrue(s.m_7327_(t));
        // A fresh mob has 40 health and the attack deals 6, which leaves 34.
        assertEquals(34, t.m_21223_());
        assertTrue(c.getAnimation(new ResourceLocation("cybetro", "example_mob_attack")).getState().m_216984_());
        assertFalse(c.SPAWN.getState().m_216984_());
    }

    @Test
    void fallingBlockDrawnUnlessLanded() {
        ServerLevel level = new ServerLevel();
        FallingBlockEntity b = EntityInit.FALLING_BLOCK.get().m_20615_(level);
        // Placed in the middle of block (3, 5, 3); the renderer draws one cube of 24 vertices
        // whose smallest x is -0.5, centring it on the entity.
        b.m_6034_(3.5, 5, 3.5);
        List<Vector3f> v = render(EntityInit.FALLING_BLOCK.get(), b).vertices.get(RenderType.m_110451_());
        assertEquals(24, v.size());
        assertEquals(-0.5, v.stream().mapToDouble(p -> p.x).min().getAsDouble(), 1e-6);
        // With a block placed at the entity's own block position, nothing is drawn.
        level.m_46597_(b.m_20183_(), Blocks.f_49992_.m_49966_());
        assertTrue(render(EntityInit.FALLING_BLOCK.get(), b).vertices.isEmpty());
    }
}
