package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Two builders give enter transitions and two give exit transitions for a back stack entry.
 */
public interface ScreenSpec {
    Function1<NavBackStackEntry<NavEntryArgs>, EnterTransition> createHeader();

    Function1<NavBackStackEntry<NavEntryArgs>, EnterTransition> createFooter();

    Function1<NavBackStackEntry<NavEntryArgs>, ExitTransition> createTitle();

    Function1<NavBackStackEntry<NavEntryArgs>, ExitTransition> createSubtitle();
}
