/*
 * A sharing policy whose command flow emits START once and never reads the subscription count;
 * toString names it SharingStarted.Eagerly while mode is 2, the only value the constructor sets.
 * The class also hosts static helpers: a composable lambda built at class load, a modifier scaling
 * helper, and conversions between milliseconds and seconds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SharingStartedPolicy implements SharingPolicies {
    public static final ComposableLambda EAGERLY;
    public final int mode;

    static {
        ModifierContent content = new ModifierContent();
        EAGERLY = ComposableLambdaKt.composableLambdaInstance(2088888153, false, content);
    }

    public SharingStartedPolicy() {
        this.mode = 2;
    }

    public static final Modifier scaleBy(Modifier modifier, float scale) {
        // A scale of exactly 1 returns the modifier untouched, so no graphics layer is added.
        if (scale == 1.0F) {
            return modifier;
        } else {
            modifier = ModifierExtensions.translatedGraphicsLayer(modifier, 0.0F, 0.0F, scale, 0.0F, null, 520187);
            return modifier;
        }
    }

    public static final long millisToSeconds(long millis) {
        // Division happens in double and the cast truncates toward zero: 1999 ms gives 1 s, and
        // -1500 ms gives -1 s.
        return (long)((double)millis / (double)1000L);
    }

    public static final long secondsToMillis(long seconds) {
        // Multiplication happens in double, so 3 s gives 3000 ms, but results past the long range
        // clamp to Long.MAX_VALUE or Long.MIN_VALUE, and precision is lost above 2^53.
        return (long)((double)seconds * (double)1000L);
    }

    @Override
    public Flow4 command(ReadableValue subscriptionCount) {
        return new SingleValueFlow(SharingSignal.START);
    }

    @Override
    public String toString() {
        switch(this.mode) {
            case 2:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
