// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.PrimitiveCodec;

public interface Codec<A> {
    PrimitiveCodec<Integer> INT = new PrimitiveCodec<>() {};
    PrimitiveCodec<Float> FLOAT = new PrimitiveCodec<>() {};

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name); }
}