/*
 * Handles a click on a training overlay in one of two modes fixed at construction. In toggle mode
 * it calls the fragment's notifyPlayState when the fragment's current snackbar helper is showing,
 * and otherwise installs and shows a new helper on the fragment. In hint mode it builds and shows
 * a Material snackbar with a help message, app colors and a stop action.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.jalrilia.training.R;

import java.util.Objects;

public final class ShowHintClickListener implements View.OnClickListener {
    /**
     * True selects the snackbar-helper path in onClick; false shows the hint snackbar instead.
     */
    public final boolean togglePopup;
    public final TrainingOverlayFragment fragment;

    public ShowHintClickListener(boolean togglePopup, TrainingOverlayFragment fragment) {
        this.togglePopup = togglePopup;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean togglePopup = this.togglePopup;
        TrainingOverlayFragment fragment = this.fragment;
        if (togglePopup) {
            SnackbarHelper snackbarHelper = fragment.snackbarController;
            if (snackbarHelper != null) {
                // A showing helper leads to notifyPlayState(FALSE, true) and no new helper; a
                // missing or hidden one is replaced, so the fragment field always holds the latest
                // helper.
                if (snackbarHelper.isShowing()) {
                    fragment.notifyPlayState(Boolean.FALSE, true);
                    return;
                }
                (fragment.snackbarController = new SnackbarHelper(0, Objects.requireNonNull(fragment.requireView()))).show();
                return;
            }
            (fragment.snackbarController = new SnackbarHelper(0, Objects.requireNonNull(fragment.requireView()))).show();
            return;
        }
        View rootView = fragment.requireView();
        rootView.getClass();
        HeaderClickListener headerClickListener = new HeaderClickListener(fragment, 1);
        String string = rootView.getContext().getString(R.string.post_training_help_hint);
        string.getClass();
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(rootView, string, 0);
        View snackbarView = snackbar.getView();
        Resources resources = snackbarView.getResources();
        // Text, background tint and action text colors are applied after make, since make only
        // takes the text and the duration.
        int color = resources.getColor(R.color.focus_icon, null);
        ((TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(color);
        snackbarView.setBackgroundTintList(ColorStateList.valueOf(snackbarView.getResources().getColor(R.color.focus_background, null)));
        snackbar.setActionTextColor(snackbarView.getResources().getColor(R.color.colorPrimary, null));
        // Tapping the stop action runs a HeaderClickListener built on this fragment with argument
        // 1.
        snackbar.setAction(snackbar.getContext().getText(R.string.post_training_help_stop), headerClickListener);
        snackbar.show();
    }
}
