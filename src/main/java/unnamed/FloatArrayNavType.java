/*
 * Navigation argument type for float arrays. One string parses to a one-element array, and a
 * repeated value is appended to the previous array. The array is stored in a Bundle and read back
 * from it. valueEquals compares contents element by element, and serializeAsValues turns each
 * element back into text.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.CollectionNavType;
import androidx.savedstate.SavedStateReaderKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FloatArrayNavType extends CollectionNavType {
    public FloatArrayNavType(boolean z) {
        super(z);
    }

    @Override
    public final Object parseValue(String value) {
        return parseFloats(value);
    }

    @Override
    public final Object parseValue(String value, Object obj) {
        float[] previousValue = (float[]) obj;
        float[] parsedValues = parseFloats(value);
        // With no previous value, the newly parsed one-element array is the result.
        if (previousValue == null) {
            return parsedValues;
        }
        int len1 = previousValue.length;
        // Grows the previous array by one slot and copies the single parsed value into it; for
        // example, previous {1.0, 2.0} and value "3" give {1.0, 2.0, 3.0}. Copying only index 0
        // matches parseFloats, which always returns exactly one element.
        float[] _elements = Arrays.copyOf(previousValue, len1 + 1);
        System.arraycopy(parsedValues, 0, _elements, len1, 1);
        return _elements;
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        float[] value = (float[]) obj;
        key.getClass();
        if (value != null) {
            bundle.putFloatArray(key, value);
            return;
        }
        // A null array is stored as a null string entry, so the key stays present with a null
        // value.
        bundle.putString(key, null);
    }

    @Override
    public final Object emptyCollection() {
        return new float[0];
    }

    @Override
    public final String getName() {
        return "float[]";
    }

    @Override
    public final boolean valueEquals(Object obj, Object obj2) {
        float[] value1 = (float[]) obj;
        float[] value2 = (float[]) obj2;
        int i = 0;
        Float[] f1 = null;
        Float[] f12;
        if (value1 != null) {
            f12 = new Float[value1.length];
            int len1 = value1.length;
            for (int i2 = 0; i2 < len1; i2++) {
                f12[i2] = value1[i2];
            }
        } else {
            f12 = null;
        }
        if (value2 != null) {
            f1 = new Float[value2.length];
            int len1 = value2.length;
            for (; i < len1; i++) {
                f1[i] = value2[i];
            }
        }
        // Both arrays are boxed, so Arrays.equals uses Float.equals: NaN equals NaN, while 0.0f
        // and -0.0f differ. Two nulls compare equal, and null never equals a non-null array.
        return Arrays.equals(f12, f1);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        // The result is null unless both checks pass. If getFloatArray still yields null,
        // keyOrValueNotFoundError is called and then throw null, so this branch never returns a
        // null array.
        if (BundleKeys.contains(key, key, bundle) && !ColorSpaceConverter.hasNullValue(bundle, key)) {
            float[] floatArray = bundle.getFloatArray(key);
            if (floatArray == null) {
                SavedStateReaderKt.keyOrValueNotFoundError(key);
                throw null;
            }
            return floatArray;
        }
        return null;
    }

    @Override
    public final List serializeAsValues(Object obj) {
        float[] it = (float[]) obj;
        if (it != null) {
            Iterable list2 = ArraysKt.toList(it);
            if (list2 != null) {
                // Each float becomes its String.valueOf text, so {1.5, 2.0} gives ["1.5", "2.0"];
                // a null array gives an empty list.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Number item : (Iterable<Number>) list2) {
                    destination.add(String.valueOf(item.floatValue()));
                }
                return destination;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static float[] parseFloats(String value) {
        // Float.parseFloat throws NumberFormatException for text that is not a float, and the
        // exception propagates out of both parseValue overloads.
        return new float[]{Float.valueOf(Float.parseFloat(value)).floatValue()};
    }
}
