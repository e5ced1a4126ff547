package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Abstract base that only combines the entry points Hilt reaches the application component
 * through (the application's injector and the fragments' context-fix flag); it declares no members.
 */
public abstract class PlayActivityBase implements AppReadyCallback, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
