/*
 * Composable lambda that shows a SessionList of SessionDuration entries sorted by
 * SessionDurationComparator, wiring in three callbacks built from the map and the two functions it
 * receives. The changed flags for the three inputs are filled in first. Each callback is then read
 * back from the composer and rebuilt only when its own input changed.
 */
package unnamed;

import com.jalrilia.SessionDuration;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class MapEditorComposable implements Function5 {
    public MapEditorComposable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        Map map = (Map) o;
        Function1 editMap = (Function1) o1;
        Function1 someMap = (Function1) o2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o3;
        int changed = (Integer) o4;
        // collect which parameters changed since the last composition
        int flags;
        if ((changed & 6) == 0) {
            // Each input has its own pair of bits: map uses 2 and 4, editMap uses 16 and 32, and
            // someMap uses 128 and 256, with the higher bit set when the composer's check on that
            // input returns true.
            flags = (((changed & 8) == 0 ? composer.M(map) : composer.z(map)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            flags |= composer.z(editMap) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            flags |= composer.z(someMap) ? 256 : 128;
        }

        if (composer.r(flags & 1, (flags & 1171) != 1170)) {
            List sl = CollectionUtils.sortedWith(SessionDuration.entries, new SessionDurationComparator<>());
            int mapFlags = flags & 14;
            // Example: with changed 0 and the check on editMap true, flags gains 32, so
            // editChanged is 1 and a new ActionLambda4 is stored.
            int editChanged = ((flags & 0x70) == 32 ? 1 : 0) | (mapFlags != 4 && ((flags & 8) == 0 || !composer.z(map)) ? 0 : 1);
            Object editValue = composer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // A read value equal to empty also triggers building the lambda, not only a changed
            // input.
            if (editChanged != 0 || editValue == empty) {
                editValue = new ActionLambda4(1, editMap, map);
                composer.s(editValue);
            }

            Function1 editAction = (Function1) editValue;
            int someChanged = (flags & 896) == 256 ? 1 : 0;
            Object someValue = composer.y();
            if (someChanged != 0 || someValue == empty) {
                someValue = new PairFunctionAdapter2(someMap);
                composer.s(someValue);
            }

            Function1 someAction = (Function1) someValue;
            int mapChanged = mapFlags == 4 || (flags & 8) != 0 && composer.z(map) ? 1 : 0;
            Object mapValue = composer.y();
            if (mapChanged != 0 || mapValue == empty) {
                mapValue = new MapBoundLambda(map, 1);
                composer.s(mapValue);
            }

            Function1 mapAction = (Function1) mapValue;
            SessionListKt.SessionList(enabled, sl, editAction, someAction, mapAction, composer, 0);
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }

    public final boolean enabled;
}
