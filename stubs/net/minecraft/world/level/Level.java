// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

/**
 * Blocks and entities sit in two plain maps here, while Minecraft's Level keeps blocks in chunks
 * and tracks entities through its entity manager.
 */
public abstract class Level implements BlockAndTintGetter {
    public final boolean f_46443_;
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public Entity m_6815_(int id) {
        Entity entity = entities.get(id);
        return entity == null || entity.m_213877_() ? null : entity;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.values().stream().filter(e -> e != except && !e.m_213877_() && e.m_20191_().m_82381_(box)).toList();
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public long m_46467_() { return 0L; }

    public DamageSources m_269111_() { return damageSources; }

    public void m_7605_(Entity entity, byte event) {}

    public void m_269196_(Entity entity, DamageSource source) {}
}
