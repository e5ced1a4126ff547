/*
 * Pairs a set of creation extras with an enabled flag that the constructor fixes at true; the
 * extras field stays replaceable afterwards.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class SubscriptionHolder {

    public final boolean enabled;
    public CreationExtras extras;

    public SubscriptionHolder(MutableCreationExtras extras) {
        this.enabled = true;
        this.extras = extras;
    }
}
