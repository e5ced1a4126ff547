/*
 * Chooses the ImageRequests object to use for a Context. On the main thread, a FragmentActivity
 * gets one per Lifecycle, kept in lifecycleRetriever.listeners, and other ContextWrappers are
 * unwrapped down to their base context. A background thread, an Application or any other context
 * gets a single application-wide instance that is built lazily. getForActivity sends
 * off-main-thread calls back through getForContext with the application context, so both routes
 * end in one of these two stores.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import androidx.lifecycle.Lifecycle;

public final class GlideRequestManagerRetriever implements Handler.Callback {
    public static final RequestManagerFactory defaultFactory = new RequestManagerFactory() {
    };
    public final ConnectivityMonitorFactory connectivityMonitorFactory;
    public volatile ImageRequests requestManager;
    public final RequestManagerFactory requestManagerFactory;
    public final ObserverRegistry lifecycleRetriever;

    public GlideRequestManagerRetriever() {
        new FragmentViewMap<>();
        this.requestManagerFactory = defaultFactory;
        this.lifecycleRetriever = new ObserverRegistry(this.requestManagerFactory);
        // DefaultConnectivityMonitorFactory is used only when both feature flags are true;
        // otherwise the null factory is used.
        if (FeatureFlags.hardwareBitmapsSupported && FeatureFlags.blockHardwareBitmaps) {
            this.connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        } else {
            this.connectivityMonitorFactory = new NullConnectivityMonitorFactory();
        }
    }

    @Override
    @Deprecated
    public final boolean handleMessage(Message msg){
        return false;
    }

    /**
     * Follows getBaseContext through nested ContextWrappers until it reaches an Activity, and
     * returns null if the chain reaches something that is neither first.
     */
    public static Activity findActivity(final Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    public final ImageRequests getForContext(Context context) {
        if (context == null) {
            DeepLinkErrorLogger.fail("You cannot start a load on a null Context");
            return null;
        } else {
            // The per-activity lookup is tried only on the main thread and never for an
            // Application, which always falls through to the shared manager.
            if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
                if (context instanceof FragmentActivity) {
                    return this.getForActivity((FragmentActivity) context);
                }
                if (context instanceof ContextWrapper) {
                    ContextWrapper wrapper = (ContextWrapper) context;
                    // A wrapper whose base context has no application context is not unwrapped and
                    // gets the shared manager.
                    if (wrapper.getBaseContext().getApplicationContext() != null) {
                        return this.getForContext(wrapper.getBaseContext());
                    }
                }
            }
            // application-wide manager, created lazily once
            if (this.requestManager == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager, and the volatile field lets other threads see the
                // finished object.
                synchronized (this) {
                    if (this.requestManager == null) {
                        com.bumptech.glide.a glide = com.bumptech.glide.a.a(context.getApplicationContext());
                        NotificationHelper lifecycle = new NotificationHelper(0);
                        FileUtils treeNode = new FileUtils();
                        Context applicationContext = context.getApplicationContext();
                        this.requestManager = new ImageRequests(glide, lifecycle, treeNode, applicationContext);
                    }
                }
            }
            return this.requestManager;
        }
    }

    public final ImageRequests getForActivity(FragmentActivity activity) {
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (!onMainThread) {
            return this.getForContext(activity.getApplicationContext());
        } else if (activity.isDestroyed()) {
            DeepLinkErrorLogger.fail("You cannot start a load for a destroyed activity");
            return null;
        } else {
            this.connectivityMonitorFactory.register(activity);
            final Activity foundActivity = findActivity(activity);
            boolean isActivityVisible = false;
            // A FragmentActivity is itself an Activity, so foundActivity is the activity here, and
            // the new manager is started unless the activity is finishing.
            if (foundActivity == null || !foundActivity.isFinishing()) {
                isActivityVisible = true;
            }
            com.bumptech.glide.a glide = com.bumptech.glide.a.a(activity.getApplicationContext());
            Lifecycle lifecycle = activity.getLifecycle();
            activity.getSupportFragmentManager();
            final ObserverRegistry retriever = this.lifecycleRetriever;

            final HashMap fragmentHashMap = retriever.listeners;
            // The per-Lifecycle map is a plain HashMap, read and written only after these
            // main-thread assertions.
            ThreadChecks.assertMainThread();
            ThreadChecks.assertMainThread();
            ImageRequests requestManager = (ImageRequests) fragmentHashMap.get(lifecycle);
            if (requestManager == null) {
                LifecycleAdapter current = new LifecycleAdapter(lifecycle);
                ObserverRegistry.Subscriber requestManagerTreeNode = new ObserverRegistry.Subscriber();
                requestManager = new ImageRequests(glide, current, requestManagerTreeNode, activity);
                fragmentHashMap.put(lifecycle, requestManager);
                // The new manager is stored in the map before the listener is added; an existing
                // entry for the same Lifecycle is returned as it is, without being started again.
                current.addListener(new ObserverRemover(retriever, lifecycle));
                if (isActivityVisible) {
                    requestManager.onStart();
                }
                return requestManager;
            } else {
                return requestManager;
            }
        }
    }

    public interface RequestManagerFactory {
    }
}
