/*
 * Checks the mod's particle types through the host harness. Each custom option must round-trip
 * through its command string and a network buffer. Each registered provider must build the
 * expected particle class, and that particle must draw vertices after one tick. The entity trail,
 * block lightning bolt and trail ribbon get their own geometry checks. The option list and client
 * level are set up once in load and shared by every test, and draw clears the shared buffer source
 * before each use so only one particle's vertices come back.
 */
package cybetro.lib.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import host.HostExample;
import io.netty.buffer.Unpooled;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;
import org.junit.jupiter.api.*;

import cybetro.lib.init.*;

@SuppressWarnings({"unchecked", "rawtypes"})
class ParticleTest {
    // The first five entries are custom data options and are round-tripped in options(); the sixth
    // comes straight from the scorch registry holder and is only used in providers().
    static List<ParticleOptions> opts;
    static ClientLevel level;

    @BeforeAll
    static void load() {
        HostExample.load();
        level = Minecraft.m_91087_().f_91073_;
        // Keep this order: providers() pairs each entry by index with the expected particle class.
        opts = List.of(new TrailParticle.ColorData(1, 2, 3), new SpinTrailParticle.SpinData(4, 5, 6, 1.5f), new OrbLightningParticle.OrbData(7, 8, 9),
                new EntityTrailParticle.ColorData(10, 11, 12, -1), new BlockLightningParticle.OrbData(13, 14, 15), ParticleInit.SCORCH.get());
    }

    static ParticleProvider prov(ParticleType<?> type) {
        return HostExample.PARTICLE_PROVIDERS.get(type);
    }

    // Clearing the recorded vertices first matters because the buffer source belongs to the shared
    // Minecraft instance and would otherwise still hold earlier draws; the lists of all render
    // types are flattened into one.
    static List<Vector3f> draw(Particle p) {
        MultiBufferSource.BufferSource bs = Minecraft.m_91087_().m_91269_().m_110104_();
        bs.vertices.clear();
        p.m_5744_(bs.m_6299_(RenderType.m_110451_()), new Camera(), 1f);
        return bs.vertices.values().stream().flatMap(List::stream).toList();
    }

    @Test
    void options() throws CommandSyntaxException {
        for (ParticleOptions o : opts.subList(0, 5)) {
            ParticleType t = o.m_6012_();
            ParticleOptions.Deserializer d = t.m_123743_();
            // The serialized string must open with the registry id, followed by the option's
            // arguments.
            String s = o.m_5942_(), id = BuiltInRegistries.f_257034_.m_7981_(t).toString();
            assertTrue(s.startsWith(id), s);
            StringReader r = new StringReader(s);
            // The deserializer is handed the reader positioned just past the id, as it parses only
            // the arguments.
            r.setCursor(id.length());
            assertEquals(o, d.m_5739_(t, r));
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            o.m_7711_(buf);
            assertEquals(o, d.m_6507_(t, buf));
            // No bytes left means reading consumed exactly what writing produced.
            assertEquals(0, buf.readableBytes(), s);
            // The substring runs from the end of the id to the last space, which drops the final
            // argument; parsing one argument too few must throw.
            assertThrows(CommandSyntaxException.class, () -> d.m_5739_(t, new StringReader(s.substring(id.length(), s.lastIndexOf(' ')))));
        }
    }

    @Test
    void providers() {
        List<Class<?>> kinds = List.of(TrailParticle.class, SpinTrailParticle.class, OrbLightningParticle.class, EntityTrailParticle.class,
                BlockLightningParticle.class, ScorchParticle.class);
        for (int i = 0; i < opts.size(); i++) {
            // The three values after the spawn position go where the provider takes velocity;
            // block lightning reads them as its target, as blockLightning shows.
            Particle p = prov(opts.get(i).m_6012_()).m_6966_(opts.get(i), level, 300, 64, 300, 300.5, 65, 300);
            assertInstanceOf(kinds.get(i), p);
            // One tick before drawing, since a freshly made trail ribbon draws only after it has
            // been ticked (see ribbon).
            p.m_5989_();
            assertFalse(draw(p).isEmpty(), kinds.get(i).getSimpleName());
        }
    }

    @Test
    void entityTrail() {
        Entity e = EntityInit.BULLET.get().m_20615_(level);
        e.m_6034_(200, 70, 200);
        level.m_7967_(e);
        // The fourth ColorData value links the trail to the bullet through the entity's id.
        Particle p = prov(ParticleInit.ENTITY_TRAIL.get()).m_6966_(new EntityTrailParticle.ColorData(255, 0, 0, e.m_19879_()), level, 199, 70, 199, 0, 0, 0);
        for (int i = 0; i < 3; i++) {
            // The entity moves one block along x before each tick, so the trail head has to follow
            // it every time.
            e.m_6034_(200 + i, 70, 200);
            p.m_5989_();
            // head a quarter above the entity; first vertex half the 1-block trail height below the head
            assertEquals(0, draw(p).get(0).distance(200 + i, 69.75f, 200), 1e-4);
        }
        // Once the entity is discarded, a single further tick must end the particle.
        e.m_146870_();
        p.m_5989_();
        assertFalse(p.m_107276_());
    }

    @Test
    void blockLightning() {
        Particle p = prov(ParticleInit.BLOCK_LIGHTNING.get()).m_6966_(new BlockLightningParticle.OrbData(0, 0, 255), level, 100, 64, 100, 101.5, 64, 100);
        List<Vector3f> v = draw(p);
        // The spawn and target points lie 1.5 apart, so there are 1 + (int)(9 * 1.5) = 14 segments
        // of 8 vertices, 112 in all.
        assertEquals(8 * (1 + (int) (9 * 1.5)), v.size());
        // bolt ends sit at spawn and target, shifted by half the 0.07 bolt size
        assertEquals(0, v.get(0).distance(100, 64, 100), .04);
        // The second-to-last vertex belongs to the far end of the bolt.
        assertEquals(0, v.get(v.size() - 2).distance(101.5f, 64, 100), .04);
        // The bolt is still alive after 10 ticks and is gone on the 11th.
        for (int i = 0; i < 10; i++)
            p.m_5989_();
        assertTrue(p.m_107276_());
        p.m_5989_();
        assertFalse(p.m_107276_());
    }

    @Test
    void ribbon() {
        // Spawned at height 100 and moving 0.5 per tick along x.
        AbstractTrailParticle p = (AbstractTrailParticle) prov(ParticleInit.TRAIL.get()).m_6966_(new TrailParticle.ColorData(0, 255, 0), level, 0, 100, 0, .5, 0, 0);
        p.m_5989_();
        // After one tick there are two samples, which give one quad of 4 vertices.
        assertEquals(4, draw(p).size());
        for (int i = 0; i < 14; i++)
            p.m_5989_();
        List<Vector3f> v = draw(p);
        // After 15 ticks the ribbon holds sampleCount() samples, so it draws sampleCount() - 1
        // quads.
        assertEquals(4 * (p.sampleCount() - 1), v.size());
        // head at 15 * 0.5; the tail is the position sampleCount() - 1 ticks back
        assertEquals(7.5f, v.get(0).x, 1e-4);
        // For example, with sampleCount() of 10 the tail is at 0.5 * 6 = 3.
        assertEquals(.5f * (16 - p.sampleCount()), v.get(v.size() - 2).x, 1e-4);
    }
}
