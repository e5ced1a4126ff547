/*
 * Zero-argument callback that either sets two boolean states or forwards a VideoQuality to a
 * callback, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalrilia.content.VideoQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    // Selects which of the two actions this instance performs.
    public final int kind;
    /**
     * What first and second hold depends on kind: two MutableState holders for 0, a Function1 and
     * a VideoQuality otherwise.
     */
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState isPlaying = (MutableState) this.first;
                MutableState showFinish = (MutableState) this.second;
                isPlaying.setValue(Boolean.TRUE);
                showFinish.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so the casts throw ClassCastException if the
            // fields hold other types.
            default: {
                ((Function1) this.first).invoke((VideoQuality) this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
