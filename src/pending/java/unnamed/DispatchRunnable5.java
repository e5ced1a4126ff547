/*
 * Runnable that runs one of four unrelated actions, picked by the kind given with its target. Kind
 * 0 rebuilds an Activity: through recreate on newer platforms, or through a reflective relaunch on
 * older ones. Kind 1 hands a render thread to a static method. Kind 2 switches a play fragment's
 * button to the pause icon. Every other kind forwards a media source to a callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jalrilia.trainingapps.helper.fragment.PlayFragment;
import com.mapbox.maps.renderer.MapboxRenderThread;

import java.lang.reflect.Method;

public final /* synthetic */ class DispatchRunnable5 implements Runnable {
    public final /* synthetic */ int kind;
    /**
     * Untyped target. Each case casts it to the type it expects, so a mismatched kind and target
     * fails with ClassCastException.
     */
    public final /* synthetic */ Object target;

    public DispatchRunnable5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        Object target2 = this.target;
        switch (kind2) {
            case 0: {
                Activity act = (Activity) target2;
                // A finishing activity is left alone, so no rebuild is started for a screen that
                // is closing.
                if (act.isFinishing()) {
                    return;
                } else {
                    Handler handler = ReplayRunner.handler;
                    Method relaunch = ReplayRunner.relaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // SDK 28 and later always use recreate. Older SDKs take the reflective path
                    // only when some alternate field was found and, on 26 or 27, the relaunch
                    // method was also found. Otherwise they fall through to recreate.
                    if (sdk >= 28) {
                        // API 28+: use standard recreate
                        act.recreate();
                    } else {
                        // Check if we have the known reflection path for this SDK
                        if ((sdk != 26 && sdk != 27 || relaunch != null) && (ReplayRunner.altRecordField != null || ReplayRunner.altTokenField != null)) {
                            // Any throwable from the reflection below is swallowed, and control
                            // drops to the plain recreate after the catch.
                            try {
                                // The token and the record are read from the activity by
                                // reflection. If either is null, the code leaves the try and falls
                                // back to recreate.
                                Object token = ReplayRunner.tokenField.get(act);
                                if (token == null) {
                                    // no token, can't relaunch via reflection
                                } else {
                                    Object record = ReplayRunner.recordField.get(act);
                                    if (record == null) {
                                        // no record
                                    } else {
                                        // Register a temporary lifecycle callback
                                        Application app = act.getApplication();
                                        // A temporary lifecycle callback for this activity is
                                        // registered before the relaunch. A posted runnable hands
                                        // it the token, so it is live while the relaunch happens.
                                        ReplayRunner.ActivityCallbacks callbacks = new ReplayRunner.ActivityCallbacks(act);
                                        app.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new AssignValueRunnable(callbacks, token));
                                        // Only SDK 26 and 27 use the reflective relaunch method.
                                        // Other pre-28 versions use recreate even on this path.
                                        boolean b = sdk == 26 || sdk == 27;
                                        // Invoke the relaunch via reflection
                                        try {
                                            if (b) {
                                                // Passes the token, then a fixed set of null, zero
                                                // and false arguments.
                                                relaunch.invoke(record, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                // Fallback: standard recreate
                                                act.recreate();
                                            }
                                        } finally {
                                            // Unregister the temporary callback
                                            handler.post(new LifecycleUnregisterRunnable(app, callbacks));
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is rebuilt only once on a successful path.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }

                        // Fallback: standard recreate
                        act.recreate();
                    }
                    return;
                }
            }
            // Kind 1 casts the target to MapboxRenderThread and passes it to that class's static j
            // method.
            case 1: {
                MapboxRenderThread renderThread = (MapboxRenderThread) target2;
                MapboxRenderThread.j(renderThread);
                return;
            }
            // Kind 2 does nothing if the fragment has no view or the view has no buttonIcon child.
            // The found view must be an ImageButton, or the cast throws.
            case 2: {
                PlayFragment playFragment = (PlayFragment) target2;
                View view = playFragment.getView();
                if (view != null) {
                    ImageView icon = (ImageButton) view.findViewById(R.id.buttonIcon);
                    if (icon != null) {
                        int resId = R.drawable.ic_pause;
                        Resources resources = playFragment.getResources();
                        ThreadLocal<TypedValue> typedValues = ColorResources.typedValueCache;
                        // Loads the pause drawable with no theme.
                        icon.setImageDrawable(resources.getDrawable(resId, null));
                    }
                }
                return;
            }
            // Every other kind calls h on the source's t field with the source itself, unless the
            // source's Z flag is set.
            default:
                androidx.media3.exoplayer.source.l source = (androidx.media3.exoplayer.source.l) target2;
                if (!source.Z) {
                    androidx.media3.exoplayer.source.p.a callback = source.t;
                    callback.h(source);
                }
                return;
        }
    }
}
