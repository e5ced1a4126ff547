/*
 * Click listener that first runs the wrapped listener and then calls the snackbar's b with 1.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {

    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // If the wrapped listener throws, the snackbar call is skipped.
        listener.onClick(v);
        this.snackbar.b(1);
    }
}
