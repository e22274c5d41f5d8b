// Stand-in for DataFixerUpper's PrimitiveCodec: the codec of a plain value.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

public interface PrimitiveCodec<A> extends Codec<A> {
}
