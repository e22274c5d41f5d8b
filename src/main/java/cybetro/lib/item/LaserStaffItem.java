/*
 * Using the staff does its work only where f_46443_ is false. There it spawns an
 * ExampleLaserBeamEntity cast from the player and calls m_41524_ on the player's m_36335_ with
 * this item and 40, the same number as the beam's LIFETIME.
 */
package cybetro.lib.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import cybetro.lib.entity.ExampleLaserBeamEntity;

public class LaserStaffItem extends Item {
    public LaserStaffItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            level.m_7967_(ExampleLaserBeamEntity.cast(level, player));
            player.m_36335_().m_41524_(this, 40);
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
