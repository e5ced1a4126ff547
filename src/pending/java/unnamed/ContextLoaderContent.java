/*
 * Compose content lambda that renders a Button whose click callback is a FaqRemoteDisplayTask
 * built from the launcher, button style, tracker and context. The task is cached in the composer
 * slot. It is rebuilt when any of the per-input checks is true or when the slot holds the
 * Composer.a_2.a marker.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextLoaderContent implements Function2 {
    public final UriLauncher repository;
    public final ButtonStyle mode;
    public final AnalyticsTracker2 holder;
    public final Context context;

    public ContextLoaderContent(UriLauncher repository, ButtonStyle mode, AnalyticsTracker2 holder, Context context)
    {
        this.repository = repository;
        this.mode = mode;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Composer c0 = (Composer)p1;
        int i0 = (Integer)p2;
        // For example, i0 = 2 gives (i0 & 3) == 2, so false is passed as the second argument.
        if(c0.r(i0 & 1, (i0 & 3) != 2))
        {
            UriLauncher r1 = repository;
            boolean o;
            Context r3 = context;
            // Non-short-circuit | makes every check run, so each input gets its call; the style is
            // checked by its ordinal.
            o = (boolean) (c0.z(r1) | c0.e(mode.ordinal()) | c0.z(holder) | c0.z(r3));

            Object k = c0.y();
            if(o || k == Composer.a_2.a)
            {
                k = new FaqRemoteDisplayTask(r1, mode, holder, r3);
                // The new task is stored back into the slot, so later compositions reuse it while
                // the inputs stay the same.
                c0.s(k);
            }

            ButtonComposables.Button((Function0)k, null, false, null, null, ComposableSingletons.lambda, c0, 1572864, 62);
        }
        else
        {
            c0.G();
        }
        return Unit.INSTANCE;
    }
}
