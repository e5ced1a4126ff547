/*
 * rememberHelper keeps one r6h per composition, rebuilt when the context, coroutine context or
 * options change. announceForAccessibility lets that helper run the edit on API 28+, or runs
 * doEdit itself otherwise. Text is announced whenever both text and range are present.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class AccessibilityUtils2 {
    /**
     * Read by rememberHelper through composer.consume to get the CoroutineContext given to each
     * new r6h.
     */
    public static final fql coroutineContextLocal;
    public static final s6h factory;

    static {
        ebc defaultValue = new ebc(1);
        coroutineContextLocal = new fql<>(defaultValue);
        factory = new s6h();
    }

    public static final void announceForAccessibility(vfm state, Context context, boolean supportsPartialVisibility,
            CharSequence textToAnnounce, tom range, i6h helper, Function1<? super vfm, Unit> doEdit) {
        if (Build.VERSION.SDK_INT >= 28 && textToAnnounce != null && range != null && helper != null
                && helper instanceof r6h) {
            ((r6h) helper).e(state, textToAnnounce, range.a, doEdit);
            nzh.a(state, context, supportsPartialVisibility, textToAnnounce, range.a);
            // Returning here keeps doEdit from running a second time below.
            return;
        }
        doEdit.invoke(state);
        if (textToAnnounce != null && range != null) {
            nzh.a(state, context, supportsPartialVisibility, textToAnnounce, range.a);
        }
    }

    public static final i6h rememberHelper(p3k textState, noc options, Composer composer,
            int changed) {
        composer.startReplaceGroup(430530635);
        // Below API 28 callers get null, which sends announceForAccessibility down its plain path;
        // the group is still closed first.
        if (Build.VERSION.SDK_INT < 28) {
            composer.endReplaceGroup();
            return null;
        }
        Context context = (Context) composer.consume(ry.b_4);
        CoroutineContext coroutineContext = (CoroutineContext) composer.consume(coroutineContextLocal);
        // Plain | keeps both changed calls running on every composition.
        boolean contextsChanged = composer.changed(coroutineContext) | composer.changed(context);
        // Option flags sit in bits 4-6. 0x20 forces a rebuild, and 0x10 counts as unchanged
        // without a slot check. Other values are compared: for 0x10, 0x10 ^ 0x30 = 32, which is
        // not above 32.
        boolean anyChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(options) || (changed & 0x30) == 32)
                | contextsChanged;
        Object remembered = composer.rememberedValue();
        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new r6h(coroutineContext, context, textState, options);
            composer.updateRememberedValue(remembered);
        }
        i6h helper = (i6h) remembered;
        composer.endReplaceGroup();
        return helper;
    }
}
