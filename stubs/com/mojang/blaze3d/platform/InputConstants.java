// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
    public static final class Key {
        private Key() {}
    }

    public enum Type {
        KEYSYM;
        private final Map<Integer, Key> keys = new HashMap<>();

        /**
         * These keys carry no code or name, unlike Minecraft's, but one code always maps to the
         * same Key.
         */
        public Key m_84895_(int keyCode) { return keys.computeIfAbsent(keyCode, code -> new Key()); }
    }
}
