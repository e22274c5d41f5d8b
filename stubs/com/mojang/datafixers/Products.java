// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
        /**
         * Ignores instance: unlike DataFixerUpper, it builds no decoder and only passes each field
         * getter's value to function.
         */
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return new RecordCodecBuilder<>(o -> function.apply(t1.getter.apply(o), t2.getter.apply(o), t3.getter.apply(o)));
        }
    }
    record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
            return new RecordCodecBuilder<>(o -> function.apply(t1.getter.apply(o), t2.getter.apply(o), t3.getter.apply(o), t4.getter.apply(o)));
        }
    }
}
