/*
 * Sends packets over the mod's channel through the host harness and checks their client effects.
 * Animation packets start, keep and stop a named animation on a client entity found by id. The
 * screen shake packet offsets camera angles, pauses its countdown while the game is paused and
 * then decays. Gun controls send gun packets only when the client player holds a gun. tick posts a
 * start and an end client tick event per tick.
 */
package cybetro.lib.forge.network;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.*;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.*;
import cybetro.lib.item.ExampleGunItem;
import host.HostExample;

class PacketTest {
    @BeforeAll
    static void load() {
        HostExample.load();
    }

    static void animate(int type, int entityId, ResourceLocation animation) {
        // Sent to entities tracking a null entity; the test relies on the host harness delivering
        // it to the client anyway.
        CybetroNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> null), new SendAnimationPacket(type, entityId, animation));
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    @Test
    void animationPacketsPlayKeepAndStopAClientAnimation() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        ExampleMobEntity mob = EntityInit.EXAMPLE_MOB.get().m_20615_(level);
        level.m_7967_(mob);
        AnimationState state = mob.SPAWN.getState();
        // Type 0 starts the animation.
        animate(0, mob.m_19879_(), mob.SPAWN.getId());
        assertTrue(state.m_216984_());
        state.m_216974_(5, 1);
        // Type 1 must keep the 250 ms that updateTime built up (5 ticks of 50 ms at speed 1),
        // while the next type 0 resets the time to 0.
        animate(1, mob.m_19879_(), mob.SPAWN.getId());
        assertEquals(250, state.m_216981_());
        animate(0, mob.m_19879_(), mob.SPAWN.getId());
        assertEquals(0, state.m_216981_());
        // Type 2 stops the animation.
        animate(2, mob.m_19879_(), mob.SPAWN.getId());
        assertFalse(state.m_216984_());
        // Id -1 matches no entity, so nothing starts.
        animate(0, -1, mob.SPAWN.getId());
        assertFalse(state.m_216984_());
    }

    @Test
    void screenShakeHoldsThenDecaysAndMovesTheCameraWhileItLasts() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Unpaused, so the shake can change the camera.
        minecraft.paused = false;
        CybetroNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> HostExample.serverPlayer), new ScreenShakePacket(1.0F, 2));
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(10, 20, 30);
        MinecraftForge.EVENT_BUS.post(angles);
        // Yaw must move but stay within 0.5 of its value, pitch must also stay within 0.5, and
        // roll is never touched.
        assertNotEquals(10, angles.getYaw());
        assertEquals(10, angles.getYaw(), 0.5);
        assertEquals(20, angles.getPitch(), 0.5);
        assertEquals(30, angles.getRoll());
        // While paused the camera is left alone, and the 50 ticks don't use up any of the shake's
        // time, as the counts after unpausing show.
        minecraft.paused = true;
        tick(50);
        angles = new ViewportEvent.ComputeCameraAngles(10, 20, 30);
        MinecraftForge.EVENT_BUS.post(angles);
        assertEquals(10, angles.getYaw());
        minecraft.paused = false;
        // Held for 2 ticks, the second already decaying; 0.8^20 is still above 0.01, 0.8^21 is not.
        tick(21);
        // While the shake lasts, the local player is the shake entity.
        assertSame(minecraft.f_91074_, CybetroClientHandler.getShakeEntity());
        tick(1);
        assertNull(CybetroClientHandler.getShakeEntity());
        angles = new ViewportEvent.ComputeCameraAngles(10, 20, 30);
        MinecraftForge.EVENT_BUS.post(angles);
        assertEquals(10, angles.getYaw());
    }

    @Test
    void gunControlsSendGunPacketsOnlyWithAGunInHand() {
        ExampleGunItem gunItem = (ExampleGunItem) ItemInit.EXAMPLE_GUN.get();
        // The server copy of the gun holds 5 bullets; first the client hand is empty.
        ItemStack serverGun = new ItemStack(gunItem);
        serverGun.m_41784_().m_128405_("bullets", 5);
        HostExample.serverPlayer.m_21008_(InteractionHand.MAIN_HAND, serverGun);
        Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // A click on the eject key is queued and handled on the next client tick.
        KeyMapping.m_90835_(KeyBindingInit.EJECT.getKey());
        tick(1);
        assertFalse(serverGun.m_41784_().m_128471_("ejecting"));
        InputEvent.InteractionKeyMappingTriggered attack = new InputEvent.InteractionKeyMappingTriggered(true);
        // Without a gun in the client hand, the attack event is not cancelled and no bullet is
        // spent.
        assertFalse(MinecraftForge.EVENT_BUS.post(attack));
        assertEquals(5, gunItem.getBulletCount(serverGun));

        // Any gun stack in the client hand works; the packets act on the server player's gun.
        Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(gunItem));
        KeyMapping.m_90835_(KeyBindingInit.EJECT.getKey());
        tick(1);
        assertTrue(serverGun.m_41784_().m_128471_("ejecting"));
        attack = new InputEvent.InteractionKeyMappingTriggered(true);
        assertTrue(MinecraftForge.EVENT_BUS.post(attack));
        // With a gun, the attack is cancelled, the hand does not swing, one of the 5 bullets is
        // used, and the SHOOT animation starts.
        assertFalse(attack.shouldSwingHand());
        assertEquals(4, gunItem.getBulletCount(serverGun));
        assertTrue(gunItem.SHOOT.getState().m_216984_());
    }
}
