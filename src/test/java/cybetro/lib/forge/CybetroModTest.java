/*
 * Once the host has loaded the mod, checks that its items, effect, entity renderers, mob
 * attributes, particle providers, the single key mapping and the extra laser staff model are all
 * registered. It then checks that the laser staff's baked model hands back its inventory model
 * only in the GUI context.
 */
package cybetro.lib.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.common.ForgeHooks;

import org.junit.jupiter.api.*;

import cybetro.lib.effect.VertigoEffect;
import cybetro.lib.init.*;
import host.HostExample;

class CybetroModTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("cybetro", path);
    }

    @Test
    void loadingTheModRegistersAllItsContent() {
        for (String item : List.of("example_gun", "bullet", "laser_staff"))
            assertNotNull(BuiltInRegistries.f_257033_.m_7745_(id(item)), item);
        assertInstanceOf(VertigoEffect.class, BuiltInRegistries.f_256974_.m_7745_(id("vertigo")));
        for (String type : List.of("example_mob", "falling_block", "example_laser_beam", "bullet"))
            assertNotNull(HostExample.RENDERERS.get(BuiltInRegistries.f_256780_.m_7745_(id(type))), type);
        // The mob's registered max health must be 40.
        assertEquals(40, ForgeHooks.getAttributesView().get(EntityInit.EXAMPLE_MOB.get()).m_22253_(Attributes.f_22276_));
        for (String particle : List.of("trail", "orb_lightning", "entity_trail", "block_lightning", "spin_trail", "scorch"))
            assertNotNull(HostExample.PARTICLE_PROVIDERS.get(BuiltInRegistries.f_257034_.m_7745_(id(particle))), particle);
        // EJECT must be the only key mapping the mod adds.
        assertEquals(List.of(KeyBindingInit.EJECT), HostExample.KEY_MAPPINGS);
        // The inventory model has to be listed as an extra model, or it would not be baked and
        // could not be looked up below.
        assertTrue(HostExample.ADDITIONAL_MODELS.contains(new ModelResourceLocation(id("laser_staff_inventory"), "inventory")));
    }

    @Test
    void laserStaffShowsItsInventoryModelOnlyInTheGui() {
        BakedModel staff = HostExample.MODELS.get(new ModelResourceLocation(id("laser_staff"), "inventory"));
        BakedModel inventory = HostExample.MODELS.get(new ModelResourceLocation(id("laser_staff_inventory"), "inventory"));
        // In the GUI the very same inventory model instance comes back; in hand a third model is
        // returned, which is neither the inventory model nor the staff model.
        assertSame(inventory, staff.applyTransform(ItemDisplayContext.GUI, new PoseStack(), false));
        BakedModel inHand = staff.applyTransform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), false);
        assertNotSame(inventory, inHand);
        assertNotSame(staff, inHand);
    }
}
