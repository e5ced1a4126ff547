/*
 * Abstract fragment base that gathers screen tracking, dialog, button, intent and analytics
 * helpers. Each onResume reports the subclass's getScreenConfig value to AnalyticsTracker, so
 * every subclass must supply a screen type. showSubscriptionModal inflates modal_subscription and
 * checks that seven required views are present, throwing NullPointerException for the first one
 * missing. Only when all seven are found does it show a non-cancelable dialog with cancel and
 * subscribe handlers. startIntentSafely turns a missing target activity into a logged warning and
 * a long toast, and logFirebaseEvent sends named events with their params to Firebase Analytics
 * and skips empty names.
 */
package com.jalrilia.core;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;

import com.jalrilia.training.R;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ButtonConfig;
import unnamed.ButtonClickListener;
import unnamed.ViewFinder;
import unnamed.DialogClickListener;
import unnamed.ScreenType;
import unnamed.Logger;
import unnamed.MessageProvider;
import unnamed.AnalyticsTracker;
import unnamed.SnackBarHelper;
import unnamed.SubscribeClickListener;
import unnamed.Analytics;

public abstract class BaseFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public BaseFragment() {
    }

    public static void showSnackBar(BaseFragment fragment, View view, int message) {
        // requireActivity throws if the fragment is not attached, so this helper must only be
        // called while the fragment has a host.
        FragmentActivity host = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(host, "requireActivity()");
        // The snackbar appears only when the host is a BaseActivity and the view is non-null; in
        // every other case a log line naming the fragment's class is written instead.
        Object baseHost = host instanceof BaseActivity ? host : null;
        if (baseHost != null && view != null) {
            BaseActivity activity = (BaseActivity)baseHost;
            new SnackBarHelper(view, message, 0, null, null).show();
        } else {
            Logger.INSTANCE.log(new StringBuilder("{SnackBar} Screen: ").append(Reflection.getOrCreateKotlinClass(fragment.getClass())).append("not into BaseActivity or view is null.").toString());
        }
    }

    /**
     * Each subclass names its screen here, and onResume sends that value to analytics on every
     * resume.
     */
    public abstract ScreenType getScreenConfig();

    public final void showSubscriptionModal(Function0<Unit> listener) {
        // Inflated with no parent, so the root is not attached anywhere; the root is later cast to
        // ConstraintLayout and used as the dialog's content.
        View root = this.getLayoutInflater().inflate(R.layout.modal_subscription, null, false);
        Button buttonCancel;
        // The nested lookups check the required views in a fixed order: buttonCancel, buttonSub,
        // buttonTry, cardView5, constraintLayout13, textView107, view21. The first one missing
        // throws NullPointerException with its resource name, so no dialog appears unless all
        // seven exist, and only the cancel and subscribe buttons are used afterwards.
        if ((buttonCancel = (Button)ViewFinder.find(R.id.buttonCancel, root)) != null) {
            Button buttonSub;
            if ((buttonSub = (Button)ViewFinder.find(R.id.buttonSub, root)) != null) {
                if ((Button)ViewFinder.find(R.id.buttonTry, root) != null) {
                    if ((CardView)ViewFinder.find(R.id.cardView5, root) != null) {
                        if ((ConstraintLayout)ViewFinder.find(R.id.constraintLayout13, root) != null) {
                            if ((TextView)ViewFinder.find(R.id.textView107, root) != null) {
                                if (ViewFinder.find(R.id.view21, root) != null) {
                                    // Assumes the inflated root is itself a ConstraintLayout; any
                                    // other root type throws ClassCastException here.
                                    ConstraintLayout layout = (ConstraintLayout)root;
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
                                    // Non-cancelable, so back presses and taps outside the dialog
                                    // do not close it.
                                    builder.setCancelable(false);
                                    Dialog dialog = builder.setView(layout).create();
                                    Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026ot)\n            .create()");
                                    // The cancel button's listener gets only the dialog, while the
                                    // subscribe button's listener also receives the caller's
                                    // listener.
                                    buttonCancel.setOnClickListener(new DialogClickListener(3, dialog));
                                    buttonSub.setOnClickListener(new SubscribeClickListener(0, dialog, listener));
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A transparent window background leaves only the inflated
                                        // layout's own drawing visible around its content.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }

                                    dialog.show();
                                    return;
                                }

                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view21)));
                            }

                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.textView107)));
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.constraintLayout13)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cardView5)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.buttonTry)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.buttonSub)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.buttonCancel)));
        }
    }

    /**
     * When visible, a button is set to VISIBLE (0) and gets a click listener carrying this
     * fragment, the type and the action. When hidden, it is set to GONE (8) and keeps any listener
     * it had. A null button is ignored in both cases.
     */
    public final void bindButton(Button button, final ButtonConfig.Type buttonType, ButtonConfig.Action buttonAction, boolean isVisible) {
        if (isVisible) {
            if (button != null) {
                button.setVisibility(0);
            }

            if (button != null) {
                button.setOnClickListener(new ButtonClickListener(0, this, buttonType, buttonAction));
            }
        } else if (button != null) {
            button.setVisibility(8);
        }

    }

    public void onResume() {
        super.onResume();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Runs on every resume, including returns from other screens, so one fragment instance can
        // be tracked many times.
        AnalyticsTracker.trackScreen(context, this.getScreenConfig());
    }

    public final void startIntentSafely(Intent intent, MessageProvider errorMessageProvider) {
        try {
            // ActivityNotFoundException is caught before the general Exception, so a missing
            // handler shows the user a toast while any other failure is only logged.
            this.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            Logger.INSTANCE.warn(notFound, "No activity found to handled intent");
            Context toastContext = this.requireContext();
            Context messageContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
            // The text comes from the caller's MessageProvider, so each call site chooses its own
            // error message for a missing handler.
            Toast.makeText(toastContext, errorMessageProvider.getMessage(messageContext), Toast.LENGTH_LONG).show();
        } catch (Exception other) {
            Logger.INSTANCE.error(other, "Other exception when leaving app occurs");
        }
    }

    public final void logFirebaseEvent(Analytics eventTag) {
        Intrinsics.checkNotNullParameter(eventTag, "eventTag");
        Context context = this.requireContext();

        if (context != null) {
            try {
                // Lets the IOException handler below compile.
                if (false) {
                    throw (IOException) null;
                }
                FirebaseAnalytics analytics;
                // An event with an empty name is not sent and only produces a log line; otherwise
                // the params are turned into a Bundle with bundleOf and logged under the event
                // name.
                if (eventTag.name.length() > 0) {
                    analytics = FirebaseAnalytics.getInstance(context);
                    String key = eventTag.name;
                    analytics.logEvent(key, BundleKt.bundleOf(eventTag.params));
                } else {
                    Logger.INSTANCE.info("Event tag is empty");
                }
            } catch (IOException exception) {
                Logger.INSTANCE.info("FirebaseManager::setEvent throw an exception", exception);
            }
        }
    }
}
