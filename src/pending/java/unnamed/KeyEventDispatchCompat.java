/*
 * Dispatches key events for a window callback with fallbacks for platforms below API 28. On API 28
 * and later it hands the event straight to the supplied super-dispatcher. Below API 28 it
 * reproduces the Activity and Dialog dispatch order: the action-bar menu key, then the window,
 * then unhandled-key listeners on the decor view, then KeyEvent.dispatch. Reflection results are
 * looked up once and cached in static fields. handleUnhandledKeyEvent routes key events to views
 * that earlier captured a key code, using a tracker stored as a view tag.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.mapbox.maps.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatchCompat {
    /**
     * Cached Dialog.mOnKeyListener field; it stays null if the lookup failed, and is only valid
     * once dialogListenerChecked is true.
     */
    public static Field dialogOnKeyListenerField;
    public static boolean dialogListenerChecked = false;
    /**
     * Set after the first onMenuKeyEvent lookup, so a missing method is not looked up again on
     * every key press.
     */
    public static boolean menuKeyChecked = false;

    public static Method onMenuKeyEventMethod = null;

    public static boolean dispatchKeyEventCompat(KeyEventSuperDispatcher superDispatcher, View view, Window.Callback callback, KeyEvent keyEvent) {
        boolean menuHandled = false;
        // Without a super-dispatcher there is nothing to fall back to, so the event is reported as
        // unhandled.
        if (superDispatcher == null) {
            return false;
        }
        // From API 28 on, the super-dispatcher takes the event directly and none of the
        // compatibility steps below run.
        if (Build.VERSION.SDK_INT >= 28) {
            return superDispatcher.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Mirrors what Activity.dispatchKeyEvent does first, so user-interaction callbacks
            // still fire on this path.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // 8: action bar window feature, 82: menu key
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuKeyChecked) {
                        try {
                            // Looked up on the action bar's runtime class; if it is absent,
                            // onMenuKeyEventMethod stays null and the menu step is skipped.
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        menuKeyChecked = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object result = method.invoke(actionBar, keyEvent);
                            // A null result leaves menuHandled false, and invocation failures are
                            // swallowed so that dispatch continues to the window.
                            if (result != null) {
                                menuHandled = (Boolean) result;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                    }
                    if (menuHandled) {
                        return true;
                    }
                }
            }
            // The window gets the event before unhandled-key listeners, matching the platform
            // order.
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (ViewKeyEvents.dispatchUnhandledKeyEvent(decorView, keyEvent)) {
                return true;
            }
            // Last resort: the activity handles the event as a KeyEvent.Callback, using the decor
            // view's dispatcher state when a decor view exists.
            return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        }
        if (!(callback instanceof Dialog)) {
            // For any other callback, unhandled-key listeners on the given view get the event
            // before the super-dispatcher, and a null view skips that step.
            return (view != null && ViewKeyEvents.dispatchUnhandledKeyEvent(view, keyEvent)) || superDispatcher.superDispatchKeyEvent(keyEvent);
        }
        Dialog dialog = (Dialog) callback;
        if (!dialogListenerChecked) {
            try {
                // Reads the dialog's private key listener so it can be consulted first, as the
                // platform Dialog does.
                Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                dialogOnKeyListenerField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            dialogListenerChecked = true;
        }
        Field field = dialogOnKeyListenerField;
        DialogInterface.OnKeyListener onKeyListener = null;
        if (field != null) {
            try {
                onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
            } catch (IllegalAccessException ignored) {
            }
        }
        // A key listener that returns true consumes the event before the window sees it.
        if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
            return true;
        }
        Window window = dialog.getWindow();
        if (window.superDispatchKeyEvent(keyEvent)) {
            return true;
        }
        View decorView = window.getDecorView();
        if (ViewKeyEvents.dispatchUnhandledKeyEvent(decorView, keyEvent)) {
            return true;
        }
        return keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
    }

    public static boolean handleUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap<View, ViewAnimation> viewAnimations = ViewKeyEvents.viewAnimations;
        // The tracker logic only runs below API 28; on newer versions this always returns false.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<WeakReference<View>> listenerViews = ViewKeyEvents.UnhandledKeyTracker.listenerViews;
            // One tracker per view, created lazily and kept in a view tag so that it lives as long
            // as the view.
            ViewKeyEvents.UnhandledKeyTracker tracker = (ViewKeyEvents.UnhandledKeyTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (tracker == null) {
                tracker = new ViewKeyEvents.UnhandledKeyTracker();
                view.setTag(R.id.tag_unhandled_key_event_manager, tracker);
            }
            Reference lastEvent = tracker.lastEvent;
            // an event is only handled once per tracker
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                tracker.lastEvent = new WeakReference<>(keyEvent);
                if (tracker.capturedKeys == null) {
                    tracker.capturedKeys = new SparseArray<>();
                }
                SparseArray<WeakReference<View>> capturedKeys = tracker.capturedKeys;
                int index;
                Reference reference;
                // a key-up releases the view that captured the key
                if (keyEvent.getAction() == 1 && (index = capturedKeys.indexOfKey(keyEvent.getKeyCode())) >= 0) {
                    reference = capturedKeys.valueAt(index);
                    capturedKeys.removeAt(index);
                } else {
                    reference = null;
                }
                if (reference == null) {
                    // For other actions, the view still registered for this key code is looked up
                    // without being removed.
                    reference = capturedKeys.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View capturedView = (View) reference.get();
                    if (capturedView != null && capturedView.isAttachedToWindow()) {
                        ViewKeyEvents.UnhandledKeyTracker.dispatchCaptured(capturedView, keyEvent);
                    }
                    // A captured key is reported as handled even when its view has been collected
                    // or detached, so the event is dropped rather than passed on.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets callers supply the platform super-dispatch step without this class depending on a
     * specific Activity or Dialog subclass.
     */
    public interface KeyEventSuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }
}
