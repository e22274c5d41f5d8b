/*
 * Abstract renderer base that ties a Mob implementing GeoAnimatable to a GeoEntityModel of it, and
 * passes the context, model and shadow radius straight to MobRenderer.
 */
package cybetro.lib.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.model.GeoEntityModel;

public abstract class GeoEntityRenderer<T extends Mob & GeoAnimatable,M extends GeoEntityModel<T>> extends MobRenderer<T,M> {

    public GeoEntityRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }
}
