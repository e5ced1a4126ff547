/*
 * Ties the holder's ComponentCallbacks to the view's window attachment. They are registered on the
 * application context on attach and unregistered on detach. The holder's registered flag stops
 * repeated attaches from registering twice and makes detach a no-op when nothing is registered.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ComponentCallbackRegistrar implements View.OnAttachStateChangeListener {
    public final CallbacksOwner holder;

    public ComponentCallbackRegistrar(CallbacksOwner holder) {
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Context context = view.getContext();
        CallbacksOwner holder = this.holder;
        if (holder.registered) {
            return;
        }
        // Registration and unregistration both go through getApplicationContext, so the same
        // context is used for both.
        context.getApplicationContext().registerComponentCallbacks(holder.componentCallbacks);
        holder.registered = true;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Context context = view.getContext();
        CallbacksOwner holder = this.holder;
        if (holder.registered) {
            context.getApplicationContext().unregisterComponentCallbacks(holder.componentCallbacks);
            // Cleared so the next attach registers again.
            holder.registered = false;
        }
    }
}
