/*
 * Composable lambda that shows the SessionCount entries, sorted by SessionCountComparator, in a
 * SessionList. It takes a map, two callbacks and changed flags, and records which inputs changed.
 * It remembers three wrapper lambdas keyed on those inputs, so each is rebuilt only when its own
 * inputs change. The enabled flag is passed straight to the list.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.SessionCount;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class SessionCountPanel implements Function5 {
    public final boolean enabled;

    public SessionCountPanel(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Map map = (Map) obj;
        Function1 function1 = (Function1) obj2;
        Function1 function12 = (Function1) obj3;
        Composer composer = (Composer) obj4;
        int intValue = (Integer) obj5;
        map.getClass();
        function1.getClass();
        function12.getClass();
        // Each argument has a 3-bit slot in the flags: map in bits 1 to 3, function1 in bits 4 to
        // 6, function12 in bits 7 to 9. An empty slot is filled from the composer with "changed"
        // (4, 32, 256) or "same" (2, 16, 128). Bit value 8 selects instance comparison for the
        // map.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.changedInstance(function12) ? 256 : 128;
        }
        // 1170 is 2 + 16 + 128 + 1024, the three "same" values plus bit 1024. Any other masked
        // result, or bit 0, runs the body.
        if (composer.shouldExecute((intValue & 1171) != 1170, intValue & 1)) {
            List list = CollectionUtils.sortedWith(SessionCount.ENTRIES, new SessionCountComparator<>());
            int i = intValue & 14;
            // The map counts as changed if its slot is exactly 4, or if it uses instance
            // comparison and the composer reports a new instance.
            boolean mapChanged = i == 4 || ((intValue & 8) != 0 && composer.changedInstance(map));
            boolean function1Changed = (intValue & 112) == 32;
            // Remembered slots are read in a fixed order, so the three remembered lambdas must
            // keep this order across compositions.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (function1Changed || mapChanged || remembered == empty) {
                remembered = new MapSelectionLambda(0, function1, map);
                composer.updateRememberedValue(remembered);
            }
            Function1 function13 = (Function1) remembered;
            boolean function12Changed = (intValue & 896) == 256;
            Object remembered2 = composer.rememberedValue();
            if (function12Changed || remembered2 == empty) {
                // This wrapper depends only on function12, so a new map does not rebuild it.
                remembered2 = new ResultMapper11(0, function12);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function14 = (Function1) remembered2;
            boolean mapChangedAgain = i == 4 || ((intValue & 8) != 0 && composer.changedInstance(map));
            Object remembered3 = composer.rememberedValue();
            if (mapChangedAgain || remembered3 == empty) {
                // This wrapper depends only on the map.
                remembered3 = new ConfigCallback(map, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function1 function15 = (Function1) remembered3;
            boolean isEnabled = this.enabled;
            SessionListKt.SessionList(isEnabled, list, function13, function14, function15, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
