/*
 * A GunItem that names shoot and reload animations and gives the client a GeoItemRenderer over
 * ExampleGunItemModel. Returning SHOOT from getShootAnimation is what makes the client attack
 * handler animate this gun.
 */
package cybetro.lib.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import cybetro.lib.client.animation.GeoAnimation;
import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.renderer.GeoItemRenderer;

public class ExampleGunItem extends GunItem {
    public final GeoAnimation SHOOT = new GeoAnimation(this, new ResourceLocation("cybetro", "example_gun_shoot"));
    public final GeoAnimation RELOAD = new GeoAnimation(this, new ResourceLocation("cybetro", "example_gun_reload"));

    public ExampleGunItem(Properties properties, float damage, float recoil, int magSize) {
        super(properties, damage, recoil, magSize);
    }

    @Override
    public GeoAnimation getShootAnimation() {
        return SHOOT;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built on the first request, not in initializeClient, and then reused by this
                // extensions object.
                if (renderer == null) renderer = new GeoItemRenderer<>(new ExampleGunItemModel<>());
                return renderer;
            }
        });
    }
}
