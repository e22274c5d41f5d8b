// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }

    /**
     * Booleans read as 0 here; Minecraft gives 0 or 1.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }

}
