/*
 * Zero-argument function whose behaviour is chosen by kind. Kind 0 derives a value from the
 * captured object's state holders, and any other kind runs the captured Function0 and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LazyValueProvider3 implements Function0 {
    public final Object captured;
    public final int kind;

    public LazyValueProvider3(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                ru scrollableState = (ru) captured;
                Object value = ((MutableState) scrollableState.valueState).getValue();
                // A stored value wins. Only when it is null is one computed from the frame
                // duration and the offset state.
                if (value == null) {
                    float duration = ((FrameDuration) scrollableState.frameDuration).getDuration();
                    // A NaN duration skips resolveOffset and returns the raw offset state value
                    // instead.
                    if (!Float.isNaN(duration)) {
                        value = scrollableState.resolveOffset(duration, 0.0f, ((MutableState) scrollableState.offsetState).getValue());
                    } else {
                        value = ((MutableState) scrollableState.offsetState).getValue();
                    }
                }
                return value;
        }

        ((Function0) captured).invoke();
        return Unit.INSTANCE;
    }
}
