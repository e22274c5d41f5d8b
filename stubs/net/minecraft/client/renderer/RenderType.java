// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final Map<Object, RenderType> TYPES = new HashMap<>();
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    private static RenderType of(String name, ResourceLocation texture) {
        return TYPES.computeIfAbsent(Arrays.asList(name, texture), key -> new RenderType(name, texture));
    }

    public static RenderType m_110451_() { return of("solid", null); }

    public static RenderType m_110458_(ResourceLocation texture) { return of("entity_cutout_no_cull", texture); }

    public static RenderType m_234338_(ResourceLocation texture) { return of("entity_translucent_emissive", texture); }

    public static RenderType m_110488_(ResourceLocation texture) { return of("eyes", texture); }

    public static RenderType m_110502_() { return of("lightning", null); }

    public String toString() { return "RenderType[" + name + ":" + texture + "]"; }
}