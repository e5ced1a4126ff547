/*
 * Runs LoadHelper.load with the captured name, context, list and count when called. Any Throwable,
 * Errors included, is caught and returned as a LoadHelper.Failure with code -3, so call() returns
 * rather than throws.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SafeLoadTask implements Callable
{
    public final int count;
    public final Context context;
    public final String name;
    public final ArrayList list;

    public SafeLoadTask(final String name, final Context context, final ArrayList list, final int count) {
        this.name = name;
        this.context = context;
        this.list = list;
        this.count = count;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return LoadHelper.load(this.name, this.context, this.list, this.count);
        }
        catch (final Throwable ex) {
            return new LoadHelper.Failure(-3);
        }
    }
}
