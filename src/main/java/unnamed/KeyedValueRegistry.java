/*
 * Restored lists sit in values, and consumeRestored hands out the first element of a key's list.
 * registerProvider appends callbacks under non-blank keys in pending and returns a Registration
 * that edits that same map. performSave fills a HashMap from both maps, values entries first and
 * provider results after, so a key present in both ends with the provider results unless its lone
 * provider returns null. canBeSaved, backed by predicate, checks every non-null provider result
 * before it is stored.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds fixed values given at construction and providers registered later by key. performSave()
 * merges both, invoking the providers at call time.
 */
public final class KeyedValueRegistry implements SaveableStateRegistry {
    /**
     * Created on the first registerProvider call and null until then; performSave() relies on that
     * null for its empty-map shortcut.
     */
    public MutableScatterMap<String, List<Function0<Object>>> pending;

    /**
     * Decides what canBeSaved accepts; performSave runs every non-null provider result through it.
     */
    public final Function1<Object, Boolean> predicate;

    /**
     * Restored lists by key. This is null when the constructor got a null or empty map, and with a
     * null pending that lets performSave return an empty map without allocating.
     */
    public final MutableScatterMap<String, List<Object>> values;

    public KeyedValueRegistry(Map<String, ? extends List<? extends Object>> map, Function1<Object, Boolean> function1) {
        MutableScatterMap objectObjectMap;
        this.predicate = function1;
        // Entries are copied into a map presized to the input's size, but each list is stored by
        // reference, not copied.
        if (map != null && !map.isEmpty()) {
            MutableScatterMap objectObjectMap2 = new MutableScatterMap(map.size());
            for (Map.Entry entry : map.entrySet()) {
                objectObjectMap2.set(entry.getKey(), entry.getValue());
            }
            objectObjectMap = objectObjectMap2;
        } else {
            objectObjectMap = null;
        }
        this.values = objectObjectMap;
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.predicate.invoke(obj).booleanValue();
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0<? extends Object> function0) {
        MutableScatterMap objectObjectMap;
        // The loop only checks that at least one character is not whitespace; the key is stored as
        // given, so "a" and " a" are different keys.
        for (int i = 0; i < str.length(); i++) {
            if (!kotlin.text.CharsKt.isWhitespace(str.charAt(i))) {
                objectObjectMap = this.pending;
                if (objectObjectMap == null) {
                    objectObjectMap = ScatterMapKt.mutableScatterMapOf();
                    this.pending = objectObjectMap;
                }
                // Providers for one key pile up in registration order, and registering the same
                // function twice adds it twice.
                List list = (List) objectObjectMap.get(str);
                if (list == null) {
                    list = new ArrayList();
                    objectObjectMap.set(str, list);
                }
                list.add(function0);
                // The Registration holds the pending map and this exact function, so unregistering
                // takes out one occurrence of this function and leaves other providers under the
                // key alone.
                return new Registration(objectObjectMap, str, function0);
            }
        }
        // Reached for a key of length zero or one made only of whitespace.
        DeepLinkErrorLogger.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final Map<String, List<Object>> performSave() {
        int i;
        int i2 = 0;
        // Both maps being null means nothing was restored or registered, so the shared empty map
        // is returned.
        if (this.values == null && this.pending == null) {
            return MapsKt.emptyMap();
        }
        MutableScatterMap objectObjectMap = this.values;
        if (objectObjectMap != null) {
            i = objectObjectMap._size;
        } else {
            i = 0;
        }
        MutableScatterMap objectObjectMap2 = this.pending;
        if (objectObjectMap2 != null) {
            i2 = objectObjectMap2._size;
        }
        // The capacity is the sum of both sizes; keys present in both maps make it larger than
        // needed, never smaller.
        HashMap hashMap = new HashMap(i + i2);
        if (objectObjectMap != null) {
            Object[] objArr = objectObjectMap.keys;
            Object[] objArr2 = objectObjectMap.values;
            long[] jArr = objectObjectMap.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i3 = 0;
                while (true) {
                    long j = jArr[i3];
                    // Each metadata byte below 0x80 marks an occupied slot in its group of eight.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i4 is the number of slots scanned in this group. It is 8 for each group
                        // except the last, where (~(i3 - length)) >>> 31 is 1 and only 7 are
                        // scanned: with length 2, groups 0 and 1 scan 8 and group 2 scans 7.
                        int i4 = 8 - ((~(i3 - length)) >>> 31);
                        for (int i5 = 0; i5 < i4; i5++) {
                            if ((255 & j) < 128) {
                                // The slot index is the group times 8 plus the position, so slot 3
                                // of group 2 is index 19.
                                int index = (i3 << 3) + i5;
                                Object obj = objArr[index];
                                List list = (List) objArr2[index];
                                hashMap.put((String) obj, list);
                            }
                            j >>= 8;
                        }
                        if (i4 != 8) {
                            break;
                        }
                    }
                    if (i3 == length) {
                        break;
                    }
                    i3++;
                }
            }
        }
        // Provider results are written after the restored entries, so for a shared key they
        // replace the restored list.
        MutableScatterMap objectObjectMap3 = this.pending;
        if (objectObjectMap3 != null) {
            Object[] objArr3 = objectObjectMap3.keys;
            Object[] objArr4 = objectObjectMap3.values;
            long[] jArr2 = objectObjectMap3.metadata;
            int length2 = jArr2.length - 2;
            if (length2 >= 0) {
                int i6 = 0;
                while (true) {
                    long j2 = jArr2[i6];
                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i7 = 8 - ((~(i6 - length2)) >>> 31);
                        for (int i8 = 0; i8 < i7; i8++) {
                            if ((255 & j2) < 128) {
                                int index2 = (i6 << 3) + i8;
                                Object obj2 = objArr3[index2];
                                List list2 = (List) objArr4[index2];
                                String str = (String) obj2;
                                // A key with one provider is saved as a one-element list; a null
                                // result skips the key, which leaves any restored list copied from
                                // values in place.
                                if (list2.size() == 1) {
                                    Object invoke = ((Function0) list2.get(0)).invoke();
                                    if (invoke != null) {
                                        if (canBeSaved(invoke)) {
                                            hashMap.put(str, CollectionsKt.listOf(invoke));
                                        } else {
                                            // A rejected result goes to the error helper with the
                                            // library's cannot-be-saved message, and performSave
                                            // returns null instead of a map.
                                            IllegalStateThrower3.throwIllegalState(RememberSaveableKt.generateCannotBeSavedErrorMessage(invoke));
                                            return null;
                                        }
                                    }
                                } else {
                                    // With several providers each result is kept in provider
                                    // order, nulls included, so the saved list is as long as the
                                    // provider list.
                                    int size = list2.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int i9 = 0; i9 < size; i9++) {
                                        Object invoke2 = ((Function0) list2.get(i9)).invoke();
                                        if (invoke2 == null || canBeSaved(invoke2)) {
                                            arrayList.add(invoke2);
                                        } else {
                                            IllegalStateThrower3.throwIllegalState(RememberSaveableKt.generateCannotBeSavedErrorMessage(invoke2));
                                            return null;
                                        }
                                    }
                                    hashMap.put(str, arrayList);
                                }
                            }
                            j2 >>= 8;
                        }
                        if (i7 != 8) {
                            return hashMap;
                        }
                    }
                    if (i6 == length2) {
                        break;
                    }
                    i6++;
                }
            }
        }
        return hashMap;
    }

    @Override
    public final Object consumeRestored(String str) {
        // Removes the key's list from values and returns its first element. A missing values map,
        // an absent key or an empty list gives null, and an empty list stays removed.
        MutableScatterMap<String, List<Object>> objectObjectMap = this.values;
        List<Object> k = objectObjectMap != null ? objectObjectMap.remove(str) : null;
        if (k != null && !k.isEmpty()) {
            // With two or more values, the remainder, a subList view starting at index 1, goes
            // back under the same key; with exactly one value the key stays removed.
            if (k.size() > 1 && objectObjectMap != null) {
                List<Object> rest = k.subList(1, k.size());
                int index = objectObjectMap.findInsertIndex(str);
                // A negative result is complemented with ~ to get the slot, so -5 becomes 4.
                if (index < 0) {
                    index = ~index;
                }
                Object[] valueSlots = objectObjectMap.values;
                objectObjectMap.keys[index] = str;
                valueSlots[index] = rest;
            }
            return k.get(0);
        }
        return null;
    }
}
