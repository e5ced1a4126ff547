/*
 * Runs one of two actions, chosen by the kind given at construction. Kind 0 passes the payload to
 * each callback in its c list. Any other kind calls m() on the payload.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * The payload's type must match the kind, or the casts in run throw ClassCastException.
     */
    public CallbackRunnable2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.fragment.app.b.g item = (androidx.fragment.app.b.g) payload;
                FragmentManager.K(2);
                for (androidx.fragment.app.b.h callback : (ArrayList<androidx.fragment.app.b.h>) item.c) {
                    callback.a.c(item);
                }
                return;
            default:
                ((com.batch.android.c0.b) payload).m();
        }
    }
}
