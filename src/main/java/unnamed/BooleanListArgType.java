/*
 * Navigation argument type for lists of booleans. It stores a list in a Bundle as a boolean array
 * and reads it back as a List. Parsing turns each string through the platform boolean type and
 * appends the result to the list built so far, and serializing writes elements back as
 * "true"/"false" strings. A null list is written as a null String entry, and get returns null when
 * the key is absent or the stored value is null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.CollectionNavType;
import androidx.navigation.NavType;
import androidx.savedstate.SavedStateReaderKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class BooleanListArgType extends CollectionNavType {

    public BooleanListArgType(boolean nullable) {
        super(nullable);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        boolean[] values;
        // Missing keys and stored nulls both read back as a null list instead of failing.
        if (!BundleKeys.contains(key, key, bundle) || ColorSpaceConverter.hasNullValue(bundle, key)) {
            return null;
        }
        values = bundle.getBooleanArray(key);
        if (values != null) {
            return ArraysKt.toList(values);
        }
        // A present key that holds something other than a boolean array ends here with a not-found
        // error.
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        throw null;
    }

    @Override
    public final String getName() {
        return "List<Boolean>";
    }

    @Override
    public final Object parseValue(String key, Object value) {
        List list = (List) value;
        NavType booleanType = NavType.BoolType;
        // This appends rather than replaces: an existing [true] plus the string "false" gives
        // [true, false].
        return list != null ? CollectionsKt.plus((Collection) list, (Iterable) ListUtils.listOf(booleanType.parseValue(key))) : ListUtils.listOf(booleanType.parseValue(key));
    }

    @Override
    public final Object parseValue(String key) {
        return ListUtils.listOf(NavType.BoolType.parseValue(key));
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        List list = (List) value;
        if (list == null) {
            bundle.putString(key, null);
        } else {
            bundle.putBooleanArray(key, CollectionsKt.toBooleanArray(list));
        }
    }

    @Override
    public final boolean valueEquals(Object first, Object second) {
        List list = (List) first;
        List list2 = (List) second;
        // Copying to Boolean arrays makes Arrays.equals compare element by element; two nulls are
        // equal, but null and empty are not.
        Boolean[] firstArray = list != null ? (Boolean[]) list.toArray(new Boolean[0]) : null;
        Boolean[] secondArray = list2 != null ? (Boolean[]) list2.toArray(new Boolean[0]) : null;
        return Arrays.equals(firstArray, secondArray);
    }

    @Override
    public final Object emptyCollection() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List serializeAsValues(Object value) {
        List list = (List) value;
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Boolean item : (Iterable<Boolean>) list) {
            arrayList.add(String.valueOf(item.booleanValue()));
        }
        return arrayList;
    }
}
