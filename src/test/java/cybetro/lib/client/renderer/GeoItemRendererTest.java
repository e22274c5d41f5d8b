/*
 * Draws the example gun through its custom item renderer in several display contexts and checks
 * vertex counts and how the ground view is scaled. It then checks that the shoot animation moves
 * only the first half of the first-person vertices.
 */
package cybetro.lib.client.renderer;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.item.ItemDisplayContext.*;

import com.mojang.blaze3d.vertex.PoseStack;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.ExampleGunItem;
import host.HostExample;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class GeoItemRendererTest {
    /**
     * Each call uses a new pose stack and buffer so renders stay apart; the vertices of all render
     * types are returned together.
     */
    static List<Vector3f> render(ItemDisplayContext ctx) {
        ItemStack stack = new ItemStack(ItemInit.EXAMPLE_GUN.get());
        MultiBufferSource.BufferSource buf = new MultiBufferSource.BufferSource();
        PoseStack pose = new PoseStack();
        pose.m_252880_(-.5f, -.5f, -.5f); // as the game's item renderer does before a custom renderer
        IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ctx, pose, buf, 0, 0);
        List<Vector3f> out = new ArrayList<>();
        buf.vertices.values().forEach(out::addAll);
        return out;
    }

    @Test
    void gun() {
        HostExample.load();
        ExampleGunItem gun = (ExampleGunItem) ItemInit.EXAMPLE_GUN.get();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Stopping every animation first makes these renders show the rest pose.
        gun.getAnimations().forEach(a -> a.getState().m_216973_());
        // the gun is two cubes and each arm one, 24 vertices a cube
        List<Vector3f> first = render(FIRST_PERSON_RIGHT_HAND), none = render(NONE), ground = render(GROUND);
        // First person has 4 cubes of 24 vertices, 96 in all; third person has only the gun's two
        // cubes, 48.
        assertEquals(96, first.size());
        assertEquals(48, render(THIRD_PERSON_RIGHT_HAND).size());
        // The ground view is the unplaced view halved and raised by 0.125; mul and add change the
        // none vectors in place, and none is not read again.
        for (int i = 0; i < 48; i++)
            assertTrue(ground.get(i).equals(none.get(i).mul(.5f).add(0, .125f, 0), 1e-5f));

        // The animation starts at tick 100 and is rendered at 101, so the pose is one tick into
        // the shot.
        player.f_19797_ = 100;
        gun.playAnimation(player, gun.SHOOT);
        player.f_19797_ = 101;
        List<Vector3f> shot = render(FIRST_PERSON_RIGHT_HAND);
        gun.stopAnimation(player, gun.SHOOT);
        // The first 48 vertices must move with the shot, and the last 48 must stay exactly the
        // same.
        assertNotEquals(first.subList(0, 48), shot.subList(0, 48));
        assertEquals(first.subList(48, 96), shot.subList(48, 96));
    }
}
