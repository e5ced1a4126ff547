/*
 * Compose lambda that draws one option entry per tab title, marking an entry selected when its
 * index equals the pager's current page and giving it a remembered TabSelectAction for that index.
 * With fewer than two tabs it appends an extra blank, unselected entry whose action does nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabsContent implements Function2 {
    public final AnimatedProgressBar $pagerState;
    public final jl5 $scope;
    public final List<String> $tabs;

    public TabsContent(List list, AnimatedProgressBar animatedProgressBar, jl5 scope) {
        this.$tabs = list;
        this.$pagerState = animatedProgressBar;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Work is skipped only when the low two bits of the flags equal 2 and the composer reports
        // that it is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1498234150);
            Iterator<String> it = this.$tabs.iterator();
            int i = 0;
            while (it.hasNext()) {
                int i2 = i + 1;
                // The index turns negative only after more than Integer.MAX_VALUE tabs, and in
                // that case ListFactory.throwCountOverflow is called.
                if (i < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
                String next = it.next();
                AnimatedProgressBar animatedProgressBar = this.$pagerState;
                boolean z = animatedProgressBar.getCurrentPage() == i;
                composer.startReplaceGroup(1289321978);
                jl5 scope = this.$scope;
                // A new TabSelectAction is created when the scope, pager state or index has
                // changed, or when nothing is remembered yet, so each tab's action captures its
                // own current index.
                boolean z2 = composer.changedInstance(scope) | composer.changed(animatedProgressBar) | composer.changed(i);
                Object remembered = composer.rememberedValue();
                if (z2 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new TabSelectAction(scope, animatedProgressBar, i);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                ComposeDialogsKt2.showOptionDialog(z, (Function0) remembered, false, next, composer, 0, 4);
                i = i2;
            }
            composer.endReplaceGroup();
            // Example: tabs ["Home"] on page 0 give a selected Home entry followed by a blank one;
            // the blank entry's NoOpAction5 is created once and then reused.
            if (this.$tabs.size() < 2) {
                composer.startReplaceGroup(-1498218412);
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new NoOpAction5(0);
                    composer.updateRememberedValue(remembered2);
                }
                composer.endReplaceGroup();
                ComposeDialogsKt2.showOptionDialog(false, (Function0) remembered2, false, "", composer, 3510, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
