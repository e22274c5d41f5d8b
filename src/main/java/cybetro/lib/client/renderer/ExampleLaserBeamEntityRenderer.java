/*
 * Draws a laser beam as textured quads running from the beam's origin out to getLength(). m_7392_
 * anchors the origin at the position getPositionForCaster gives for the interpolated caster, and
 * nudges it when the local player is the caster and a camera check passes. It picks the aim from
 * the beam's interpolated yaw and pitch, or from the caster's head rotation, then hands off to
 * renderBeam. renderBeam reads the playerCast flag that m_7392_ sets just before it, so the two
 * must run in that order. renderBeamPart emits one pulsing, scrolling quad per call.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;

import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.entity.RayAttackUser;
import cybetro.lib.util.MathUtil;

public class ExampleLaserBeamEntityRenderer<T extends ExampleLaserBeamEntity> extends LaserBeamRenderer<T> {


    public ExampleLaserBeamEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public float getBeamRadius(T beamEntity) {
        // Half-width in renderBeamPart is 0.6*0.7 ± 0.6*0.2*sin, so the beam width swings between
        // 0.6 and 1.08.
        return 0.6f;
    }
    /**
     * Set on every m_7392_ call and read by renderBeam in the same call; a value left over from an
     * earlier render is always overwritten first.
     */
    private boolean playerCast = false;

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        double entityX = Mth.m_14139_(partialTicks, entity.f_19854_, entity.m_20185_());
        double entityY = Mth.m_14139_(partialTicks, entity.f_19855_, entity.m_20186_());
        double entityZ = Mth.m_14139_(partialTicks, entity.f_19856_, entity.m_20189_());
        poseStack.m_85836_();
        {
            // The translation is the caster-derived point minus the interpolated entity position,
            // which moves the drawing origin from the entity to that point.
            if (entity.getCaster().isPresent()) {
                Entity caster = entity.getCaster().get();

                double posX = Mth.m_14139_(partialTicks, caster.f_19854_, caster.m_20185_());
                double posY = Mth.m_14139_(partialTicks, caster.f_19855_, caster.m_20186_());
                double posZ = Mth.m_14139_(partialTicks, caster.f_19856_, caster.m_20189_());

                Vec3 pos = entity.getPositionForCaster(caster, new Vec3(posX, posY, posZ));
                posX = pos.f_82479_;
                posY = pos.f_82480_;
                posZ = pos.f_82481_;
                poseStack.m_85837_(posX - entityX , posY - entityY , posZ - entityZ);
            }

            // True only when the camera check passes, a caster exists, a local player exists and
            // the caster's UUID equals that player's.
            playerCast = Minecraft.m_91087_().f_91066_.m_92176_().m_90612_() && entity.getCaster().isPresent() && Minecraft.m_91087_().f_91074_ != null
                    && entity.getCaster().get().m_20148_().equals(Minecraft.m_91087_().f_91074_.m_20148_());

            // Adds an offset from MathUtil.rotationToPosition with 0.5 and the m_91288_ entity's
            // two rotations (shifted by -90 and +90), raised 0.3 on y.
            if(playerCast && Minecraft.m_91087_().m_91288_() != null){
                Vec3 offset = MathUtil.rotationToPosition(0.5f, -Minecraft.m_91087_().m_91288_().m_146909_() - 90,Minecraft.m_91087_().m_91288_().m_6080_() + 90);
                poseStack.m_85837_(offset.f_82479_,offset.f_82480_+0.3,offset.f_82481_);
            }

            // Interpolated angles are scaled by Mth.f_144833_ into the units the quaternion
            // rotations below take.
            float rotY = (Mth.m_14179_(partialTicks, entity.prevYaw,  entity.getYaw()) * Mth.f_144833_);
            float rotX = (Mth.m_14179_(partialTicks, entity.prevPitch,  entity.getPitch()) * Mth.f_144833_);

            // a caster that follows its head rotation aims the beam by its view direction
            if( entity.getCaster().isPresent() &&((entity.getCaster().get() instanceof RayAttackUser user && user.isRayFollowingHeadRotation()) || !(entity.getCaster().get() instanceof RayAttackUser)) && entity.getCaster().get() instanceof LivingEntity living ) {
                // The +90 on yaw and the negated pitch bring the caster's look angles into the
                // same frame as the beam's own angles.
                rotY = (living.m_5675_(partialTicks) + 90) * Mth.f_144833_;
                rotX = -living.m_5686_(partialTicks) * Mth.f_144833_;
            }

            float length = entity.getLength();

            VertexConsumer vertexConsumer = bufferSource.m_6299_(CybetroRenderType.getEntityGlowEffect(m_5478_(entity)));
            // The age plus partialTicks is a continuous time value that drives the spin, the width
            // pulse and the texture scroll.
            renderBeam(entity,length, rotY, rotX, entity.f_19797_ + partialTicks, poseStack, vertexConsumer, packedLight);
        }

        poseStack.m_85849_();
    }

    private void renderBeam(T entity,float length, float yaw, float pitch, float tickCount, PoseStack matrixStack, VertexConsumer buffer, int packedLight) {
        matrixStack.m_85836_();
        {
            // Rotation order matters: first a fixed X turn to lay the Y axis along the beam, then
            // yaw about Z, then pitch about X.
            matrixStack.m_252781_(new Quaternionf().rotationX(Mth.f_144831_));
            matrixStack.m_252781_(new Quaternionf().rotationZ(yaw - Mth.f_144831_));
            matrixStack.m_252781_(new Quaternionf().rotationX(-pitch));

            matrixStack.m_85836_();
            // Spin about the beam's own axis is skipped for the local player's first view so the
            // beam stays steady.
            if(!playerCast)
            matrixStack.m_252781_(new Quaternionf().rotationY(tickCount * Mth.f_144833_));

            renderBeamPart(entity,length, tickCount, matrixStack, buffer, packedLight);
            matrixStack.m_85849_();
            // This loop runs once (i=1), adding a second quad turned 45 about the beam axis, so
            // other views see a crossed pair and playerCast shows one plane.
            if(!playerCast){
                for( int i = 1; i < 2; i++){
                    matrixStack.m_85836_();
                    matrixStack.m_252781_(new Quaternionf().rotationY(45*i * Mth.f_144833_));
                    renderBeamPart(entity,length, tickCount, matrixStack, buffer, packedLight);
                    matrixStack.m_85849_();
                }
            }
        }
        matrixStack.m_85849_();
    }

    private void renderBeamPart(T entity, float length, float tickCount, PoseStack matrixStack, VertexConsumer vertexConsumer, int packedLight) {
        PoseStack.Pose pose = matrixStack.m_85850_();
        // sin of the time value makes the width pulse.
        float factor = (float) Math.sin( tickCount);
        // Scroll offset grows by 0.025 per tick, e.g. 1.0 after 40 ticks, wrapping at
        // getTextureWidth().
        float xOffset = (tickCount) * 0.025f % getTextureWidth();

        // Corners span x from minus to plus the pulsing half-width and y from 0 to length, with
        // -xOffset and 1-xOffset as the scrolling coordinate.
        vertex(pose, vertexConsumer, -getBeamRadius(entity)*0.7f - factor * getBeamRadius(entity)*0.2f, 0, 0, -xOffset, 0, 1, packedLight);
        vertex(pose, vertexConsumer, -getBeamRadius(entity)*0.7f - factor*getBeamRadius(entity)*0.2f, length, 0, (1.0f) - xOffset, 0, 1, packedLight);
        vertex(pose, vertexConsumer, getBeamRadius(entity)*0.7f + factor*getBeamRadius(entity)*0.2f, length, 0, (1.0f) - xOffset, 1, 1, packedLight);
        vertex(pose, vertexConsumer, getBeamRadius(entity)*0.7f + factor*getBeamRadius(entity)*0.2f, 0, 0, -xOffset, 1, 1, packedLight);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull T entity) {
        return new ResourceLocation("cybetro", "textures/entity/example_laser_beam.png");
    }
}
