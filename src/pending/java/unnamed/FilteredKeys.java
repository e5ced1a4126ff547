/*
 * Returns, in the map's iteration order, the keys whose NavArgument has isSameObject and
 * turnCleared both false and which the predicate accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FilteredKeys {
    public static final ArrayList filterKeys(Map map, Function1 predicate) {
        Boolean sameObject;
        // A null map throws NullPointerException here.
        map.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            NavArgument argument = (NavArgument) entry.getValue();
            if (argument != null) {
                sameObject = argument.isSameObject;
            } else {
                sameObject = null;
            }
            // A null value arrives as a null Boolean and throws NullPointerException, so every
            // value must be a non-null NavArgument.
            sameObject.getClass();
            if (!sameObject.booleanValue() && !argument.turnCleared) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keySet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object key : keySet) {
            // Keys are cast to String first, so a non-String key throws ClassCastException.
            if (((Boolean) predicate.invoke((String) key)).booleanValue()) {
                arrayList.add(key);
            }
        }
        return arrayList;
    }
}
