// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<BiFunction<Integer, Integer, ModelPart.Cube>> cubes = new ArrayList<>();
    private int texU, texV;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int u, int v) {
        texU = u;
        texV = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        int u = texU, v = texV;
        float g = deformation.grow;
        cubes.add((w, h) -> new ModelPart.Cube(u, v, x, y, z, width, height, depth, g, g, g, false, w, h));
        return this;
    }

    List<ModelPart.Cube> bake(int texWidth, int texHeight) { return cubes.stream().map(c -> c.apply(texWidth, texHeight)).toList(); }
}