/*
 * Reads a model JSON resource through the client's resource manager and parses it with Gson into
 * GeometryModel for GeoModelBuilder.
 */
package cybetro.lib.client.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class GeoModelLoader {

    private static final Gson GSON = new Gson();

    public static GeoModelBuilder.GeometryModel load(ResourceLocation location) {
        try {
            // A missing resource makes orElseThrow raise NoSuchElementException, which is not an
            // IOException and so passes the catch unwrapped.
            Resource resource = Minecraft.m_91087_().m_91098_().m_213713_(location).orElseThrow();

            // The reader is closed even when parsing throws.
            try (Reader reader = new InputStreamReader(resource.m_215507_())) {
                return GSON.fromJson(reader, GeoModelBuilder.GeometryModel.class);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load GeoModel: " + location, e);
        }
    }
}
