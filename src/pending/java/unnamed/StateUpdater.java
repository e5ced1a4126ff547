/*
 * Applies a new height to the view model's profile and then recomputes the validity flag. Both
 * steps use compare-and-set retry loops on AtomicState values, so a concurrent write between the
 * read and the write is not overwritten.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final DismissCallback viewModel;

    public StateUpdater(DismissCallback viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Integer height = (Integer) value;
        // Null check: a null height throws before any state changes.
        height.getClass();
        DismissCallback viewModel = this.viewModel;
        AtomicState profileState = viewModel.profileState;
        Object expected;
        Profile2 updated;
        // If another writer changes the profile between the read and the write, compareAndSet
        // fails and the copy is rebuilt from the newer value; a null profile stays null.
        do {
            Object current;
            expected = current = profileState.getValue();
            Profile2 profile = (Profile2) current;
            updated = null;
            if (profile != null) {
                ProfileAbout about = profile.getAbout();
                // Mask 239 clears only bit 4, so only the fifth argument, height, replaces the
                // stored value. Likewise, mask 6 keeps the profile's second and third fields and
                // replaces only about.
                updated = Profile2.copy(profile,
                        about != null ? ProfileAbout.copy(about, null, null, null, height, null, null, null, 239) : null,
                        null, null, 6);
            }
        } while (!profileState.compareAndSet(expected, updated));

        Profile2 profile = (Profile2) profileState.getValue();
        if (profile != null) {
            ProfileAbout about = profile.getAbout();
            if (about != null) {
                Number heightNumber = about.getHeight();
                // A null profile, about section or height leaves valid untouched; for example, a
                // height of 180 sets valid to true and 40 sets it to false.
                if (heightNumber != null) {
                    int heightValue = heightNumber.intValue();
                    AtomicState valid = viewModel.valid;
                    Object previous;
                    // the height is accepted between 50 and 250
                    do {
                        Object current;
                        previous = current = valid.getValue();
                        ((Boolean) current).getClass();
                        ProfileOption[] options = ProfileOption.$VALUES;
                    } while (!valid.compareAndSet(previous, heightValue >= 50 && heightValue <= 250));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
