// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
    /**
     * Six units per character here; Minecraft's Font measures each glyph.
     */
    public int m_92895_(String text) { return text.length() * 6; }
}
