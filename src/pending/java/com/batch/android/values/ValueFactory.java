/*
 * Static factory that turns Java primitives, strings, byte arrays, lists and maps into value
 * objects. For each array input it decides whether the result shares the caller's array or a copy.
 * Map-like inputs are flattened into one array with keys at even indexes and values at odd ones,
 * so {a=1, b=2} becomes [a, 1, b, 2]. Most list and array methods return the shared b0() instance
 * for empty input instead of allocating. Builder gathers pairs in insertion order and hands them
 * to ofMap on build.
 */
package com.batch.android.values;

import com.batch.android.values.f;
import com.batch.android.values.g;
import com.batch.android.values.h;
import com.batch.android.values.i;
import com.batch.android.values.j;
import com.batch.android.values.k;
import com.batch.android.values.l;
import com.batch.android.values.m;
import com.batch.android.values.p;
import com.batch.android.values.s;
import com.batch.android.values.x;

import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValueFactory {

    private ValueFactory() {}

    /**
     * The array is twice the map's size, and pairs follow the map's iteration order. Unlike
     * wrapList, an empty map yields a zero-length array rather than b0().
     */
    public static <K extends x, V extends x> l ofMap(Map<K, V> map) {
        x[] data = new x[map.size() * 2];
        int pos = 0;

        for (Map.Entry<K, V> entry : map.entrySet()) {
            data[pos] = entry.getKey();
            data[pos + 1] = entry.getValue();
            pos += 2;
        }

        return new com.batch.android.a1.j(data);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static m emptyMap() {
        return com.batch.android.a1.k.b0();
    }

    public static p bytesOf(byte[] bytes) {
        return new com.batch.android.a1.l(bytes);
    }

    /**
     * With wrap set, the result shares the caller's array, so later writes to bytes show through;
     * otherwise a copy is taken first.
     */
    public static p wrapBytes(byte[] bytes, boolean wrap) {
        if( wrap )
            return new com.batch.android.a1.l(bytes);
        return new com.batch.android.a1.l(Arrays.copyOf(bytes, bytes.length));
    }

    /**
     * Always copies the range, since wrap is passed as false.
     */
    public static p sliceBytes(byte[] bytes, int from, int to) {
        return sliceBytesWrap(bytes, from, to, false);
    }

    /**
     * The array is shared only when wrap is set and the range is the whole array; otherwise
     * copyOfRange copies, so from 2 to 5 of an 8-byte array gives 3 bytes. copyOfRange throws if
     * from is negative, past the end or greater than to, and pads with zeros when to exceeds the
     * length.
     */
    public static p sliceBytesWrap(byte[] bytes, int from, int to, boolean wrap) {
        if(wrap && (from == 0 && to == bytes.length))
            return new com.batch.android.a1.l(bytes);
        else
            return new com.batch.android.a1.l(Arrays.copyOfRange(bytes, from, to));
    }

    public static p ofString(String str) {
        return new com.batch.android.a1.l(str);
    }

    /**
     * Unlike ofMap, duplicate keys all stay in the array. wrap is true because the array was just
     * built here and nothing else holds it; zero entries give b0() through wrapList.
     */
    @SafeVarargs
    public static s ofEntries(Map.Entry<? extends x, ? extends x>... entries) {
        x[] array = new x[2 * entries.length];
        for (int i = 0; i < entries.length; i++) {
            array[2 * i] = entries[i].getKey();
            array[2 * i + 1] = entries[i].getValue();
        }
        return wrapList(array, true);
    }

    public static Map.Entry<x, x> entry(x key, x value) {
        return new AbstractMap.SimpleEntry<>(key, value);
    }

    public static i ofTagged(byte tag, byte[] data) {
        return new com.batch.android.a1.h(tag, data);
    }

    public static k ofByte(byte value) {
        return new com.batch.android.a1.i(value);
    }

    public static k ofShort(short value) {
        return new com.batch.android.a1.i(value);
    }

    public static k ofInt(int value) {
        return new com.batch.android.a1.i(value);
    }

    public static k ofLong(long value) {
        return new com.batch.android.a1.i(value);
    }

    public static k ofBigInteger(BigInteger value) {
        return new com.batch.android.a1.d(value);
    }

    public static j ofFloat(float value) {
        return new com.batch.android.a1.g(value);
    }

    public static j ofDouble(double value) {
        return new com.batch.android.a1.g(value);
    }

    public static g ofBytes(byte[] bytes) {
        return ofBytes(bytes, false);
    }

    public static g ofBytes(byte[] bytes, boolean wrap) {
        // Clone by default
        if(wrap)
            return new com.batch.android.a1.e(bytes);
        else
            return new com.batch.android.a1.e(Arrays.copyOf(bytes, bytes.length));
    }

    public static g ofByteRange(byte[] bytes, int from, int to) {
        return ofByteRangeChecked(bytes, from, to, false);
    }

    /**
     * Same rule as sliceBytesWrap: the unsafe flag shares the array only when from is 0 and to is
     * its length.
     */
    public static g ofByteRangeChecked(byte[] bytes, int from, int to, boolean unsafe) {
        // Clone by default
        if(unsafe && (from == 0 && to == bytes.length))
            return new com.batch.android.a1.e(bytes);
        else
            return new com.batch.android.a1.e(Arrays.copyOfRange(bytes, from, to));
    }

    /**
     * toArray fills a fresh array of the list's size, so the result does not share the list's
     * storage.
     */
    public static f ofList(List<? extends x> values) {
        if (values.isEmpty())
            return com.batch.android.a1.c.b0();
        x[] array = values.toArray(new x[values.size()]);
        return new com.batch.android.a1.c(array);
    }

    /**
     * Copies because a caller can pass an existing array as the varargs argument and still hold
     * it.
     */
    public static f ofValues(x... values) {
        if(values.length == 0)
            return com.batch.android.a1.c.b0();
        return new com.batch.android.a1.c(Arrays.copyOf(values, values.length));
    }

    public static f ofArray(x[] values, boolean wrap) {
        if(values.length == 0)
            return com.batch.android.a1.c.b0();
        if (wrap)
            return new com.batch.android.a1.c(values);
        else
            // clone
            return new com.batch.android.a1.c(Arrays.copyOf(values, values.length));
    }

    public static l wrapList(x[] elements, boolean wrap) {
        if(elements.length == 0)
            return com.batch.android.a1.j.b0();
        if(wrap)
            return new com.batch.android.a1.j(elements);
        else
            // clone
            return new com.batch.android.a1.j(Arrays.copyOf(elements, elements.length));
    }

    public static l listOf(x... elements) {
        if(elements.length == 0)
            return com.batch.android.a1.j.b0();
        return new com.batch.android.a1.j(Arrays.copyOf(elements, elements.length));
    }

    public static f emptyArray() {
        return com.batch.android.a1.c.b0();
    }

    public static l emptyList() {
        return com.batch.android.a1.j.b0();
    }

    /**
     * Returns one of two static fields, c for true and d for false, without allocating.
     */
    public static h ofBoolean(boolean value) {
        if (value)
            return com.batch.android.a1.f.c;
        else
            return com.batch.android.a1.f.d;
    }

    /**
     * Collects pairs in a LinkedHashMap, so keys keep first-insertion order and putting an equal
     * key again replaces the value in place. For example, put(a,1), put(b,2), put(a,3) builds [a,
     * 3, b, 2].
     */
    public static class Builder {

        private final Map<x, x> entries;

        public Builder() {
            this.entries = new LinkedHashMap<>();
        }

        /**
         * Each entry goes through putEntry and then put, so every path shares put's
         * replace-on-equal-key rule.
         */
        public Builder putAll(Map<? extends x, ? extends x> other) {
            for (Map.Entry<? extends x, ? extends x> entry : other.entrySet()) {
                putEntry(entry);
            }
            return this;
        }

        public Builder putAllEntries(Iterable<? extends Map.Entry<? extends x, ? extends x>> entries) {
            for (Map.Entry<? extends x, ? extends x> entry : entries) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public Builder putEntry(Map.Entry<? extends x, ? extends x> e) {
            return put(e.getKey(), e.getValue());
        }

        public Builder put(x key, x value) {
            this.entries.put(key, value);
            return this;
        }

        /**
         * Each call flattens the current entries into a new array, so the builder can keep taking
         * puts after build without changing earlier results.
         */
        public s build() {
            return ofMap(entries);
        }
    }
}
