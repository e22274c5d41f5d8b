// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    // Stand-in state: every string drawn, in order.
    public final List<String> strings = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {}

    public PoseStack m_280168_() { return pose; }

    /**
     * Draws nothing: it only records text in strings and returns x advanced by the stub font's
     * width.
     */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        strings.add(text);
        return x + font.m_92895_(text);
    }
}
