/*
 * Abstract host base that ties a FragmentActivity to a Handler and a HostHelper and leaves
 * dumping, inflation, feature checks and release to subclasses. The activity is kept in two final
 * fields that always hold the same object.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.io.PrintWriter;

public abstract class FragmentHostCallbackBase<H> extends ViewHost {
    public final Handler handler;
    public final FragmentActivity activity;
    public final HostHelper helper;
    public final FragmentActivity activityContext;

    public FragmentHostCallbackBase(FragmentActivity fragmentActivity) {
        // The no-argument Handler binds to the Looper of the constructing thread, so the
        // constructor must run on a thread that has one.
        Handler handler = new Handler();
        this.activity = fragmentActivity;
        this.activityContext = fragmentActivity;
        this.handler = handler;
        this.helper = new HostHelper();
    }

    public abstract void dump(PrintWriter printWriter, String[] strArr);

    public abstract FragmentActivity getActivity();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean hasFeature(String str);

    public abstract void release();
}
