package cybetro.lib.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Glowing render types, taken from the game's own.
 */
public class CybetroRenderType {

    // Translucent and unaffected by light, so tinted trails keep their colour and alpha in the dark.
    public static RenderType getGlowingEffect(ResourceLocation texture) {
        return RenderType.m_234338_(texture);
    }

    // The game's glowing-eyes type: additive and full bright.
    public static RenderType getEntityGlowEffect(ResourceLocation texture) {
        return RenderType.m_110488_(texture);
    }
}
