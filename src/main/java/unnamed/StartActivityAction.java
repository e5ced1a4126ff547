/*
 * Function that starts the given Intent as an activity from the captured Context and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartActivityAction implements Function1 {
    public final Context context;

    public StartActivityAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        Intent intent = (Intent) o;
        // Throws NullPointerException on a null intent before startActivity runs.
        intent.getClass();
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
