/*
 * Registers paging accessibility actions on a semantics receiver: invoke reads isVertical and adds
 * either a page-up and page-down pair or a page-left and page-right pair, each action built from
 * the stored scroll target and launch scope. The receiver is the only argument, and the result is
 * always Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class NavigationRegistrar implements Function1 {
    public final PageScrollTarget actionProvider;
    public final LaunchScope actionScope;
    /**
     * Set at construction and never changed, so one instance always registers actions for the same
     * axis.
     */
    public final boolean isVertical;

    /**
     * The parameter names differ from the fields they fill; z selects the vertical layout.
     */
    public NavigationRegistrar(boolean z, PageScrollTarget portraitActionProvider, LaunchScope landscapeController) {
        this.isVertical = z;
        this.actionProvider = portraitActionProvider;
        this.actionScope = landscapeController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SemanticsPropertyReceiver; any other type fails the cast with a
        // ClassCastException.
        SemanticsPropertyReceiver setProgress = (SemanticsPropertyReceiver) obj;
        if (this.isVertical) {
            PageScrollTarget portraitActionProvider = this.actionProvider;
            LaunchScope landscapeController = this.actionScope;
            // Each call builds fresh action objects from the same target and scope, and every
            // entry is stored with a null label.
            StartJobIfReadyAction landscapeAction = new StartJobIfReadyAction(portraitActionProvider, landscapeController);
            KProperty<Object>[] kPropertyArr = ActionDispatcher5.properties;
            setProgress.set(SemanticsKeys.pageUp, new SemanticsActionEntry<>(null, landscapeAction));
            StartJobAction portraitAction = new StartJobAction(portraitActionProvider, landscapeController);
            setProgress.set(SemanticsKeys.pageDown, new SemanticsActionEntry<>(null, portraitAction));
        } else {
            // The horizontal branch mirrors the vertical one: LaunchIfReady backs the page-left
            // entry and PendingLaunchAction, given the extra argument 1, backs page-right. Both
            // entries again carry a null label.
            PageScrollTarget portraitActionProvider2 = this.actionProvider;
            LaunchScope landscapeController2 = this.actionScope;
            LaunchIfReady landscapeAction2 = new LaunchIfReady(portraitActionProvider2, landscapeController2);
            KProperty<Object>[] kPropertyArr2 = ActionDispatcher5.properties;
            setProgress.set(SemanticsKeys.pageLeft, new SemanticsActionEntry<>(null, landscapeAction2));
            PendingLaunchAction portraitActionTrigger = new PendingLaunchAction(1, portraitActionProvider2, landscapeController2);
            setProgress.set(SemanticsKeys.pageRight, new SemanticsActionEntry<>(null, portraitActionTrigger));
        }
        return Unit.INSTANCE;
    }
}
