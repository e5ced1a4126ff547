/*
 * Singleton ViewState whose toString always yields the fixed text Active.
 */
package unnamed;

public final class ActiveState implements ViewState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
