/*
 * One Function1 class serving five different callbacks, chosen by the kind fixed at construction.
 * The captured target is cast to whatever that branch needs and the argument is interpreted to
 * match. Kinds 0 to 3 each have their own branch, and every other value falls into the default
 * branch, which stores the argument in a state holder. Most branches return Unit; kind 1 returns a
 * Boolean.
 */
package unnamed;

import com.jalrilia.SessionCount;

import java.util.Collection;

public final class DispatchLambda4 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        // A cast in the wrong branch throws ClassCastException, so kind and target must be paired
        // at construction.
        switch (kind) {
            case 0:
                zy6 navigator = (zy6) target;
                ChallengeType selectedType = (ChallengeType) arg;
                // getClass() rejects a null challenge type with NullPointerException before
                // navigation.
                selectedType.getClass();
                CreateNewChallengeDestination challengeDestination = CreateNewChallengeDestination.INSTANCE;
                zy6.a.a(navigator, CreateNewChallengeDestination.createDirection(null, selectedType, 1), null, 6);
                return kotlin.Unit.INSTANCE;

            case 1:
                Collection collection = (Collection) target;
                // Acts as a membership predicate over the captured collection.
                return Boolean.valueOf(collection.contains(arg));

            case 2:
                ProfileViewModel5 viewModel5 = (ProfileViewModel5) target;
                SessionCount sessionCount = (SessionCount) arg;
                wol stateFlow = viewModel5.profileState;
                Object current;
                Profile2 copy;
                // retry until the state is swapped without a concurrent change
                do {
                    // Each attempt rebuilds the copy from the freshly read value, so a lost race
                    // never writes a profile built on stale data.
                    current = stateFlow.getValue();
                    Profile2 profile2 = (Profile2) current;
                    // A null profile stays null; a null preferences object gives null new
                    // preferences; a null session count stores a null count.
                    if (profile2 != null) {
                        ProfileSettings prefs = profile2.getPreferences();
                        ProfileSettings newPrefs = prefs != null ? ProfileSettings.copy(prefs, null,
                                sessionCount != null ? Integer.valueOf(sessionCount.count) : null, null, 5) : null;
                        copy = Profile2.copy(profile2, null, newPrefs, null, 5);
                    } else {
                        copy = null;
                    }
                } while (!stateFlow.e(current, copy));
                return kotlin.Unit.INSTANCE;

            case 3:
                u5k selectionOwner = (u5k) target;
                // The argument must be a boxed Long handle id.
                long handleId = ((Long) arg).longValue();
                q3k sel2 = selectionOwner.f();
                if (sel2 != null) {
                    q3k.a startAnchorInfo = sel2.a;
                    // The start anchor is cleared only when its handle id matches the one passed
                    // in.
                    if (startAnchorInfo != null && handleId == startAnchorInfo.c) {
                        ((tdl) selectionOwner.q).setValue(null);
                    }
                }
                // The selection is read again from f() rather than reusing the earlier result.
                q3k sel3 = selectionOwner.f();
                if (sel3 != null) {
                    q3k.a endAnchorInfo = sel3.b;
                    if (endAnchorInfo != null && handleId == endAnchorInfo.c) {
                        ((tdl) selectionOwner.r).setValue(null);
                    }
                }
                // o() runs only when this check on the handle id passes, after both anchor checks.
                if (selectionOwner.a.b().a(handleId)) {
                    selectionOwner.o();
                }
                return kotlin.Unit.INSTANCE;

            default:
                upe state = (upe) target;
                Ppr newPpr = (Ppr) arg;
                // getClass() rejects a null value before it is stored.
                newPpr.getClass();
                state.setValue(newPpr);
                return kotlin.Unit.INSTANCE;
        }
    }
}
