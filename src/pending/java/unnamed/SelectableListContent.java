/*
 * Composable that keeps a selection map for a list across saved state and hands it, with result
 * and toggle callbacks, to caller-supplied content. It builds the saver, initializer and callbacks
 * again only when their inputs change. It also registers a SelectableListRestart so the call can
 * be repeated.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SelectableListContent {
    public static final void SelectableList(List list, boolean multiSelect, Function1 onSelectionChange, ComposableLambda content, androidx.compose.runtime.a composer, int changed, int defaults) {
        int dirty;
        List list2 = list;
        androidx.compose.runtime.c restartComposer = composer.j(1494433904);
        int listDefault = defaults & 1;
        // Defaults bit 1 means no list was passed: its flag becomes 6 here, and EmptyList is used
        // in the body.
        if (listDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Where the caller's bits are zero, 4, 32, 256 and 2048 mark list, multiSelect,
            // onSelectionChange and content as changed, and 2, 16, 128 and 1024 mark them as
            // unchanged.
            dirty = (((changed & 8) == 0 ? restartComposer.M(list) : restartComposer.z(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.b(multiSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.z(onSelectionChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.z(content) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged marks, and 1171 adds bit 0. The
        // condition passed to r is false only when all four arguments carry their unchanged mark.
        if (restartComposer.r(dirty & 1, (dirty & 1171) != 1170)) {
            if (listDefault != 0) {
                list2 = EmptyList.INSTANCE;
            }
            Object[] inputs = new Object[0];
            Object saveCached = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Every cached object follows one pattern: when y() returns the empty marker, or the
            // object's inputs changed, a new one is built and passed to s().
            if (saveCached == empty) {
                saveCached = new MultiplayerEventHasher(0);
                restartComposer.s(saveCached);
            }
            Function2 save = (Function2) saveCached;
            Object restoreCached = restartComposer.y();
            if (restoreCached == empty) {
                restoreCached = new ConvertLambda(2);
                restartComposer.s(restoreCached);
            }
            Saver saver = WrapCallbackKt.create((Function1) restoreCached, save);
            // A flag value of 4 marks the list as changed; when bit 8 is set, z(list2) decides
            // instead.
            boolean listChanged = (dirty & 14) == 4 || !((dirty & 8) == 0 || !restartComposer.z(list2));
            Object initCached = restartComposer.y();
            if (listChanged || initCached == empty) {
                Object initializer = new SelectionInitializer(list2, 0);
                restartComposer.s(initializer);
                initCached = initializer;
            }
            Map map = (Map) SaveableRemember.rememberValue(inputs, saver, (Function0) initCached, restartComposer, 0);
            // The non-short-circuit | calls M(map) on every pass, whatever the other flags say.
            boolean toggleChanged = (dirty & 112) == 32 | restartComposer.M(map) | (dirty & 896) == 256;
            Object toggleCached = restartComposer.y();
            if (toggleChanged || toggleCached == empty) {
                toggleCached = new SelectionToggle(multiSelect, map, onSelectionChange);
                restartComposer.s(toggleCached);
            }
            Function1 onToggle = (Function1) toggleCached;
            boolean mapChanged = restartComposer.M(map);
            Object resultCached = restartComposer.y();
            if (mapChanged || resultCached == empty) {
                resultCached = new ResultCallback5(map, 1);
                restartComposer.s(resultCached);
            }
            Function1 onResult = (Function1) resultCached;
            // 7168 = 1024 + 2048 + 4096 keeps only content's own flag bits.
            content.invoke(MapOps.fromMap(map), onResult, onToggle, restartComposer, Integer.valueOf(dirty & 7168));
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // list2 is EmptyList only when the body ran with the list defaulted; the original
            // changed and defaults are passed on.
            scope.d = new SelectableListRestart(list2, multiSelect, onSelectionChange, content, changed, defaults);
        }
    }
}
