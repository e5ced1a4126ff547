/*
 * Composable that emits CommentRowLayout with a remembered TabContentLambda built from the tab
 * index, tab content lists, secondary view height and page modifier factory, then stores a
 * TabContentUpdater holding all arguments on the scope returned by b0.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentKt {

    public static final void TabContent(
        int selectedTabIndex,
        List<? extends List<? extends Function2<? super androidx.compose.runtime.a, ? super Integer, Unit>>> tabContent,
        Function1<? super TableLayoutResult, ? extends mae> page,
        float secondaryViewHeight,
        mae modifier,
        androidx.compose.runtime.a composer,
        int i) {
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(-1130591255);
        int i2;
        // Each argument has a 3-bit slot in i; when its bits are 0, the slot is filled here with 4
        // or 2 for the first argument, scaled by 8 for each later one: 32/16, 256/128, 2048/1024,
        // 16384/8192.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.e(selectedTabIndex) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.z(tabContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.z(page) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.c(secondaryViewHeight) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.M(modifier) ? 16384 : 8192;
        }

        // 9363 covers bit 0 and the lower flag bit of all five slots; 9362 with k() true is the
        // only case that calls G() instead.
        if ((i2 & 9363) != 9362 || !composerStartRestartGroup.k()) {
            composerStartRestartGroup.N(802039891);
            // Rebuild the remembered content lambda only when one of its inputs changed.
            boolean invalid = (i2 & 14) == 4 | composerStartRestartGroup.z(tabContent) | (i2 & 7168) == 2048 | (i2 & 896) == 256;
            Object objRememberedValue = composerStartRestartGroup.y();
            // A new lambda is also built the first time, when y() returns the a_2.a marker.
            if (invalid || objRememberedValue == androidx.compose.runtime.a.a_2.a) {
                objRememberedValue = new TabContentLambda(selectedTabIndex, tabContent, secondaryViewHeight, page);
                composerStartRestartGroup.s(objRememberedValue);
            }
            composerStartRestartGroup.Z(false);
            // (i2 >> 12) & 14 shifts the modifier slot down to the first slot: 16384 becomes 4 and
            // 8192 becomes 2.
            CommentRowLayout.content(modifier, (Function2) objRememberedValue, composerStartRestartGroup, (i2 >> 12) & 14, 0);
        } else {
            composerStartRestartGroup.G();
        }

        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new TabContentUpdater(selectedTabIndex, tabContent, page, secondaryViewHeight, modifier, i);
        }
    }
}
