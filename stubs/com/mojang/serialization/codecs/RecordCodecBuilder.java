// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> {
    public final Function<O, F> getter;

    public RecordCodecBuilder(Function<O, F> getter) { this.getter = getter; }

    /**
     * Calls builder once and discards its result, returning an empty codec, unlike
     * DataFixerUpper's working one.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new Codec<>() {};
    }

    public static final class Instance<O> {
        public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> Products.P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                                                                    RecordCodecBuilder<O, T4> t4) { return new Products.P4<>(t1, t2, t3, t4); }
    }
}
