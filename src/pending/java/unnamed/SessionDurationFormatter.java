/*
 * Turns a SessionDuration into the string for its labelRes, using the stored context; a null
 * duration, or a null string from getString, yields the empty string.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.SessionDuration;

import kotlin.jvm.functions.Function1;

public final class SessionDurationFormatter implements Function1 {
    public final Context context;

    public SessionDurationFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        SessionDuration duration = (SessionDuration) o;
        if (duration != null) {
            int resId = duration.labelRes;
            Context context = this.context;
            // An unknown resource id makes getString throw rather than reach the empty fallback.
            String string = context.getString(resId);
            if (string != null) {
                return string;
            }
        }
        return "";
    }
}
