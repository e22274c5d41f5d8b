/*
 * Holds one client-wide camera shake as static state and draws an ammo counter for a held GunItem.
 * startShake sets the magnitude, duration and entity. clientTick counts the duration down and then
 * decays the magnitude. cameraAnglesCompute offsets an angle vector while the magnitude is
 * positive, and getShakeEntity reports the entity only during that time. Tick and angle updates
 * are skipped while Minecraft.m_91087_().m_91104_() is true.
 */
package cybetro.lib.client.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.item.GunItem;

public class CybetroClientHandler {

    private static float shakeMagnitude = 0.0F; // 震动强度
    private static int shakeDuration = 0;       // 震动剩余时间
    private static Entity shakeEntity = null;

    public static void clientTick() {
        if (!Minecraft.m_91087_().m_91104_()) {
            if (shakeDuration > 0) shakeDuration--;
            // Decay starts only after the duration reaches zero. A magnitude of 1.0 becomes 0.8,
            // then 0.64, and so on, passing the 0.01 cutoff after 21 ticks.
            if (shakeDuration <= 0 && shakeMagnitude > 0.0F)
                shakeMagnitude *= 0.8F;
            // Snaps small values to zero, which stops cameraAnglesCompute and makes getShakeEntity
            // return null.
            if (shakeMagnitude <= 0.01) shakeMagnitude = 0.0f;
        }
    }

    public static void renderGui(GuiGraphics guiGraphics) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        if (player.m_21205_().m_41720_() instanceof GunItem gun){
            // Text such as "7/30", built from the held stack's bullet count and the gun's magazine
            // size.
            String clip = gun.getBulletCount(player.m_21205_()) + "/" + gun.getMagSize();
            int width = Minecraft.m_91087_().f_91062_.m_92895_(clip);
            // Centres the text on the screen width; the draw call below then moves it 190 to the
            // left and 93 below the vertical middle.
            int x = (Minecraft.m_91087_().m_91268_().m_85445_() / 2) - width / 2;
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, clip, x - 190, Minecraft.m_91087_().m_91268_().m_85446_() / 2 + 93, 0xFFFFFF);
            guiGraphics.m_280168_().m_85849_();
        }
    }
    public static Vec3 cameraAnglesCompute(Vec3 angle) {
        if (shakeMagnitude > 0.0F && !Minecraft.m_91087_().m_91104_()) {
            // 使用随机值和震动力度调整视角
            double yawOffset = (Math.random() - 0.5f) * shakeMagnitude;
            double pitchOffset = (Math.random() - 0.5f) * shakeMagnitude;
            return angle.m_82520_(yawOffset, pitchOffset, 0F);
        }
        return angle;
    }

    /**
     * Replaces any running shake outright; it does not add to the current magnitude.
     */
    public static void startShake(float magnitude, int duration, Entity entity) {
        shakeMagnitude = magnitude;
        shakeDuration = duration;
        shakeEntity = entity;
    }

    public static Entity getShakeEntity() {
        return shakeMagnitude <= 0 ? null : shakeEntity;
    }
}
