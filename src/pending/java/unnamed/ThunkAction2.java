/*
 * Zero-argument action chosen by kind. Kind 0 sends the video-audio click action to a callback,
 * kind 1 navigates to login, and any other kind parses the target string into a TextValues.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public ThunkAction2(Object obj, int i) {
        this.kind = i;
        // target is cast to a different type per kind, so a mismatch throws ClassCastException.
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(PlayerAction.OnVideoAudioClicked.INSTANCE);
                return Unit.a;
            case 1:
                Navigator.Companion.navigate((Navigator) obj, LoginDestination.INSTANCE, null, 6);
                return Unit.a;
            default:
                // Returns the parsed value, not Unit.
                return TextValues.fromString((String) obj);
        }
    }
}
