/*
 * Exercises the gun through gun packets sent to the server. Type 0 fires: it spends a bullet,
 * spawns a bullet entity along the player's look and starts a screen shake, and an empty gun does
 * none of this. Type 1 loads bullets from the inventory on the player's next tick, up to a
 * capacity of 20. The HUD draws the count over the capacity only while a gun is held.
 */
package cybetro.lib.item;

import static cybetro.lib.forge.network.CybetroNetwork.CHANNEL;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.*;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.forge.network.GunPacket;
import cybetro.lib.init.ItemInit;
import host.HostExample;

class GunItemTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    /**
     * Every main inventory slot is emptied first, so a reload can only take bullets the test puts
     * there.
     */
    static ItemStack hold(Player p, int bullets) {
        Collections.fill(p.m_150109_().f_35974_, ItemStack.f_41583_);
        ItemStack gun = new ItemStack(ItemInit.EXAMPLE_GUN.get());
        gun.m_41784_().m_128405_("bullets", bullets);
        p.m_21008_(InteractionHand.MAIN_HAND, gun);
        return gun;
    }

    /**
     * Bullets are looked up only in a box around the firing spot at (700, 64, 700).
     */
    static List<BulletEntity> bullets() {
        return HostExample.serverLevel.m_45933_(null, new AABB(697, 61, 697, 703, 69, 703)).stream()
                .filter(e -> e instanceof BulletEntity).map(e -> (BulletEntity) e).toList();
    }

    @Test
    void shoot() {
        ServerPlayer p = HostExample.serverPlayer;
        // Yaw 90 and pitch 0 give a level look direction.
        p.m_7678_(700, 64, 700, 90, 0);
        GunItem gun = (GunItem) ItemInit.EXAMPLE_GUN.get();
        ItemStack stack = hold(p, 5);
        // Setting the shake entity to null first means the check below sees only the shake from
        // this shot.
        CybetroClientHandler.startShake(0, 0, null);
        CHANNEL.sendToServer(new GunPacket(0));
        assertEquals(4, gun.getBulletCount(stack));
        assertEquals(1, bullets().size());
        // The bullet's normalized velocity must match the player's look vector.
        assertTrue(bullets().get(0).m_20184_().m_82541_().m_82554_(p.m_20154_()) < 1e-6);
        assertNotNull(CybetroClientHandler.getShakeEntity());

        stack.m_41784_().m_128405_("bullets", 0);
        CybetroClientHandler.startShake(0, 0, null);
        CHANNEL.sendToServer(new GunPacket(0));
        assertEquals(0, gun.getBulletCount(stack));
        // Still just the first bullet: the empty gun spawned no new one and started no shake.
        assertEquals(1, bullets().size());
        assertNull(CybetroClientHandler.getShakeEntity());
    }

    @Test
    void reload() {
        ServerPlayer p = HostExample.serverPlayer;
        GunItem gun = (GunItem) ItemInit.EXAMPLE_GUN.get();
        ItemStack stack = hold(p, 0);
        ItemStack few = new ItemStack(ItemInit.BULLET.get(), 8), many = new ItemStack(ItemInit.BULLET.get(), 30);
        p.m_150109_().f_35974_.set(3, few);
        // The reload packet takes effect on the player's tick and moves all 8 bullets into the
        // gun.
        CHANNEL.sendToServer(new GunPacket(1));
        p.m_8119_();
        assertEquals(8, gun.getBulletCount(stack));
        assertTrue(few.m_41619_());
        // Adding more bullets without a new packet does not reload; the count stays at 8.
        p.m_150109_().f_35974_.set(4, many);
        p.m_8119_();
        assertEquals(8, gun.getBulletCount(stack));
        CHANNEL.sendToServer(new GunPacket(1));
        p.m_8119_();
        // The second reload stops at the capacity of 20, taking 12 of the 30 and leaving 18.
        assertEquals(20, gun.getBulletCount(stack));
        assertEquals(18, many.m_41613_());
    }

    @Test
    void hud() {
        Minecraft mc = Minecraft.m_91087_();
        hold(mc.f_91074_, 7);
        GuiGraphics g = new GuiGraphics(mc, new MultiBufferSource.BufferSource());
        CybetroClientHandler.renderGui(g);
        // The HUD text is the bullet count over the capacity.
        assertEquals(List.of("7/20"), g.strings);
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        g = new GuiGraphics(mc, new MultiBufferSource.BufferSource());
        CybetroClientHandler.renderGui(g);
        assertTrue(g.strings.isEmpty());
    }
}
