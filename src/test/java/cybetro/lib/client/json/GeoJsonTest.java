/*
 * Checks the Geo model and animation builders against bundled resources and small inline JSON,
 * after HostExample.load runs once. The vertex helper draws a part into a fresh buffer source and
 * counts what was stored, children included, so each 24 vertices stand for one cube. The inline
 * cases pin down several rules: parent links that ignore bone order, per-cube sub-parts and their
 * offsets, keyframe sorting, interpolation modes, and the sign of Y in positions.
 */
package cybetro.lib.client.json;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import host.HostExample;
import net.minecraft.client.animation.AnimationChannel.Interpolations;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class GeoJsonTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    static int vertices(ModelPart part) {
        MultiBufferSource.BufferSource buf = new MultiBufferSource.BufferSource();
        part.m_104306_(new PoseStack(), buf.m_6299_(RenderType.m_110451_()), 0, 0, 1, 1, 1, 1);
        return buf.vertices.get(RenderType.m_110451_()).size();
    }

    @Test
    void model() {
        ModelPart root = GeoModelBuilder.build(GeoModelLoader.load(new ResourceLocation("cybetro", "geo/entity/example_mob.json"))).m_171324_("root");
        ModelPart body = root.m_171324_("body"), head = body.m_171324_("head"), rotated = body.m_171324_("body_cube_r1");
        assertEquals(24, root.f_104201_);
        assertEquals(-6, body.f_104201_);
        assertEquals(-12, head.f_104201_);
        assertFalse(body.m_233562_("body_cube_r0"));
        assertEquals(Math.toRadians(30), rotated.f_104203_, 1e-6);
        assertEquals(-8, rotated.f_104201_);
        // Five cubes at 24 vertices each, six faces of four.
        assertEquals(5 * 24, vertices(root));

        String own = """
            {"minecraft:geometry": [{"description": {"texture_width": 16, "texture_height": 16}, "bones": [
              {"name": "c", "parent": "p", "pivot": [0, 4, 0], "cubes": [{"origin": [0, 0, 0], "size": [1, 1, 1], "pivot": [0, 2, 0], "uv": [0, 0]},
                {"origin": [0, 0, 0], "size": [2, 2, 2], "rotation": [0, 90, 0], "uv": [0, 0]}]},
              {"name": "p", "pivot": [0, 10, 0]}]}]}""";
        // c is listed before its parent p, so this lookup works only if parents are linked
        // regardless of order.
        ModelPart c = GeoModelBuilder.build(new Gson().fromJson(own, GeoModelBuilder.GeometryModel.class)).m_171324_("p").m_171324_("c");
        // A bone's Y is its parent's pivot minus its own: 10 - 4 = 6. Cube 0 gives 4 - 2 = 2 from
        // its own pivot. Cube 1 has no pivot, and 3 matches 4 minus its centre's Y of 1.
        assertEquals(6, c.f_104201_);
        assertEquals(2, c.m_171324_("c_cube_r0").f_104201_);
        assertEquals(3, c.m_171324_("c_cube_r1").f_104201_);
        // Both cubes got sub-parts under c: 2 × 24.
        assertEquals(48, vertices(c));

        ItemTransforms t = GeoModelBuilder.buildItemTransforms(GeoModelLoader.load(new ResourceLocation("cybetro", "geo/item/example_gun.json")));
        assertEquals(new Vector3f(0, 5, 0), t.m_269404_(ItemDisplayContext.FIRST_PERSON_LEFT_HAND).f_111755_);
        assertEquals(new Vector3f(0, -5, 0), t.m_269404_(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).f_111755_);
        assertEquals(new Vector3f(30, 225, 0), t.m_269404_(ItemDisplayContext.GUI).f_111755_);
        assertEquals(new Vector3f(.125f, .1875f, 0), t.m_269404_(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).f_111756_);
    }

    @Test
    void animation() {
        AnimationDefinition walk = GeoAnimationBuilder.build(GeoAnimationLoader.load(new ResourceLocation("cybetro", "animations/entity/example_mob.json")), "example_mob_walk");
        assertTrue(walk.f_232256_());
        assertEquals(1, walk.f_232255_());
        assertEquals(5, walk.f_232257_().get("root").get(0).f_232212_().length);

        String own = """
            {"animations": {"a": {"animation_length": 2, "bones": {"b": {
              "rotation": {"1.0": {"post": [90, 0, 0], "lerp_mode": "catmullrom"}, "0.0": [0, 0, 0]},
              "position": [1, 2, 3]}}}}}""";
        AnimationDefinition a = GeoAnimationBuilder.build(new Gson().fromJson(own, GeoAnimationBuilder.GeometryAnimation.class), "a");
        // The JSON has no loop key and f_232256_ is false, while walk's was true.
        assertFalse(a.f_232256_());
        Keyframe[] rot = a.f_232257_().get("b").get(0).f_232212_(), pos = a.f_232257_().get("b").get(1).f_232212_();
        // The rotation keyframes are written with 1.0 first but come back sorted by time.
        assertEquals(0, rot[0].f_232283_());
        // The plain-array keyframe gets f_232229_ and the catmullrom one gets f_232230_.
        assertSame(Interpolations.f_232229_, rot[0].f_232285_());
        assertEquals(1, rot[1].f_232283_());
        assertSame(Interpolations.f_232230_, rot[1].f_232285_());
        // 90 in the JSON comes out as π/2, so degrees turn into radians.
        assertEquals(Math.PI / 2, rot[1].f_232284_().x, 1e-6);
        // A bare array gives one keyframe at time 0 with Y negated: [1, 2, 3] becomes (1, -2, 3).
        assertEquals(1, pos.length);
        assertEquals(0, pos[0].f_232283_());
        assertEquals(new Vector3f(1, -2, 3), pos[0].f_232284_());
    }
}
