// Stand-in for Brigadier's Message.
package com.mojang.brigadier;

public interface Message { String getString(); }