/*
 * An EnabledCheck whose isEnabled reports true on every call.
 */
package unnamed;

public final class AlwaysTrueCheck implements EnabledCheck {

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
