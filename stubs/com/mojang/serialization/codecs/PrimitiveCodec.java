// Stand-in for DataFixerUpper's PrimitiveCodec.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

public interface PrimitiveCodec<A> extends Codec<A> {
}