// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

/**
 * Fixed sizes here; Minecraft's Window reports those of the real window.
 */
public class Window {
    public int m_85445_() { return 427; }

    public int m_85446_() { return 240; }
}
