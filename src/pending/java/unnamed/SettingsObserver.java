/*
 * ContentObserver created without a Handler that marks the owner's changed flag on every change
 * notification. It only sets the flag; clearing it is left to the holder.
 */
package unnamed;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public final ChangeFlagHolder owner;

    public SettingsObserver(ChangeFlagHolder changeFlagHolder) {
        super(null);
        this.owner = changeFlagHolder;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Sets true regardless of selfChange, so repeated notifications collapse into one pending
        // flag.
        this.owner.changed.set(true);
    }
}
