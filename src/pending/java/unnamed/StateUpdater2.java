/*
 * One-argument updater chosen by kind. Kind 0 writes an Integer into the about section of the
 * profile held in a state flow, then recomputes a validity flag from the profile's weight. Any
 * other kind takes a long and, if the animatable's current source accepts it, invalidates its
 * state, updates it and notifies listeners. Both state flows are written with compare-and-set
 * loops so concurrent writes are not lost.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateUpdater2 implements Function1 {
    public final int kind;
    public final Object target;

    public StateUpdater2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProfileViewModel5 profileViewModel5 = (ProfileViewModel5) target;
                Integer num = (Integer) obj;
                // getClass throws on a null Integer before any state changes.
                num.getClass();
                MutableStateFlow mutableStateFlow = profileViewModel5.profileState;
                Object value;
                Profile2 profile2Copy;
                // Compare-and-set loop: if another writer changed the profile between the read and
                // the set, the copy is rebuilt from the fresh value and tried again. A null
                // profile stays null, and a profile with no about section keeps none.
                do {
                    value = mutableStateFlow.getValue();
                    Profile2 profile2 = (Profile2) value;
                    profile2Copy = null;
                    if (profile2 != null) {
                        ProfileAbout about = profile2.getAbout();
                        // num fills the one slot given a value. The other nulls and the masks 223
                        // and 6 are passed to the copy helpers as they stand.
                        profile2Copy = Profile2.copy$default(profile2,
                                about != null ? ProfileAbout.copy$default(about, null, null, null, null, null, num, null, 223) : null,
                                null, null, 6);
                    }
                } while (!mutableStateFlow.compareAndSet(value, profile2Copy));
                // Validity is read back from the flow rather than from the local copy, so it
                // reflects whatever profile is current at this point.
                Profile2 latestProfile = (Profile2) mutableStateFlow.getValue();
                if (latestProfile != null) {
                    ProfileAbout about = latestProfile.getAbout();
                    if (about != null) {
                        Number weight = about.getWeight();
                        // If the profile, its about section or its weight is null, valid is left
                        // unchanged.
                        if (weight != null) {
                            int weightInt = weight.intValue();
                            MutableStateFlow mutableStateFlow1 = profileViewModel5.valid;
                            Object value1;
                            // valid becomes true only for weights from 40 to 140 inclusive, so 40
                            // and 140 pass and 39 and 141 fail. intValue truncates, so 140.9
                            // counts as 140 and passes.
                            do {
                                value1 = mutableStateFlow1.getValue();
                            } while (!mutableStateFlow1.compareAndSet(value1, weightInt >= 40 && weightInt <= 140));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Animatable4 animatable4 = (Animatable4) target;
                long longValue = ((Long) obj).longValue();
                // Only values the current source accepts do anything. Then Unit is written to the
                // invalidations state first, followed by update and then listener notification.
                if (animatable4.source.current().accepts(longValue)) {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) animatable4.invalidations).setValue(unit);
                    animatable4.update();
                    animatable4.notifyListeners();
                }
                return Unit.INSTANCE;
        }
    }
}
