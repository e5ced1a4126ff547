/*
 * Compose modifier function taking a modifier, a composer and a change mask: it obtains the
 * current Activity through ActivityHolder.ACTIVITY_FINDER, builds or reuses an ActionDispatcher3
 * for that Activity, hands both to SideEffectRunner.disposableEffect, and returns the input
 * modifier with one more element chained after it.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ActivityAwareModifier implements Function3 {
    public static final ActivityAwareModifier instance = new ActivityAwareModifier();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        // getClass here acts as a null check, so a null modifier throws NullPointerException.
        modifier.getClass();
        composer.N(2060513442);
        Activity activity = (Activity) composer.O(ActivityHolder.ACTIVITY_FINDER);
        composer.N(1927119938);
        boolean activityChanged = composer.z(activity);
        Object remembered = composer.y();
        if (activityChanged || remembered == Composer.Companion.a) {
            remembered = new ActionDispatcher3(activity, 1);
            composer.s(remembered);
        }
        Function1 function1 = (Function1) remembered;
        composer.H();
        SideEffectRunner.disposableEffect(activity, function1, composer);
        // The chained element is built from the plain Modifier companion, so it does not depend on
        // the Activity.
        Modifier result = modifier.then(ColorUtils2.modifierOf(Modifier.companion.instance));
        composer.H();
        return result;
    }
}
