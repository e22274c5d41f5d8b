/*
 * Renders a FallingBlockEntity as the block model of the state it carries, through the dispatcher
 * taken from the renderer context. Nothing is drawn unless the state's render shape is MODEL. It
 * is also skipped when the world already holds that same state at the entity's block position, so
 * the same block is not drawn twice in one place. The inherited entity rendering then runs only
 * after a model was drawn.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.entity.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
    private final BlockRenderDispatcher dispatcher;

    public FallingBlockRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.f_114477_ = 0.0F;
        this.dispatcher = pContext.m_234597_();
    }

    @Override
    public void m_7392_(FallingBlockEntity pEntity, float pEntityYaw, float pPartialTicks, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        BlockState blockstate = pEntity.m_31980_();
        if (blockstate.m_60799_() == RenderShape.MODEL) {
            Level level = pEntity.m_9236_();
            // Comparing against the level's state at the entity's position hides the entity once
            // an identical block sits there.
            if (blockstate != level.m_8055_(pEntity.m_20183_()) && blockstate.m_60799_() != RenderShape.INVISIBLE) {
                pPoseStack.m_85836_();
                // This position is passed with the level to the block renderer, which uses the
                // level around it.
                BlockPos blockpos = BlockPos.m_274561_(pEntity.m_20185_(), pEntity.m_20191_().f_82292_, pEntity.m_20189_());
                // Shifting by -0.5 on x and z centres the corner-based unit block on the entity's
                // horizontal position.
                pPoseStack.m_85837_(-0.5D, 0, -0.5D);
                // The seed comes from the block state and m_31978_ rather than from the fresh
                // RandomSource, and the overlay has no hurt tint.
                this.dispatcher.m_110937_().m_234379_(level, this.dispatcher.m_110910_(blockstate), blockstate, blockpos, pPoseStack, pBuffer.m_6299_(ItemBlockRenderTypes.m_109293_(blockstate)), false, RandomSource.m_216327_(), blockstate.m_60726_(pEntity.m_31978_()), OverlayTexture.f_118083_);
                pPoseStack.m_85849_();
                // Called after the pop, so the inherited rendering uses the unshifted pose.
                super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
            }
        }
    }
    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull FallingBlockEntity entity) {
        // Blocks draw from the shared block atlas, so that atlas location is returned as the
        // texture.
        return TextureAtlas.f_118259_;
    }
}
