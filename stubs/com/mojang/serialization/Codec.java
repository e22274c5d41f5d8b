// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
    Codec<Float> FLOAT = new Codec<>() {};

    /**
     * Ignores name, which DataFixerUpper uses as the field key.
     */
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
