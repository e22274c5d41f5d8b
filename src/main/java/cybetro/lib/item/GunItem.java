/*
 * A gun item whose magazine count lives in the stack's tag under "bullets". shootBullet spends one
 * round to spawn a BulletEntity carrying this gun's damage, and sends a firing ServerPlayer a
 * ScreenShakePacket built from recoil and 4. Where f_46443_ is false, m_6883_ refills the magazine
 * from BULLET stacks in the player's inventory whenever the stack's "ejecting" flag is set, then
 * clears the flag.
 */
package cybetro.lib.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.forge.network.CybetroNetwork;
import cybetro.lib.forge.network.ScreenShakePacket;
import cybetro.lib.init.ItemInit;

public class GunItem extends Item implements GeoAnimatable, IAnimatedItem {
    private static final String BULLETS = "bullets";
    private final List<GeoAnimation> animations = new ArrayList<>();
    private final float damage;
    private final float recoil;
    private final int magSize;

    public GunItem(Item.Properties properties, float damage, float recoil, int magSize) {
        super(properties.m_41487_(1));
        this.damage = damage;
        this.recoil = recoil;
        this.magSize = magSize;
    }

    public int getMagSize() {
        return magSize;
    }

    public int getBulletCount(ItemStack stack) {
        return stack.m_41784_().m_128451_(BULLETS);
    }

    /**
     * Null here. The client attack handler skips playing on null, so only guns that override this
     * are animated.
     */
    public GeoAnimation getShootAnimation() {
        return null;
    }

    public void shootBullet(Player player, ItemStack stack) {
        int count = getBulletCount(stack);
        // An empty magazine changes nothing: no count change, no bullet, no packet.
        if (count <= 0) return;
        stack.m_41784_().m_128405_(BULLETS, count - 1);
        player.m_9236_().m_7967_(BulletEntity.shoot(player.m_9236_(), player, damage));
        if (player instanceof ServerPlayer serverPlayer)
            CybetroNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new ScreenShakePacket(recoil, 4));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (level.f_46443_ || !(entity instanceof Player player) || !stack.m_41784_().m_128471_("ejecting")) return;
        // With magSize 6 and 1 loaded, missing is 5. A slot of 3 gives 3 and a later slot of 10
        // gives 2, ending at 6; with only the slot of 3, the magazine ends at 4.
        int missing = magSize - getBulletCount(stack);
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_() && missing > 0; i++) {
            ItemStack ammo = inventory.m_8020_(i);
            if (ammo.m_41720_() == ItemInit.BULLET.get()) {
                int taken = Math.min(missing, ammo.m_41613_());
                ammo.m_41774_(taken);
                missing -= taken;
            }
        }
        stack.m_41784_().m_128405_(BULLETS, magSize - missing);
        // Cleared even when no ammo was found, so one request refills at most once.
        stack.m_41784_().m_128379_("ejecting", false);
    }

    @Override
    public List<GeoAnimation> getAnimations() {
        return animations;
    }
}
