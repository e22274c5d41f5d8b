// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.*;

import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
        writeBytes(source);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation location) {
        byte[] bytes = location.toString().getBytes(StandardCharsets.UTF_8);
        // Length is a four-byte int here; Minecraft writes a VarInt length.
        writeInt(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public ResourceLocation m_130281_() { return new ResourceLocation(readCharSequence(readInt(), StandardCharsets.UTF_8).toString()); }
}
