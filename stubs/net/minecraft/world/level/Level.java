// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Level implements BlockAndTintGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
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

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (entity != except && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }

    public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, entity -> true); }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 delta = context.m_45693_().m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.05));
        BlockPos previous = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (!m_8055_(pos).m_60795_()) return new BlockHitResult(point, face(previous, pos), pos, false);
            previous = pos;
        }
        Vec3 to = context.m_45693_();
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction face(BlockPos from, BlockPos hit) {
        if (from.m_123341_() != hit.m_123341_()) return from.m_123341_() < hit.m_123341_() ? Direction.WEST : Direction.EAST;
        if (from.m_123342_() != hit.m_123342_()) return from.m_123342_() < hit.m_123342_() ? Direction.DOWN : Direction.UP;
        return from.m_123343_() < hit.m_123343_() ? Direction.NORTH : Direction.SOUTH;
    }

    public long m_46467_() { return 0L; }

    public DamageSources m_269111_() { return damageSources; }

    public void m_7605_(Entity entity, byte event) {
    }

    public void m_269196_(Entity entity, DamageSource source) {
    }
}