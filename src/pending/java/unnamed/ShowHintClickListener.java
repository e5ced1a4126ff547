package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public final class ShowHintClickListener implements View.OnClickListener {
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
        // In popup mode the click hides a visible hint. Otherwise it replaces the helper with a
        // new one for the current view and shows it.
        if (togglePopup) {
            SnackbarHelper snackbarHelper = fragment.hintHelper;
            if (snackbarHelper != null) {
                if (snackbarHelper.isShowing()) {
                    fragment.setHintVisible(Boolean.FALSE, true);
                    return;
                }
                (fragment.hintHelper = new SnackbarHelper(0, Objects.requireNonNull(fragment.requireView()))).show();
                return;
            }
            (fragment.hintHelper = new SnackbarHelper(0, Objects.requireNonNull(fragment.requireView()))).show();
            return;
        }
        // In other modes a styled snackbar is shown whose action runs HeaderClickListener. Text,
        // background and action colours are set before l().
        View rootView = fragment.requireView();
        rootView.getClass();
        HeaderClickListener headerClickListener = new HeaderClickListener(fragment, 1);
        String string = rootView.getContext().getString(2132017708);
        string.getClass();
        Snackbar snackbar = Snackbar.i(rootView, string, 0);
        BaseTransientBottomBar.g snackbarView = snackbar.i;
        Resources resources = snackbarView.getResources();
        ThreadLocal<TypedValue> typedValue = ResourceCache.typedValue;
        int color = resources.getColor(2131101365, null);
        snackbar.h().setTextColor(color);
        snackbarView.setBackgroundTintList(ColorStateList.valueOf(snackbarView.getResources().getColor(2131101312, null)));
        snackbar.k(snackbarView.getResources().getColor(2131099673, null));
        snackbar.j(snackbar.h.getText(2132018433), headerClickListener);
        snackbar.l();
    }
}
