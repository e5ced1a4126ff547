/*
 * Wraps saved arguments in a SavedStateData, built either from a Bundle or from a navigation
 * entry's destination arguments.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateArgs {
    public final SavedStateData args;


    public SavedStateArgs(Bundle bundle) {
        // A null bundle fails here. Setting this class's loader lets the bundle unmarshal values
        // of the app's own classes.
        bundle.getClass();
        ClassLoader classLoader = SavedStateArgs.class.getClassLoader();
        bundle.setClassLoader(classLoader);
        this.args = new SavedStateData(bundle);
    }

    public SavedStateArgs(NavEntryArgs navEntryArgs) {
        this.args = new SavedStateData(navEntryArgs, navEntryArgs.entry.destination.arguments);
    }
}
