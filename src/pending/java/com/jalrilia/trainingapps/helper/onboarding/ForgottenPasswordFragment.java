/*
 * Shows the forgotten-password screen and reports reset errors. onCreateView inflates the layout,
 * keeps its root in v and attaches a click listener to the reset button. ErrorHandler.onError maps
 * an error code to one of three messages through the WhenMappings table and shows it with
 * showErrorDialog. It does nothing when the fragment is no longer attached.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import com.jalrilia.training.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import unnamed.DetailsClickListener;
import unnamed.PlaylistTypeResolver;
import unnamed.Intrinsics;
import unnamed.StringIds;

public final class ForgottenPasswordFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ErrorHandler errorHandler = new ErrorHandler();

    public final class ErrorHandler {
        /**
         * Returning early avoids building a dialog without a context or for a detached fragment.
         */
        public final void onError(int error) {
            Context context = ForgottenPasswordFragment.this.getContext();
            if (context == null || !ForgottenPasswordFragment.this.isAdded()) {
                return;
            }
            int mappedError = -1;
            // Code 0 keeps -1; any other code n reads codeIndices[n - 1]. Example: code 2 reads
            // index 1, which holds 2, so an_error_occured is shown. Code 1 gives the sign-in
            // message, while 0 and slots left at 0 fall through to the unknown-error message.
            if (error != 0) {
                mappedError = WhenMappings.codeIndices[error - 1];
            }
            if (mappedError != 1) {
                if (mappedError != 2) {
                    Resources resources2 = ForgottenPasswordFragment.this.getResources();


                    String word = resources2.getString(StringIds.onboardingSignUp_sign_up_error_unknown);


                    String cleanWord = word;

                    ForgottenPasswordFragment.this.showErrorDialog(cleanWord);
                    return;
                }
                Resources resources3 = ForgottenPasswordFragment.this.getResources();
                String message = resources3.getString(StringIds.an_error_occured);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.an_error_occured)");

                ForgottenPasswordFragment.this.showErrorDialog(message);
                return;
            }
            Resources resources4 = ForgottenPasswordFragment.this.getResources();
            String signInMessage = resources4.getString(StringIds.onboardingSignIn_sign_in_error_message);


            String cleanWord3 = signInMessage;

            ForgottenPasswordFragment.this.showErrorDialog(cleanWord3);



        }

        // Maps an error code to the branch taken in onError
        public final class WhenMappings {
            /**
             * Entry i holds the branch for code i + 1: 1 selects the sign-in message, 2 the
             * generic error, and 0 the unknown-error message.
             */
            public static final int[] codeIndices;

            static {
                // Only the first two slots are filled; the rest keep Java's default of 0.
                int[] iArr = new int[PlaylistTypeResolver.values(3).length];
                try {
                    iArr[0] = 1;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[1] = 2;
                } catch (NoSuchFieldError ignored2) {
                }
                codeIndices = iArr;
            }
        }
    }

    /**
     * Root view, assigned in onCreateView; getRootView throws if it is read before then.
     */
    public View v;


    public LinkedHashMap viewCache;


    public final View getRootView() {
        View rootView = this.v;
        if (rootView != null) {
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("v");
        throw null;
    }


    /**
     * The dialog is cancellable and has a fixed title. The OK button has no listener, so pressing
     * it only dismisses the dialog.
     */
    public final void showErrorDialog(String txt_error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(StringIds.onboardingLostPassword_reset_password_error_title);
        builder.setMessage(txt_error);
        builder.setCancelable(true);
        builder.setNeutralButton(StringIds.general_ok, null);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        create.show();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.onboarding_fragment_forgotten_password, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ssword, container, false)");
        // Stored before getRootView is called below, which would otherwise throw.
        this.v = inflate;
        ((Button) getRootView().findViewById(R.id.onboardingForgottenPasswordResetButton)).setOnClickListener(new DetailsClickListener(28, this));
        return getRootView();
    }


    public ForgottenPasswordFragment() {
        super();
        // Created here so that onDestroyView always has a map to clear.
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
