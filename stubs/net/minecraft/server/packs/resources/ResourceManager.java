// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public Optional<Resource> m_213713_(ResourceLocation id) {
        // Searches only the classpath under assets, not the loaded resource packs that Minecraft
        // reads.
        return Optional.ofNullable(ResourceManager.class.getResource("/assets/" + id.m_135827_() + "/" + id.m_135815_())).map(Resource::new);
    }
}
