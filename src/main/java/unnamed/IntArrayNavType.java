/*
 * Navigation argument type for int arrays. Values go into and come out of a Bundle as int arrays.
 * Each parsed string yields one element, and parseValue with an earlier value appends to it, so
 * repeated values build up the array. A null array is stored as a null string and read back as
 * null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.CollectionNavType;
import androidx.navigation.NavType;
import androidx.savedstate.SavedStateReaderKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class IntArrayNavType
        extends CollectionNavType {
    /**
     * Parses one string into a one-element array. Parse errors come from NavType.IntType.
     */
    public static int[] toIntArray(String string) {
        Object object = NavType.IntType.parseValue(string);
        int n = ((Number) object).intValue();
        int[] nArray = new int[]{n};
        return nArray;
    }

    /**
     * nullable is passed through unchanged to CollectionNavType.
     */
    public IntArrayNavType(boolean nullable) {
        super(nullable);
    }

    @Override
    public final Object get(Bundle bundle, String string) {
        // Returns null when the key is absent or holds null. If an int array is still not found,
        // keyNotFound runs, and throw null raises NullPointerException if it returns.
        if (BundleKeys.contains(string, string, bundle) && !ColorSpaceConverter.hasNullValue(bundle, string)) {
            int[] intArray = bundle.getIntArray(string);
            if (intArray == null) {
                SavedStateReaderKt.keyOrValueNotFoundError(string);
                throw null;
            }
            return intArray;
        }
        return null;
    }

    @Override
    public final String getName() {
        return "integer[]";
    }

    @Override
    public final Object parseValue(String string, Object object) {
        // object is the array built so far. For {1, 2} and "3" the result is {1, 2, 3}; with no
        // earlier array it is just {3}.
        int[] nArray = (int[]) object;
        int[] nArray2 = IntArrayNavType.toIntArray(string);
        return nArray != null ? ArraysKt.plus(nArray, nArray2) : nArray2;
    }

    @Override
    public final Object parseValue(String string) {
        return IntArrayNavType.toIntArray(string);
    }

    @Override
    public final void put(Bundle bundle, String string, Object object) {
        int[] nArray = (int[]) object;
        // getClass on the key throws NullPointerException when the key is null, before anything is
        // written.
        string.getClass();
        if (nArray != null) {
            bundle.putIntArray(string, nArray);
            return;
        }
        // A null array is written as a null String, so the key exists but holds null, which get
        // then returns as null.
        bundle.putString(string, null);
    }

    @Override
    public final boolean valueEquals(Object object, Object object2) {
        // Both arrays are boxed and compared with Arrays.equals. Two nulls are equal, a null and
        // an empty array are not, and {1, 2} equals only {1, 2} in that order.
        int[] nArray = (int[]) object;
        int[] nArray2 = (int[]) object2;
        Integer[] boxed2 = null;
        Integer[] boxed1;
        if (nArray != null) {
            boxed1 = new Integer[nArray.length];
            for (int i = 0; i < nArray.length; i++) {
                boxed1[i] = nArray[i];
            }
        } else {
            boxed1 = null;
        }
        if (nArray2 != null) {
            boxed2 = new Integer[nArray2.length];
            for (int i = 0; i < nArray2.length; i++) {
                boxed2[i] = nArray2[i];
            }
        }
        return Arrays.equals(boxed1, boxed2);
    }

    @Override
    public final Object emptyCollection() {
        // Each call returns a new zero-length array.
        return new int[0];
    }

    @Override
    public final List serializeAsValues(Object object) {
        int[] nArray = (int[]) object;
        // Each element becomes its decimal string, so {1, -2} gives ["1", "-2"]. A null array
        // gives the shared empty list.
        if (nArray != null) {
            Iterable iterable = ArraysKt.toList(nArray);
            if (iterable != null) {
                // The capacity is the collection size when it is known, otherwise 10.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    arrayList.add(String.valueOf(number.intValue()));
                }
                return arrayList;
            }
        }
        return EmptyList.INSTANCE;
    }
}
