/*
 * Adds only a constructor of the (type, level) shape over Minecraft's own falling block entity.
 */
package cybetro.lib.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FallingBlockEntity extends net.minecraft.world.entity.item.FallingBlockEntity {
    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }
}
