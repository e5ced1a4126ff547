/*
 * Builds the help settings screen. onCreateView inflates the layout, checks each required child
 * view in turn and packs them into a HelpFragmentBinding, then initializes the Zendesk, Support
 * and AnswerBot SDKs and attaches click listeners. The report-bug and web-support rows are hidden
 * when AccountManager reports support as disabled, and the prod/debug switch is shown only for the
 * admin role. The delete-account and save-DB rows are wired for every user.
 * deviceIdentifierRepository must be set before the view is created, since a null repository ends
 * onCreateView with an exception.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.kinomapcommon.Keys;

import java.util.LinkedHashMap;

import unnamed.DetailsClickListener;
import unnamed.ClickListener;
import unnamed.SaveDbClickListener;
import unnamed.ViewFinder;
import unnamed.ev1;
import unnamed.WebSupportClickListener;
import unnamed.ScreenType;
import unnamed.ActionClickListener;
import unnamed.HelpFragmentBinding;
import unnamed.ZendeskConfig;
import unnamed.RoleProvider;
import unnamed.AccountManager;
import unnamed.DeviceIdentifierRepository;

import zendesk.answerbot.AnswerBot;
import zendesk.core.Zendesk;
import zendesk.support.Guide;
import zendesk.support.Support;

public final class HelpFragment extends Hilt_HelpFragment {
    /**
     * Must be set before onCreateView, which throws when it is still null.
     */
    public DeviceIdentifierRepository deviceIdentifierRepository;
    /**
     * Assigned only after every required view has been found; until then getBinding throws.
     */
    public HelpFragmentBinding binding;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final int defaultValue = 0;

    public HelpFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_page_2_help, container, false);
        // viewId always holds the id of the view being checked, so when a lookup returns null the
        // code after the nested checks can name that view in its exception.
        int viewId = R.id.deleteAccountLayout;
        // Each required view is checked in order, and the first null skips to the end of the
        // method. Several of them, such as imageView24, saveDBView and the image views, are only
        // checked for presence and are not kept in the binding.
        ConstraintLayout deleteAccountLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
        if (deleteAccountLayout != null) {
            viewId = R.id.imageView24;
            if ((ImageView) ViewFinder.findChildView(viewId, view) != null) {
                viewId = R.id.reportIssueLayout;
                ConstraintLayout reportIssueLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
                if (reportIssueLayout != null) {
                    viewId = R.id.saveDBLayout;
                    ConstraintLayout saveDBLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
                    if (saveDBLayout != null) {
                        viewId = R.id.saveDBView;
                        if (ViewFinder.findChildView(viewId, view) != null) {
                            viewId = R.id.settingsDeleteAccountImageview;
                            if ((ImageView) ViewFinder.findChildView(viewId, view) != null) {
                                viewId = R.id.settingsDeleteAccountView;
                                if (ViewFinder.findChildView(viewId, view) != null) {
                                    viewId = R.id.settingsReportBugView;
                                    View reportBugView = ViewFinder.findChildView(viewId, view);
                                    if (reportBugView != null) {
                                        viewId = R.id.settingsWebSupportImageview;
                                        if ((ImageView) ViewFinder.findChildView(viewId, view) != null) {
                                            viewId = R.id.settingsWebSupportView;
                                            View webSupportView = ViewFinder.findChildView(viewId, view);
                                            if (webSupportView != null) {
                                                viewId = R.id.switchProdDebug;
                                                if ((ImageView) ViewFinder.findChildView(viewId, view) != null) {
                                                    viewId = R.id.switchProdDebugLayout;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
                                                    if (constraintLayout3 != null) {
                                                        viewId = R.id.switchProdDebugView;
                                                        if (ViewFinder.findChildView(viewId, view) != null) {
                                                            viewId = R.id.switchSaveDB;
                                                            if ((ImageView) ViewFinder.findChildView(viewId, view) != null) {
                                                                viewId = R.id.webSupportLayout;
                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
                                                                if (constraintLayout4 != null) {
                                                                    // The inflated root itself is cast to
                                                                    // ConstraintLayout, so the layout's root element
                                                                    // must be one.
                                                                    this.binding = new HelpFragmentBinding((ConstraintLayout) view, deleteAccountLayout, reportIssueLayout, saveDBLayout, reportBugView, webSupportView, constraintLayout3, constraintLayout4);
                                                                    // Zendesk is initialized first because Support and
                                                                    // AnswerBot are then initialized with
                                                                    // Zendesk.INSTANCE; this sequence runs on every view
                                                                    // creation.
                                                                    Zendesk.INSTANCE.init(this.requireContext(), ZendeskConfig.ZENDESK_URL, Keys.INSTANCE.zendeskApplicationID(), Keys.INSTANCE.zendeskOauthClient());
                                                                    Support.INSTANCE.init(Zendesk.INSTANCE);
                                                                    AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Guide.INSTANCE);
                                                                    DeviceIdentifierRepository repository = this.deviceIdentifierRepository;
                                                                    if (repository == null) {
                                                                        // A missing repository ends onCreateView with an
                                                                        // exception; if ev1.m returns, throw null raises a
                                                                        // NullPointerException.
                                                                        ev1.m("deviceIdentifierRepository");
                                                                        throw null;
                                                                    }

                                                                    // Read once and handed to the report-bug listener.
                                                                    String deviceId = repository.getDeviceId();
                                                                    if (AccountManager.getInstance().isSupportDisabled()) {
                                                                        // 8 is View.GONE, so both support rows take no space
                                                                        // and get no click listeners.
                                                                        this.getBinding().reportIssueLayout.setVisibility(8);
                                                                        this.getBinding().webSupportLayout.setVisibility(8);
                                                                    } else {
                                                                        this.getBinding().settingsReportBugView.setOnClickListener(new ActionClickListener(7, this, deviceId));
                                                                        this.getBinding().settingsWebSupportView.setOnClickListener(new WebSupportClickListener(6, this));
                                                                    }

                                                                    // The delete-account row is wired whatever the
                                                                    // support setting is.
                                                                    this.getBinding().deleteAccountLayout.setOnClickListener(new DetailsClickListener(9, this));

                                                                    // the prod/debug switch is only offered to admins
                                                                    if (RoleProvider.roles.contains(RoleProvider.Role.ROLE_ADMIN)) {
                                                                        View debugLayout = this.getBinding().switchProdDebugLayout;
                                                                        // Only admins get the layout made visible and
                                                                        // clickable here; for other users it keeps the
                                                                        // visibility set in the layout file.
                                                                        debugLayout.setVisibility(View.VISIBLE);
                                                                        debugLayout.setOnClickListener(new ClickListener(9, debugLayout));
                                                                    }

                                                                    View saveDbLayout = this.getBinding().saveDBLayout;
                                                                    saveDbLayout.setOnClickListener(new SaveDbClickListener(12, this));
                                                                    // The save-DB row is shown and wired for every user.
                                                                    saveDbLayout.setVisibility(View.VISIBLE);
                                                                    // This is the same view that was inflated, now held
                                                                    // by the binding.
                                                                    return this.getBinding().root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. For example, with saveDBLayout missing, viewId is
        // R.id.saveDBLayout and the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The callers in onCreateView run after binding has been assigned, so the null branch is not
     * hit there.
     */
    public final HelpFragmentBinding getBinding() {
        HelpFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            ev1.m("binding");
            throw null;
        }

        return currentBinding;
    }

    @Override
    public final ScreenType getScreenConfig() {
        final ScreenType screenType = ScreenType.DEFAULT;
        return ScreenType.HELP;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views when the view hierarchy is torn down.
        this.viewCache.clear();
    }
}
