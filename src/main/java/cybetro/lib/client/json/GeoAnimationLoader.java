/*
 * Reads an animation JSON file from the client's resources and parses it with one shared Gson
 * instance into the GeometryAnimation tree that GeoAnimationBuilder.build consumes.
 */
package cybetro.lib.client.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class GeoAnimationLoader {
    private static final Gson GSON = new Gson();

    /**
     * 只需传入 ResourceLocation 路径，如：
     * new ResourceLocation("yourmodid", "animations/reload.geo.json")
     */
    public static GeoAnimationBuilder.GeometryAnimation load(ResourceLocation id) {
        try {
            // orElseThrow raises NoSuchElementException for a missing resource; the IOException
            // catch below does not wrap it.
            Resource resource = Minecraft.m_91087_().m_91098_().m_213713_(id).orElseThrow();
            // The reader uses the platform default charset and is closed by try-with-resources
            // even when parsing fails.
            try (Reader reader = new InputStreamReader(resource.m_215507_())) {
                return GSON.fromJson(reader, GeoAnimationBuilder.GeometryAnimation.class);
            }
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, with the resource id in the message.
            throw new RuntimeException("Failed to load GeoAnimation: " + id, e);
        }
    }
}
