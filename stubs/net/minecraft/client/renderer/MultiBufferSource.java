// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);
    class BufferSource implements MultiBufferSource {
        // Stand-in state: the position of every ended vertex, per render type, kept for callers to read.
        public final Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();

        public VertexConsumer m_6299_(RenderType renderType) {
            List<Vector3f> list = vertices.computeIfAbsent(renderType, t -> new ArrayList<>());
            return new VertexConsumer() {
                private final Vector3f pos = new Vector3f();

                public VertexConsumer m_5483_(double x, double y, double z) {
                    pos.set(x, y, z);
                    return this;
                }

                public VertexConsumer m_6122_(int red, int green, int blue, int alpha) { return this; }

                public VertexConsumer m_7421_(float u, float v) { return this; }

                public VertexConsumer m_7122_(int u, int v) { return this; }

                public VertexConsumer m_7120_(int u, int v) { return this; }

                public VertexConsumer m_5601_(float x, float y, float z) { return this; }

                public void m_5752_() { list.add(new Vector3f(pos)); }
            };
        }

        // Nothing is drawn: the recorded vertices stay readable after a batch ends.
        public void m_109911_() {}
    }
}