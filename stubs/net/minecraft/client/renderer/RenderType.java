// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final Map<String, RenderType> TYPES = new HashMap<>();
    private final String name;

    private RenderType(String name) { this.name = name; }

    private static RenderType of(String name, ResourceLocation texture) { return TYPES.computeIfAbsent(name + ":" + texture, RenderType::new); }

    public static RenderType m_110451_() { return of("solid", null); }

    public static RenderType m_110458_(ResourceLocation texture) { return of("entity_cutout_no_cull", texture); }

    public static RenderType m_234338_(ResourceLocation texture) { return of("entity_translucent_emissive", texture); }

    public static RenderType m_110488_(ResourceLocation texture) { return of("eyes", texture); }

    public static RenderType m_110502_() { return of("lightning", null); }

    public String toString() { return "RenderType[" + name + "]"; }
}
