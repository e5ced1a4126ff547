package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder {
    public static final ComposableLambda contentLambda;

    static {
        i64 content = new i64();
        // Created once at class initialization; every reader shares this ComposableLambda instance.
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-799588961, false, content);
    }
}
