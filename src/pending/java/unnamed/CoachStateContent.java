package unnamed;

import com.jalrilia.coach.CoachUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda that renders a CoachUiState by passing it, with the stored content
 * lambda, to ContentSectionsKt.coachCard. It follows the Compose change-flag scheme, so rendering
 * can be skipped when the state is known to be unchanged.
 */
public final class CoachStateContent implements Function3 {
    public final Function1 content;

    public CoachStateContent(Function1 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object coachUiState, Object composer, Object changedFlags) {
        CoachUiState uiState = (CoachUiState) coachUiState;
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        int changed = (Integer) changedFlags;
        // Null check on the state: a null state throws before anything is composed.
        uiState.getClass();
        // When bits 2 and 4 (mask 6) are both clear, the state's change status is unknown. The
        // composer is then asked, through one of two methods chosen by bit 8, and the answer is
        // recorded as 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer2.M(uiState) : composer2.z(uiState)) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal exactly 18, with bits 2 and
        // 16 set and bit 1 clear. For example, changed = 18 gives 18 & 19 = 18.
        if (composer2.r(changed & 1, (changed & 19) != 18)) {
            Function1 contentLambda = content;
            // coachCard receives 8 plus the state's change bits (mask 14).
            ContentSectionsKt.coachCard(uiState, contentLambda, composer2, 8 | (changed & 14));
        } else {
            composer2.G();
        }
        return Unit.a;
    }
}
