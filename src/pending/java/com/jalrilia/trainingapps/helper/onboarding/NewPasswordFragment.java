/*
 * Fragment for entering a new password. onCreateView inflates the layout and keeps it in rootView.
 * Unless AppConfig.isRestricted() is true, it also attaches click listeners to the reset button
 * and the two password visibility toggles. Errors are reported through ResetErrorHandler, which
 * uses showErrorDialog to build a titled, cancelable alert with a single neutral OK button.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import com.jalrilia.training.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import unnamed.ev1;
import unnamed.ToggleClickListener;
import unnamed.FragmentClickListener;
import unnamed.AppConfig;
import unnamed.DownloadsClick;
import unnamed.StringIds;

public final class NewPasswordFragment extends Fragment {

    public static final int initialState = 0;

    public View rootView;
    public boolean isLoading;
    public boolean isResetting;
    public NewPasswordFragment.ResetErrorHandler resetErrorHandler = new NewPasswordFragment.ResetErrorHandler();
    public LinkedHashMap viewCache = (LinkedHashMap<Integer, View>) new LinkedHashMap();

    public NewPasswordFragment() {
        super();
    }

    /**
     * This fails if called before onCreateView has stored the view; the throw null raises a
     * NullPointerException should ev1.m return.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view == null) {
            ev1.m("v");
            throw null;
        } else {
            return view;
        }
    }

    public final void showErrorDialog(String title, String msg) {
        // This needs getContext(), so call it only while the fragment is attached. The null
        // listener on the neutral button leaves the dialog's default dismissal as the only action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle((CharSequence) title);
        builder.setMessage((CharSequence) msg);
        builder.setCancelable(true);
        builder.setNeutralButton(StringIds.general_ok, null);
        Dialog dialog = builder.create();
        ev1.f(dialog, "builder.create()");
        dialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        View view = inflater.inflate(R.layout.onboarding_fragment_new_password, container, false);
        ev1.f(view, "inflater.inflate(R.layou…ssword, container, false)");
        this.rootView = view;
        // In restricted mode the buttons get no listeners, so taps on them do nothing.
        if (!AppConfig.isRestricted()) {
            ((Button) this.getRootView().findViewById(R.id.onboardingResetLostPasswordButton)).setOnClickListener(new FragmentClickListener(1, this));
            ((ImageButton) this.getRootView().findViewById(R.id.onboardingLostPasswordHideSwitchPasswordImageButton)).setOnClickListener(new DownloadsClick(25, this));
            ((ImageButton) this.getRootView().findViewById(R.id.onboardingConfirmPasswordHideSwitchPasswordImageButton)).setOnClickListener(new ToggleClickListener(24, this));
        }

        return this.getRootView();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache on view destruction keeps views of the old hierarchy from being
        // returned once the view is recreated.
        this.viewCache.clear();
    }

    private final class ResetErrorHandler {
        public final void showResetErrors() {
            // Both checks come first because getResources requires an attached fragment; when the
            // fragment is detached, the error is dropped without a dialog.
            if (NewPasswordFragment.this.getActivity() != null && NewPasswordFragment.this.isAdded()) {
                NewPasswordFragment fragment = NewPasswordFragment.this;
                String title = fragment.getResources().getString(StringIds.onboardingLostPassword_reset_password_error_title);
                ev1.f(title, "resources.getString(R.st…set_password_error_title)");
                String message = NewPasswordFragment.this.getResources().getString(StringIds.onboardingNewPassword_new_password_error_title);
                ev1.f(message, "resources.getString(R.st…new_password_error_title)");
                int state = NewPasswordFragment.initialState;
                fragment.showErrorDialog(title, message);
            }

        }
    }
}
