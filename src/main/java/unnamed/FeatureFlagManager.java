/*
 * Fieldless value type: every instance equals every other, all share the fixed hash 39584, and
 * toString always reports both named flags as false.
 */
package unnamed;

public final class FeatureFlagManager {

    public FeatureFlagManager() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlagManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 39584;
    }

    @Override
    public final String toString() {
        return "FeatureFlagManager(isConversationExtensionBackButtonEnabled=false, enableConversationFieldValidator=false)";
    }

    /**
     * Ignores its int argument and yields the same state as the no-argument constructor.
     */
    public FeatureFlagManager(int i) {
    }
}
