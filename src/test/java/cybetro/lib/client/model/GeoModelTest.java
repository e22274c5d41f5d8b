/*
 * Drives ExampleMobEntityModel with an ExampleMobEntity made from EntityInit.EXAMPLE_MOB, and
 * checks head angles and root height after each m_6973_ call. The calls cover plain head input, a
 * walk cycle, the spawn animation at its mid point, and rest again once that animation is stopped.
 */
package cybetro.lib.client.model;

import static org.junit.jupiter.api.Assertions.*;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;
import host.HostExample;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import org.junit.jupiter.api.Test;

class GeoModelTest {
    @Test
    void mob() {
        HostExample.load();
        ExampleMobEntity mob = EntityInit.EXAMPLE_MOB.get().m_20615_(Minecraft.m_91087_().f_91073_);
        ExampleMobEntityModel<ExampleMobEntity> model = new ExampleMobEntityModel<>();
        ModelPart root = model.root().m_171324_("root"), head = model.getHead();
        model.m_6973_(mob, 0, 0, 0, 90, 10);
        // Head inputs of 90 and 10 come back as radians on the head's f_104204_ and f_104203_.
        assertEquals(Math.PI / 2, head.f_104204_, 1e-6);
        assertEquals(Math.toRadians(10), head.f_104203_, 1e-6);
        assertEquals(24, root.f_104201_, 1e-6);

        // limbSwing 4 at speed 1.5 is 300 ms of the walk: root position 0.4 up, at full strength
        model.m_6973_(mob, 4, 1, 0, 0, 0);
        assertEquals(23.6, root.f_104201_, 1e-4);

        mob.playAnimation(mob, mob.SPAWN);
        // 20 ticks is 1 s of the spawn: head pitched -20 degrees, root 50/9 below rest by Catmull-Rom
        model.m_6973_(mob, 0, 0, 20, 0, 0);
        assertEquals(Math.toRadians(-20), head.f_104203_, 1e-6);
        assertEquals(24 + 50 / 9f, root.f_104201_, 1e-3);

        mob.stopAnimation(mob, mob.SPAWN);
        // After stopAnimation, neither head nor root keeps any of the spawn pose.
        model.m_6973_(mob, 0, 0, 30, 0, 0);
        assertEquals(0, head.f_104203_);
        assertEquals(24, root.f_104201_);
    }
}
