/*
 * Backs an equipment-details screen: a Fragment that inflates the details layout, fills it from
 * the shared AppServices singleton and the current JalriliaProfile, and receives EquipmentView
 * callbacks from an EquipmentDataPresenter. onCreateView caches the singleton, profile and guest
 * flag, then fills the name, manufacturer, model, stride, wheel, weight, sensor and speed-unit
 * widgets. onResume rebinds the sensor rows and, when data is not loaded, starts a repository load
 * and a delayed presenter refresh. Presenter callbacks reach the views through small action
 * objects run on the UI thread, and only when an Activity is present. onPause copies an edited
 * name and a chosen wheel circumference into the profile and saves it through the profile DAO when
 * either changed.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import unnamed.AccountManager;
import unnamed.ActionClickListener;
import unnamed.AnalyticsTracker;
import unnamed.AppServices;
import unnamed.ClickListener;
import unnamed.ConnectionSource;
import unnamed.CounterAction;
import unnamed.DeleteConfirmListener;
import unnamed.DeleteRequest;
import unnamed.DetailsClickListener;
import unnamed.DispatchClickListener;
import unnamed.DownloadsClick;
import unnamed.EquipmentDataPresenter;
import unnamed.EquipmentView;
import unnamed.ErrorAction;
import unnamed.FeatureGate;
import unnamed.JalriliaProfile;
import unnamed.Logger;
import unnamed.MessageAction;
import unnamed.NoticeAction;
import unnamed.PlaylistTypeResolver;
import unnamed.PreferenceHelper;
import unnamed.PresenterRefreshTask;
import unnamed.ProfileAction;
import unnamed.ProfileDao;
import unnamed.ProfileNameEditorListener;
import unnamed.ResultAction;
import unnamed.RetryAction;
import unnamed.RowingSwitchListener;
import unnamed.ScreenType;
import unnamed.StrideEffortSeekBarListener;
import unnamed.StringIds;
import unnamed.StringUtils;
import unnamed.TextFormatter;
import unnamed.UnitsHelper;
import unnamed.WarningAction;
import unnamed.WheelCircumference;
import unnamed.WheelCircumferenceAdapter;
import unnamed.WheelCircumferenceList;
import unnamed.WheelCustomClickListener;
import unnamed.ev1;

/**
 * Holds the view state for one inflated layout: rootView is the inflated root, and the profile,
 * service singleton and presenter are captured in onCreateView. Each method that reads one of
 * these fields null-checks it first, and the null branch ends in a throw. Methods that touch the
 * views can therefore run only after onCreateView has returned.
 */
public final class MyEquipmentDetails extends Fragment implements EquipmentView {
    /**
     * Set to 0 by the static initializer below rather than at the declaration.
     */
    public static final int INITIAL_STATE;
    /**
     * Root of the inflated details layout, assigned in onCreateView and used for every
     * findViewById in this class.
     */
    public View rootView;
    /**
     * Created in onCreateView only when a Context is available; onResume reads it when data is not
     * loaded and throws if it was never created.
     */
    public EquipmentDataPresenter equipmentDataPresenter;
    /**
     * Cached AppServices singleton that supplies the current device, primary equipment, sport type
     * and the title/value pairs for each sensor.
     */
    public AppServices profileManagerInstance;
    /**
     * Profile being edited; onPause changes its name, wheelCircumference and syncStatus in place
     * and saves this same object.
     */
    public JalriliaProfile jalriliaProfile;
    /**
     * Default shared preferences, assigned only in the ordinal-4 branch of onCreateView, where
     * they seed the rowing stroke switch.
     */
    public SharedPreferences preferences;
    /**
     * Guest flag, read once at view creation; when true, onCreateView hides the additional groups
     * and does not bind the sensor rows.
     */
    public boolean isRestricted;
    /**
     * Set by onPause when the name or wheel circumference changed; nothing in this class sets it
     * back to false, so once true every later onPause saves the profile again.
     */
    public boolean profileChanged;
    /**
     * Insertion-ordered map created in the constructor, so it is never null; onDestroyView empties
     * it when the view goes away.
     */
    public LinkedHashMap pendingRequests;
    /**
     * Wheel circumference picked in the spinner. The -1 default means no pick yet, and onPause
     * copies only values above 0 into the profile, so the default never reaches it.
     */
    public float wheelCircumference = -1.0F;
    /**
     * False until the spinner has delivered its initial selection callback for the current view.
     */
    private boolean wheelSelectionReady;
    /**
     * Turns a user pick in the wheel spinner into wheelCircumference and refreshes the label; it
     * leaves the profile alone, which onPause updates later.
     */
    public final AdapterView.OnItemSelectedListener wheelSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The first callback comes from the spinner's initial layout, not from the user.
            if (!MyEquipmentDetails.this.wheelSelectionReady) {
                MyEquipmentDetails.this.wheelSelectionReady = true;
                return;
            }
            // Rebuilds the circumference list and indexes it by adapter position. This relies on
            // the adapter, built from the same kind of list in onCreateView, keeping that order.
            // Example: picking position 3 stores the value of the fourth list entry.
            MyEquipmentDetails.this.wheelCircumference = ((WheelCircumference) new WheelCircumferenceList(MyEquipmentDetails.this.getContext()).getWheelCircumferenceList().get(position)).value;
            View root = MyEquipmentDetails.this.rootView;
            // rootView is null only before the first onCreateView, and this branch ends in a throw
            // instead of updating the label.
            if (root == null) {
                ev1.m("v");
                throw null;
            }
            TextView label = (TextView) root.findViewById(R.id.wheelCircumferenceLabel);
            // Shows the label text, " - ", then the new value through the pattern "%1s - %2s", for
            // example the wheel_circumference text followed by " - 2096.0" for a boxed float of
            // 2096.
            PlaylistTypeResolver.setFormattedText(new Object[]{MyEquipmentDetails.this.getString(StringIds.wheel_circumference), MyEquipmentDetails.this.wheelCircumference},
                    2, "%1s - %2s", "format(format, *args)", label);
        }

        // Clearing the selection leaves wheelCircumference unchanged, so onPause keeps or skips
        // the value exactly as before.
        @Override
        public final void onNothingSelected(AdapterView<?> parent) {}
    };
    static {
        INITIAL_STATE = 0;
    }
    /**
     * Only sets up pendingRequests; all view and service state is filled in later by onCreateView.
     */
    public MyEquipmentDetails() {
        super();
        this.pendingRequests = new LinkedHashMap();
    }

    /**
     * Each presenter callback follows one pattern: do nothing when the fragment has no Context or
     * Activity, otherwise hand an action object to runOnUiThread. runOnUiThread runs the action at
     * once on the main thread or posts it from any other thread. Here the start of a load goes to
     * a ProfileAction with code 0.
     */
    @Override
    public final void onLoadStarted() {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ProfileAction(this, 0));
            }
        }
    }

    /**
     * The failure text goes unchanged to a MessageAction with code 16; when the fragment is
     * detached the message is dropped.
     */
    @Override
    public final void onLoadFailed(final String s) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new MessageAction(16, this, s));
            }
        }
    }

    /**
     * The end of a load and the start of a save both use CounterAction, told apart only by code 0
     * here and code 1 in onSaveStarted.
     */
    @Override
    public final void onLoadFinished() {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new CounterAction(this, 0));
            }
        }
    }

    /**
     * Save failures use StatusAction with flag 1; onMessage uses the same type with flag 0.
     */
    @Override
    public final void onSaveFailed(final String s) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new StatusAction(this, s, 1));
            }
        }
    }

    @Override
    public final void onSaveStarted() {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new CounterAction(this, 1));
            }
        }
    }

    /**
     * Connection text goes to a NoticeAction with code 1; onNotify uses code 0 and, unlike this
     * method, skips the Context check.
     */
    @Override
    public final void onDeviceConnected(final String s) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NoticeAction(this, s, 1));
            }
        }
    }

    /**
     * Device errors go to an ErrorAction with code 10, whose arguments come in the order code,
     * text, fragment, unlike the other actions.
     */
    @Override
    public final void onDeviceError(final String s) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ErrorAction(10, s, this));
            }
        }
    }

    /**
     * Forwards the presenter's Status to a ResultAction with code 12 on the main thread.
     */
    @Override
    public final void onStatusChanged(final EquipmentDataPresenter.Status status) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ResultAction(12, this, status));
            }
        }
    }

    /**
     * Warnings and onInfo share WarningAction, with code 0 here and code 1 for info text.
     */
    @Override
    public final void onWarning(final String s) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new WarningAction(this, s, 0));
            }
        }
    }

    /**
     * Retry requests carry no data; the RetryAction gets only the fragment and code 0.
     */
    @Override
    public final void onRetry() {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new RetryAction(this, 0));
            }
        }
    }

    @Override
    public final void onInfo(final String s) {
        if (this.getContext() != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new WarningAction(this, s, 1));
            }
        }
    }

    /**
     * Redraws the sensor rows from AppServices. The heart-rate row is always handled; the power
     * and cadence rows only when getSportType() matches "cycling", and the footpod row only when
     * it matches "running". A present sensor shows its title, its value and a visible remove icon
     * with its own click listener. An absent one gets a GONE icon, an empty title and the
     * value_not_available text. Rows for other sports are hidden by setting their ConstraintLayout
     * to GONE. Because onCreateView and onResume both call this, each setOnClickListener replaces
     * the earlier listener instead of adding one.
     */
    public final void refreshSensorViews() {
        AppServices manager = this.profileManagerInstance;
        if (manager == null) {
            ev1.m("profileManagerInstance");
            throw null;
        }
        // Heart rate is not tied to a sport type, so this row is handled before any sport check.
        if (manager.heartRateSensor != null) {
            View view = this.rootView;
            if (view == null) {
                ev1.m("v");
                throw null;
            }
            final TextView titleView = (TextView) view.findViewById(R.id.asHeartRateOtherSensorsTitleTextView);
            AppServices manager1 = this.profileManagerInstance;
            if (manager1 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            titleView.setText(manager1.heartRateInfo.title);
            View view2 = this.rootView;
            if (view2 == null) {
                ev1.m("v");
                throw null;
            }
            final TextView valueView = (TextView) view2.findViewById(R.id.asHeartRatetOtherSensorsTextView);
            AppServices manager2 = this.profileManagerInstance;
            if (manager2 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            valueView.setText(manager2.heartRateInfo.value);
            View view4 = this.rootView;
            if (view4 == null) {
                ev1.m("v");
                throw null;
            }
            // The remove icon gets a ClickListener with code 11 and is then shown with visibility
            // 0 (VISIBLE).
            int asHeartRateRemoveAdapterImageView = R.id.asHeartRateRemoveAdapterImageView;
            ((ImageView) view4.findViewById(asHeartRateRemoveAdapterImageView)).setOnClickListener(new ClickListener(11, this));
            View view5 = this.rootView;
            if (view5 == null) {
                ev1.m("v");
                throw null;
            }
            ((ImageView) view5.findViewById(asHeartRateRemoveAdapterImageView)).setVisibility(0);
        }
        else {
            // Visibility 8 is GONE, so the icon of a missing sensor takes no layout space.
            View view = this.rootView;
            if (view == null) {
                ev1.m("v");
                throw null;
            }
            ((ImageView) view.findViewById(R.id.asHeartRateRemoveAdapterImageView)).setVisibility(8);
            View view1 = this.rootView;
            if (view1 == null) {
                ev1.m("v");
                throw null;
            }
            ((TextView) view1.findViewById(R.id.asHeartRateOtherSensorsTitleTextView)).setText("");
            View view2 = this.rootView;
            if (view2 == null) {
                ev1.m("v");
                throw null;
            }
            final TextView textView4 = (TextView) view2.findViewById(R.id.asHeartRatetOtherSensorsTextView);
            final Context context = this.getContext();
            // Without a Context the text is set to null, which leaves the view empty instead of
            // showing the placeholder.
            textView4.setText(context != null ? context.getString(StringIds.value_not_available) : null);
            View view4 = this.rootView;
            if (view4 == null) {
                ev1.m("v");
                throw null;
            }
            // The heart-rate data field is reset only when the sensor is absent; a present sensor
            // leaves it as it was.
            final TextView textView5 = (TextView) view4.findViewById(R.id.asHRDatafield);
            final Context context2 = this.getContext();
            textView5.setText(context2 != null ? context2.getString(StringIds.value_not_available) : null);
        }
        AppServices manager1 = this.profileManagerInstance;
        if (manager1 == null) {
            ev1.m("profileManagerInstance");
            throw null;
        }
        // Compared against the literal "cycling"; any other sport type takes the else branch,
        // which hides power and cadence.
        if (ev1.b(manager1.getSportType(), "cycling")) {
            AppServices manager2 = this.profileManagerInstance;
            if (manager2 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            if (manager2.powerSensor != null) {
                View view = this.rootView;
                if (view == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView7 = (TextView) view.findViewById(R.id.asPowerOtherSensorsTitleTextView);
                AppServices manager3 = this.profileManagerInstance;
                if (manager3 == null) {
                    ev1.m("profileManagerInstance");
                    throw null;
                }
                textView7.setText(manager3.powerInfo.title);
                View view2 = this.rootView;
                if (view2 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView8 = (TextView) view2.findViewById(R.id.asPowerOtherSensorsTextView);
                AppServices manager4 = this.profileManagerInstance;
                if (manager4 == null) {
                    ev1.m("profileManagerInstance");
                    throw null;
                }
                textView8.setText(manager4.powerInfo.value);
                View view4 = this.rootView;
                if (view4 == null) {
                    ev1.m("v");
                    throw null;
                }
                int asPowerRemoveAdapterImageView = R.id.asPowerRemoveAdapterImageView;
                ((ImageView) view4.findViewById(asPowerRemoveAdapterImageView)).setOnClickListener(new ActionClickListener(this, 0));
                View view5 = this.rootView;
                if (view5 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageView) view5.findViewById(asPowerRemoveAdapterImageView)).setVisibility(0);
                View view6 = this.rootView;
                if (view6 == null) {
                    ev1.m("v");
                    throw null;
                }
                // The data field of a present power sensor is still reset to value_not_available,
                // so calling this replaces any reading already shown there.
                final TextView textView9 = (TextView) view6.findViewById(R.id.powerDataField);
                final Context context3 = this.getContext();
                textView9.setText(context3 != null ? context3.getString(StringIds.value_not_available) : null);
            }
            else {
                View view = this.rootView;
                if (view == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageView) view.findViewById(R.id.asPowerRemoveAdapterImageView)).setVisibility(8);
                View view1 = this.rootView;
                if (view1 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((TextView) view1.findViewById(R.id.asPowerOtherSensorsTitleTextView)).setText("");
                View view2 = this.rootView;
                if (view2 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView11 = (TextView) view2.findViewById(R.id.asPowerOtherSensorsTextView);
                final Context context4 = this.getContext();
                textView11.setText(context4 != null ? context4.getString(StringIds.value_not_available) : null);
                View view4 = this.rootView;
                if (view4 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView12 = (TextView) view4.findViewById(R.id.asPowerDatafield);
                final Context context5 = this.getContext();
                textView12.setText(context5 != null ? context5.getString(StringIds.value_not_available) : null);
            }
            AppServices manager3 = this.profileManagerInstance;
            if (manager3 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            // Cadence follows the same rules as power: title and value from cadenceInfo, a remove
            // icon through DownloadsClick with code 12, and a reset data field.
            if (manager3.cadenceSensor != null) {
                View view = this.rootView;
                if (view == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView13 = (TextView) view.findViewById(R.id.asCadenceOtherSensorsTitleTextView);
                AppServices manager4 = this.profileManagerInstance;
                if (manager4 == null) {
                    ev1.m("profileManagerInstance");
                    throw null;
                }
                textView13.setText(manager4.cadenceInfo.title);
                View view2 = this.rootView;
                if (view2 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView14 = (TextView) view2.findViewById(R.id.asCadenceOtherSensorsTextView);
                AppServices manager5 = this.profileManagerInstance;
                if (manager5 == null) {
                    ev1.m("profileManagerInstance");
                    throw null;
                }
                textView14.setText(manager5.cadenceInfo.value);
                View view4 = this.rootView;
                if (view4 == null) {
                    ev1.m("v");
                    throw null;
                }
                int asCadenceRemoveAdapterImageView = R.id.asCadenceRemoveAdapterImageView;
                ((ImageView) view4.findViewById(asCadenceRemoveAdapterImageView)).setOnClickListener(new DownloadsClick(12, this));
                View view5 = this.rootView;
                if (view5 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageView) view5.findViewById(asCadenceRemoveAdapterImageView)).setVisibility(0);
                View view6 = this.rootView;
                if (view6 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView15 = (TextView) view6.findViewById(R.id.cadenceDataField);
                final Context context6 = this.getContext();
                textView15.setText(context6 != null ? context6.getString(StringIds.value_not_available) : null);
            }
            else {
                View view = this.rootView;
                if (view == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageView) view.findViewById(R.id.asCadenceRemoveAdapterImageView)).setVisibility(8);
                View view1 = this.rootView;
                if (view1 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((TextView) view1.findViewById(R.id.asCadenceOtherSensorsTitleTextView)).setText("");
                View view2 = this.rootView;
                if (view2 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView17 = (TextView) view2.findViewById(R.id.asCadenceOtherSensorsTextView);
                final Context context7 = this.getContext();
                textView17.setText(context7 != null ? context7.getString(StringIds.value_not_available) : null);
                View view4 = this.rootView;
                if (view4 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView18 = (TextView) view4.findViewById(R.id.asCadenceDatafield);
                final Context context8 = this.getContext();
                textView18.setText(context8 != null ? context8.getString(StringIds.value_not_available) : null);
            }
        }
        else {
            // Sports other than cycling hide the whole power and cadence layouts (GONE) instead of
            // clearing their fields.
            View view = this.rootView;
            if (view == null) {
                ev1.m("v");
                throw null;
            }
            ((ConstraintLayout) view.findViewById(R.id.asPowerConstraintLayout)).setVisibility(8);
            View view1 = this.rootView;
            if (view1 == null) {
                ev1.m("v");
                throw null;
            }
            ((ConstraintLayout) view1.findViewById(R.id.asCadenceConstraintLayout)).setVisibility(8);
        }
        AppServices manager2 = this.profileManagerInstance;
        if (manager2 == null) {
            ev1.m("profileManagerInstance");
            throw null;
        }
        // Checked apart from the cycling branch, so a sport type that matches neither literal ends
        // with both the cycling rows and the footpod row hidden.
        if (ev1.b(manager2.getSportType(), "running")) {
            AppServices manager3 = this.profileManagerInstance;
            if (manager3 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            if (manager3.footpodSensor != null) {
                View view = this.rootView;
                if (view == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView19 = (TextView) view.findViewById(R.id.asFootpodOtherSensorsTitleTextView);
                AppServices manager4 = this.profileManagerInstance;
                if (manager4 == null) {
                    ev1.m("profileManagerInstance");
                    throw null;
                }
                textView19.setText(manager4.footpodInfo.title);
                View view2 = this.rootView;
                if (view2 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView20 = (TextView) view2.findViewById(R.id.asFootpodOtherSensorsTextView);
                AppServices manager5 = this.profileManagerInstance;
                if (manager5 == null) {
                    ev1.m("profileManagerInstance");
                    throw null;
                }
                textView20.setText(manager5.footpodInfo.value);
                View view4 = this.rootView;
                if (view4 == null) {
                    ev1.m("v");
                    throw null;
                }
                int asFootpodRemoveAdapterImageView = R.id.asFootpodRemoveAdapterImageView;
                ((ImageView) view4.findViewById(asFootpodRemoveAdapterImageView)).setOnClickListener(new DispatchClickListener(10, this));
                View view5 = this.rootView;
                if (view5 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageView) view5.findViewById(asFootpodRemoveAdapterImageView)).setVisibility(0);
                View view6 = this.rootView;
                if (view6 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView21 = (TextView) view6.findViewById(R.id.cadenceDataField);
                final Context context9 = this.getContext();
                textView21.setText(context9 != null ? context9.getString(StringIds.value_not_available) : null);
            }
            else {
                View view = this.rootView;
                if (view == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageView) view.findViewById(R.id.asFootpodRemoveAdapterImageView)).setVisibility(8);
                View view1 = this.rootView;
                if (view1 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((TextView) view1.findViewById(R.id.asFootpodOtherSensorsTitleTextView)).setText("");
                View view2 = this.rootView;
                if (view2 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView23 = (TextView) view2.findViewById(R.id.asFootpodOtherSensorsTextView);
                final Context context10 = this.getContext();
                textView23.setText(context10 != null ? context10.getString(StringIds.value_not_available) : null);
                View view4 = this.rootView;
                if (view4 == null) {
                    ev1.m("v");
                    throw null;
                }
                final TextView textView24 = (TextView) view4.findViewById(R.id.asCadenceDatafield);
                final Context context11 = this.getContext();
                textView24.setText(context11 != null ? context11.getString(StringIds.value_not_available) : null);
            }
        }
        else {
            // Any sport not matching "running" hides the footpod layout.
            View view = this.rootView;
            if (view == null) {
                ev1.m("v");
                throw null;
            }
            ((ConstraintLayout) view.findViewById(R.id.asFootpodConstraintLayout)).setVisibility(8);
        }
    }

    /**
     * Asks before deleting: Yes hands the Context and the request to DeleteConfirmListener, and No
     * has no listener and only closes the dialog. With no Context no dialog is shown and the
     * request is dropped.
     */
    public final void confirmDelete(final DeleteRequest deleteRequest) {
        final Context context = this.getContext();
        if (context != null) {
            new AlertDialog.Builder(context).setTitle(StringIds.general_delete)
                    .setPositiveButton(StringIds.general_yes, new DeleteConfirmListener(this, context, deleteRequest))
                    .setNegativeButton(StringIds.general_no, null).show();
        }
    }

    /**
     * Builds the screen in one pass. It inflates the layout and caches the services, fills the
     * device-dependent widgets only when currentDevice is set, then picks the speed unit label and
     * icon. The returned view is the object stored in rootView, so later callbacks and onPause
     * read their widgets from it.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        ev1.g(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_my_equipment_details, viewGroup, false);
        ev1.f(inflate, "inflater.inflate(R.layou\u2026etails, container, false)");
        this.rootView = inflate;
        // The singleton is cached first because each later step, including the sensor and speed
        // sections, reads it through this field.
        final AppServices instance = AppServices.getInstance();
        ev1.f(instance, "getInstance()");
        this.profileManagerInstance = instance;
        final JalriliaProfile getJalriliaProfile = instance.getJalriliaProfile();
        ev1.f(getJalriliaProfile, "profileManagerInstance.jalriliaProfile");
        this.jalriliaProfile = getJalriliaProfile;
        // Guest status is read once here; a later account change does not update isRestricted
        // until the view is created again.
        this.isRestricted = AccountManager.getInstance().isGuest();
        // initialize needs a Context, and the presenter is created only in that case, so a view
        // built with no Context leaves equipmentDataPresenter null.
        if (this.getContext() != null) {
            final AppServices profileManagerInstance = this.profileManagerInstance;
            if (profileManagerInstance == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            profileManagerInstance.initialize(this.getContext());
            this.equipmentDataPresenter = new EquipmentDataPresenter(this);
        }
        final Activity activity = this.getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard closed when
                // the screen opens even though it holds an editable name field.
                window.setSoftInputMode(3);
            }
        }
        this.setHasOptionsMenu(true);
        final AppServices profileManagerInstance2 = this.profileManagerInstance;
        if (profileManagerInstance2 == null) {
            ev1.m("profileManagerInstance");
            throw null;
        }
        // Without a current device none of the profile, stride, wheel, weight or sensor widgets
        // are filled, and only the speed section below runs.
        if (profileManagerInstance2.currentDevice != null) {
            final View rootView = this.rootView;
            if (rootView == null) {
                ev1.m("v");
                throw null;
            }
            int profileNameField = R.id.profileNameField;
            // The current name is shown as a hint, not as text, so the field starts empty and
            // onPause keeps the old name when the field is left untouched.
            final TextView textView = (EditText) rootView.findViewById(profileNameField);
            final JalriliaProfile jalriliaProfile = this.jalriliaProfile;
            if (jalriliaProfile == null) {
                ev1.m("jalriliaProfile");
                throw null;
            }
            textView.setHint(jalriliaProfile.name);
            // Guests get a disabled field, and other users get an editor-action listener, so only
            // non-guests can commit a name from the keyboard.
            if (AccountManager.getInstance().isGuest()) {
                final View rootView2 = this.rootView;
                if (rootView2 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((EditText) rootView2.findViewById(profileNameField)).setEnabled(false);
            }
            else {
                final View rootView3 = this.rootView;
                if (rootView3 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((EditText) rootView3.findViewById(profileNameField)).setOnEditorActionListener(new ProfileNameEditorListener(this, 0));
            }
            final View rootView4 = this.rootView;
            if (rootView4 == null) {
                ev1.m("v");
                throw null;
            }
            final TextView textView2 = (TextView) rootView4.findViewById(R.id.primaryEquipmentManufacturer);
            final JalriliaProfile jalriliaProfile2 = this.jalriliaProfile;
            if (jalriliaProfile2 == null) {
                ev1.m("jalriliaProfile");
                throw null;
            }
            textView2.setText(jalriliaProfile2.manufacturer);
            final View rootView5 = this.rootView;
            if (rootView5 == null) {
                ev1.m("v");
                throw null;
            }
            final TextView textView3 = (TextView) rootView5.findViewById(R.id.primaryEquipmentModel);
            final JalriliaProfile jalriliaProfile3 = this.jalriliaProfile;
            if (jalriliaProfile3 == null) {
                ev1.m("jalriliaProfile");
                throw null;
            }
            textView3.setText(jalriliaProfile3.model);
            final View rootView6 = this.rootView;
            if (rootView6 == null) {
                ev1.m("v");
                throw null;
            }
            final TextView textView4 = (TextView) rootView6.findViewById(R.id.primaryEquipmentName);
            final AppServices profileManagerInstance3 = this.profileManagerInstance;
            if (profileManagerInstance3 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            // The equipment name comes from the primary equipment in AppServices, not from the
            // profile that filled the two lines above.
            textView4.setText(profileManagerInstance3.getPrimaryEquipment().name);
            final AppServices profileManagerInstance4 = this.profileManagerInstance;
            if (profileManagerInstance4 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            // The stride effort setting only applies to treadmills and stride sensors
            strideSetup: {
                if (profileManagerInstance4.currentDevice.getType() != ConnectionSource.Type.TYPE_TREADMILL) {
                    final AppServices profileManagerInstance5 = this.profileManagerInstance;
                    if (profileManagerInstance5 == null) {
                        ev1.m("profileManagerInstance");
                        throw null;
                    }
                    if (profileManagerInstance5.currentDevice.getType() != ConnectionSource.Type.TYPE_STRIDE) {
                        break strideSetup;
                    }
                }
                final View rootView7 = this.rootView;
                if (rootView7 == null) {
                    ev1.m("v");
                    throw null;
                }
                // The listener is attached before setProgress, so when the stored coefficient
                // differs from the bar's current progress the listener also sees that change,
                // reported as not coming from the user.
                int strideEffortCoefficient = R.id.strideEffortCoefficient;
                ((SeekBar) rootView7.findViewById(strideEffortCoefficient)).setOnSeekBarChangeListener(new StrideEffortSeekBarListener(this));
                final View rootView8 = this.rootView;
                if (rootView8 == null) {
                    ev1.m("v");
                    throw null;
                }
                final ProgressBar seekBar = (SeekBar) rootView8.findViewById(strideEffortCoefficient);
                final JalriliaProfile jalriliaProfile4 = this.jalriliaProfile;
                if (jalriliaProfile4 == null) {
                    ev1.m("jalriliaProfile");
                    throw null;
                }
                seekBar.setProgress(jalriliaProfile4.strideEffortCoefficient);
            }
            final AppServices profileManagerInstance6 = this.profileManagerInstance;
            if (profileManagerInstance6 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            // Home-trainer equipment, matched against the literal "TYPE_HOME_TRAINER", gets the
            // wheel and bike-weight widgets. The wheel spinner also needs a premium account and a
            // Context, while the weight line shows for every home trainer.
            if (ev1.b(profileManagerInstance6.getPrimaryEquipment().type, "TYPE_HOME_TRAINER")) {
                if (AccountManager.getInstance().isPremium()) {
                    final Context context2 = this.getContext();
                    if (context2 != null) {
                        final ArrayList wheelCircumferenceList = new WheelCircumferenceList(context2).getWheelCircumferenceList();
                        ev1.f(wheelCircumferenceList, "WheelCircumferenceList(it).wheelCircumferenceList");
                        // The adapter and the list walked by the loop below come from two separate
                        // WheelCircumferenceList instances, so preselection relies on both giving
                        // the same order.
                        final WheelCircumferenceAdapter wheelCircumferenceAdapter = new WheelCircumferenceAdapter(context2, wheelCircumferenceList);
                        final ArrayList list = new WheelCircumferenceList(context2).getWheelCircumferenceList();
                        final View rootView8 = this.rootView;
                        if (rootView8 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        int wheelCircumferenceSpinner = R.id.wheelCircumferenceSpinner;
                        ((Spinner) rootView8.findViewById(wheelCircumferenceSpinner)).setAdapter(wheelCircumferenceAdapter);
                        final View rootView9 = this.rootView;
                        if (rootView9 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        final TextView textView5 = (TextView) rootView9.findViewById(R.id.wheelCircumferenceLabel);
                        final Object[] args = new Object[2];
                        args[0] = this.getString(StringIds.wheel_circumference);
                        final JalriliaProfile jalriliaProfile5 = this.jalriliaProfile;
                        if (jalriliaProfile5 == null) {
                            ev1.m("jalriliaProfile");
                            throw null;
                        }
                        // The label starts with the stored profile value, so before any pick it
                        // shows the value onPause would keep.
                        args[1] = jalriliaProfile5.wheelCircumference;
                        PlaylistTypeResolver.setFormattedText(args, 2, "%1s - %2s", "format(format, *args)", textView5);
                        final View rootView10 = this.rootView;
                        if (rootView10 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        // Reset just before the listener is attached, so the first callback after
                        // this point, which the listener treats as coming from layout, is
                        // swallowed and does not overwrite wheelCircumference.
                        this.wheelSelectionReady = false;
                        ((Spinner) rootView10.findViewById(wheelCircumferenceSpinner)).setOnItemSelectedListener(this.wheelSpinnerListener);
                        ev1.f(list, "circumList");
                        final Iterator iterator = list.iterator();
                        int position = 0;
                        // Preselect the entry matching the profile's stored circumference
                        while (iterator.hasNext()) {
                            // nextPosition is computed before the comparison, so position still
                            // holds the current index when a match calls setSelection. Example:
                            // values [a, b, c] with c stored give mismatches at 0 and 1, then
                            // setSelection(2).
                            int nextPosition = position + 1;
                            final WheelCircumference wheelCircumference = (WheelCircumference) iterator.next();
                            final JalriliaProfile jalriliaProfile6 = this.jalriliaProfile;
                            if (jalriliaProfile6 == null) {
                                ev1.m("jalriliaProfile");
                                throw null;
                            }
                            // The comparison is exact on floats: a stored value that does not
                            // exactly equal any entry selects nothing and leaves the spinner on
                            // its default selection.
                            if (jalriliaProfile6.wheelCircumference != wheelCircumference.value) {
                                position = nextPosition;
                                continue;
                            }
                            final View rootView11 = this.rootView;
                            if (rootView11 == null) {
                                ev1.m("v");
                                throw null;
                            }
                            ((Spinner) rootView11.findViewById(R.id.wheelCircumferenceSpinner)).setSelection(position);
                            break;
                        }
                        final View rootView12 = this.rootView;
                        if (rootView12 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        ((TextView) rootView12.findViewById(R.id.wheelCircumferenceLabel)).setVisibility(0);
                        final View rootView13 = this.rootView;
                        if (rootView13 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        ((Spinner) rootView13.findViewById(R.id.wheelCircumferenceSpinner)).setVisibility(0);
                        final View rootView14 = this.rootView;
                        if (rootView14 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        // The custom-circumference button gets a WheelCustomClickListener with
                        // code 8 and the same adapter instance the spinner uses.
                        int customWheelCircumText = R.id.customWheelCircumText;
                        ((Button) rootView14.findViewById(customWheelCircumText)).setVisibility(0);
                        final View rootView15 = this.rootView;
                        if (rootView15 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        ((Button) rootView15.findViewById(customWheelCircumText)).setOnClickListener(new WheelCustomClickListener(8, this, wheelCircumferenceAdapter));
                    }
                }
                final View rootView16 = this.rootView;
                if (rootView16 == null) {
                    ev1.m("v");
                    throw null;
                }
                int bikeWeightValue = R.id.bikeWeightValue;
                final TextView textView6 = (TextView) rootView16.findViewById(bikeWeightValue);
                final Object[] weightArgs = new Object[2];
                // The getClass() result is discarded; the calls that follow are static.
                UnitsHelper.getInstance().getClass();
                // The weight shown is the fixed 10.0 passed through convertWeight, not a value
                // read from the profile or the equipment.
                weightArgs[0] = UnitsHelper.convertWeight(10.0F);
                final UnitsHelper instance5 = UnitsHelper.getInstance();
                final UnitsHelper.UnitType weight = UnitsHelper.UnitType.WEIGHT;
                instance5.getClass();
                weightArgs[1] = UnitsHelper.getUnitLabel(weight);
                // Shows the converted value, a space, then the weight unit label, through the
                // pattern "%1s %2s".
                PlaylistTypeResolver.setFormattedText(weightArgs, 2, "%1s %2s", "format(format, *args)", textView6);
                final View rootView17 = this.rootView;
                if (rootView17 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((TextView) rootView17.findViewById(bikeWeightValue)).setVisibility(0);
                final View rootView18 = this.rootView;
                if (rootView18 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((TextView) rootView18.findViewById(R.id.bikeWeightLabel)).setVisibility(0);
            }
            // hideExtras is 1 for guests, and for other users it follows the FeatureGate check. A
            // value of 1 hides both additional groups (GONE) and wires the back button with
            // ActionClickListener code 1. A value of 0 makes the back button INVISIBLE (4, still
            // taking space) and binds the add-sensors button and the sensor rows.
            int hideExtras;
            if (!this.isRestricted) {
                int gateState = FeatureGate.STATE;
                if (!((FeatureGate.Gate) null).check()) {
                    hideExtras = 0;
                }
                else {
                    hideExtras = 1;
                }
            }
            else {
                hideExtras = 1;
            }
            if (hideExtras != 0) {
                final View rootView19 = this.rootView;
                if (rootView19 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((Group) rootView19.findViewById(R.id.additionalHeadGroup)).setVisibility(8);
                final View rootView20 = this.rootView;
                if (rootView20 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((Group) rootView20.findViewById(R.id.additionalBottomGroup)).setVisibility(8);
                final View rootView21 = this.rootView;
                if (rootView21 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageButton) rootView21.findViewById(R.id.backButton)).setOnClickListener(new ActionClickListener(this, 1));
            }
            else {
                final View rootView22 = this.rootView;
                if (rootView22 == null) {
                    ev1.m("v");
                    throw null;
                }
                ((ImageButton) rootView22.findViewById(R.id.backButton)).setVisibility(4);
                this.bindAddSensorsButton();
                this.refreshSensorViews();
            }
        }
        // The speed section runs whether or not a device is set; with no device it falls back to
        // the same speedUnitMode test used for ordinals 0 to 2.
        final UnitsHelper.UnitType speed = UnitsHelper.UnitType.SPEED;
        final AppServices profileManagerInstance7 = this.profileManagerInstance;
        if (profileManagerInstance7 == null) {
            ev1.m("profileManagerInstance");
            throw null;
        }
        final ConnectionSource currentDevice = profileManagerInstance7.currentDevice;
        if (currentDevice != null) {
            final ConnectionSource.Type type = currentDevice.getType();
            ev1.d(type);
            // Cases follow the declaration order of ConnectionSource.Type
            switch (type.ordinal()) {
                case 0:
                case 1:
                case 2: {
                    // speedUnitMode equal to 1 selects the speed unit label and the
                    // entrainement_km_heure icon; any other value shows the misc_watts text and
                    // the entrainement_watts icon.
                    if (UnitsHelper.speedUnitMode == 1) {
                        final View view1 = this.rootView;
                        if (view1 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        final TextView unitView = (TextView) view1.findViewById(R.id.speedDataUnit);
                        UnitsHelper.getInstance().getClass();
                        unitView.setText(UnitsHelper.getUnitLabel(speed));
                        final View view3 = this.rootView;
                        if (view3 == null) {
                            ev1.m("v");
                            throw null;
                        }
                        ((ImageView) view3.findViewById(R.id.speedDataIcon)).setImageResource(R.drawable.entrainement_km_heure);
                        break;
                    }
                    final View view1 = this.rootView;
                    if (view1 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    ((TextView) view1.findViewById(R.id.speedDataUnit)).setText(this.getResources().getString(StringIds.misc_watts));
                    final View view2 = this.rootView;
                    if (view2 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    ((ImageView) view2.findViewById(R.id.speedDataIcon)).setImageResource(R.drawable.entrainement_watts);
                    break;
                }
                case 3:
                case 5:
                case 6: {
                    final View view1 = this.rootView;
                    if (view1 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    final TextView unitView = (TextView) view1.findViewById(R.id.speedDataUnit);
                    String unitLabel;
                    // REGULAR_MODE shows the speed unit label; any other mode shows the DISTANCE_K
                    // label passed through TextFormatter with the single-argument "%1s" pattern.
                    if (UnitsHelper.unitMode == UnitsHelper.Mode.REGULAR_MODE) {
                        UnitsHelper.getInstance().getClass();
                        unitLabel = UnitsHelper.getUnitLabel(speed);
                    }
                    else {
                        final Object[] labelArgs = new Object[1];
                        final UnitsHelper unitsHelper = UnitsHelper.getInstance();
                        final UnitsHelper.UnitType distance = UnitsHelper.UnitType.DISTANCE_K;
                        unitsHelper.getClass();
                        labelArgs[0] = UnitsHelper.getUnitLabel(distance);
                        unitLabel = TextFormatter.format(labelArgs, 1, "%1s", "format(format, *args)");
                    }
                    unitView.setText(unitLabel);
                    final View view3 = this.rootView;
                    if (view3 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    ((ImageView) view3.findViewById(R.id.speedDataIcon)).setImageResource(R.drawable.entrainement_km_heure);
                    break;
                }
                // Ordinal 4 is the only type that gets the SPEED_ROWING label and the stroke
                // switch, which is made visible only here and otherwise keeps the visibility set
                // in the layout.
                case 4: {
                    final View view1 = this.rootView;
                    if (view1 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    final TextView unitView = (TextView) view1.findViewById(R.id.speedDataUnit);
                    final UnitsHelper unitsHelper = UnitsHelper.getInstance();
                    final UnitsHelper.UnitType speedRowing = UnitsHelper.UnitType.SPEED_ROWING;
                    unitsHelper.getClass();
                    unitView.setText(UnitsHelper.getUnitLabel(speedRowing));
                    final View view3 = this.rootView;
                    if (view3 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    ((ImageView) view3.findViewById(R.id.speedDataIcon)).setImageResource(R.drawable.entrainement_km_heure);
                    final View view4 = this.rootView;
                    if (view4 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    int switchRowingSpeedByStroke = R.id.switchRowingSpeedByStroke;
                    ((Switch) view4.findViewById(switchRowingSpeedByStroke)).setVisibility(0);
                    // Preferences are loaded only in this branch, so the preferences field stays
                    // unset for every other device type.
                    final SharedPreferences defaultPreferences = PreferenceHelper.getDefaultSharedPreferences(this.requireContext());
                    ev1.f(defaultPreferences, "getDefaultSharedPreferences(requireContext())");
                    this.preferences = defaultPreferences;
                    final View view5 = this.rootView;
                    if (view5 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    final Switch rowingSwitch = (Switch) view5.findViewById(switchRowingSpeedByStroke);
                    final SharedPreferences preferences1 = this.preferences;
                    if (preferences1 == null) {
                        ev1.m("preference");
                        throw null;
                    }
                    // The switch starts from the "rowing_speed_by_strokes" key, false when the key
                    // is absent. setChecked runs before the listener is attached, so restoring the
                    // state does not fire RowingSwitchListener.
                    rowingSwitch.setChecked(preferences1.getBoolean("rowing_speed_by_strokes", false));
                    final View view6 = this.rootView;
                    if (view6 == null) {
                        ev1.m("v");
                        throw null;
                    }
                    ((Switch) view6.findViewById(switchRowingSpeedByStroke)).setOnCheckedChangeListener(new RowingSwitchListener(this, 0));
                    break;
                }
                // Ordinals above 6 leave the unit text and the icon as the layout defines them.
                default:
                    break;
            }
        }
        else if (UnitsHelper.speedUnitMode == 1) {
            final View view1 = this.rootView;
            if (view1 == null) {
                ev1.m("v");
                throw null;
            }
            final TextView unitView = (TextView) view1.findViewById(R.id.speedDataUnit);
            UnitsHelper.getInstance().getClass();
            unitView.setText(UnitsHelper.getUnitLabel(speed));
            final View view3 = this.rootView;
            if (view3 == null) {
                ev1.m("v");
                throw null;
            }
            ((ImageView) view3.findViewById(R.id.speedDataIcon)).setImageResource(R.drawable.entrainement_km_heure);
        }
        else {
            final View view1 = this.rootView;
            if (view1 == null) {
                ev1.m("v");
                throw null;
            }
            ((TextView) view1.findViewById(R.id.speedDataUnit)).setText(this.getResources().getString(StringIds.misc_watts));
            final View view2 = this.rootView;
            if (view2 == null) {
                ev1.m("v");
                throw null;
            }
            ((ImageView) view2.findViewById(R.id.speedDataIcon)).setImageResource(R.drawable.entrainement_watts);
        }
        final View result = this.rootView;
        if (result == null) {
            ev1.m("v");
            throw null;
        }
        return result;
    }

    /**
     * Writes edits back before the fragment leaves the foreground. A non-blank name field replaces
     * the profile name, a positive wheelCircumference that differs from the profile replaces it,
     * and either one sets profileChanged. syncStatus is set to 0 on every pause, but the profile
     * is saved through the JalriliaDatabase ProfileDao only when profileChanged is true and a
     * Context exists. Example: an empty field and a pick of 2096.0 against a stored 2100.0 save a
     * profile where only the circumference changed.
     */
    @Override
    public final void onPause() {
        final View rootView = this.rootView;
        if (rootView == null) {
            ev1.m("v");
            throw null;
        }
        int profileNameField = R.id.profileNameField;
        final Editable text = ((EditText) rootView.findViewById(profileNameField)).getText();
        ev1.f(text, "v.profileNameField.text");
        // Because the name is shown as a hint, an untouched field is blank here and the stored
        // name is kept.
        if (!StringUtils.isBlank(text)) {
            final JalriliaProfile jalriliaProfile = this.jalriliaProfile;
            if (jalriliaProfile == null) {
                ev1.m("jalriliaProfile");
                throw null;
            }
            final View rootView2 = this.rootView;
            if (rootView2 == null) {
                ev1.m("v");
                throw null;
            }
            jalriliaProfile.name = ((EditText) rootView2.findViewById(profileNameField)).getText().toString();
            this.profileChanged = true;
        }
        final float wheelCircumference = this.wheelCircumference;
        // The -1 default fails this test, so with no spinner pick the circumference does not
        // change.
        if (wheelCircumference > 0.0f) {
            final JalriliaProfile jalriliaProfile2 = this.jalriliaProfile;
            if (jalriliaProfile2 == null) {
                ev1.m("jalriliaProfile");
                throw null;
            }
            if (wheelCircumference != jalriliaProfile2.wheelCircumference) {
                jalriliaProfile2.wheelCircumference = wheelCircumference;
                this.profileChanged = true;
            }
        }
        final JalriliaProfile jalriliaProfile3 = this.jalriliaProfile;
        if (jalriliaProfile3 == null) {
            ev1.m("jalriliaProfile");
            throw null;
        }
        // Set on every pause, even when nothing is saved below.
        jalriliaProfile3.syncStatus = 0;
        if (this.profileChanged) {
            final Context context = this.getContext();
            // Without a Context the change stays only in memory, and profileChanged stays true for
            // the next pause.
            if (context != null) {
                final ProfileDao profileDao = JalriliaDatabase.getDatabase(context).profileDao();
                final JalriliaProfile jalriliaProfile4 = this.jalriliaProfile;
                if (jalriliaProfile4 == null) {
                    ev1.m("jalriliaProfile");
                    throw null;
                }
                profileDao.save(jalriliaProfile4);
                Logger.instance.info("Profile saved to database");
            }
        }
        // The Adjust pause hook runs before super.onPause, just as onResume calls Adjust.onResume
        // before super.onResume.
        Adjust.onPause();
        super.onPause();
    }

    /**
     * Records the screen view, refreshes the sensor rows when an Activity is present and, if
     * AppServices has not loaded, starts a reload. requireContext throws when the fragment is not
     * attached, so this must run only while attached.
     */
    @Override
    public final void onResume() {
        final Context context = this.requireContext();
        ev1.f(context, "requireContext()");
        AnalyticsTracker.trackScreen(context, ScreenType.EQUIPMENT_DETAILS);
        Adjust.onResume();
        // Also binds the add-sensors button and the sensor rows for guests and for views built
        // with no device, which onCreateView skips; for other users it repeats that binding.
        if (this.getActivity() != null) {
            this.bindAddSensorsButton();
            this.refreshSensorViews();
        }
        final AppServices profileManagerInstance = this.profileManagerInstance;
        if (profileManagerInstance == null) {
            ev1.m("profileManagerInstance");
            throw null;
        }
        if (!profileManagerInstance.isLoaded()) {
            final AppServices profileManagerInstance2 = this.profileManagerInstance;
            if (profileManagerInstance2 == null) {
                ev1.m("profileManagerInstance");
                throw null;
            }
            // The data and sensor refresh on AppServices run before the repository load starts.
            profileManagerInstance2.refreshData();
            profileManagerInstance2.refreshSensors();
            final EquipmentDataPresenter equipmentDataPresenter = this.equipmentDataPresenter;
            if (equipmentDataPresenter == null) {
                ev1.m("equipmentDataPresenter");
                throw null;
            }
            equipmentDataPresenter.repository.load();
            // new Handler() uses the looper of the calling thread, which is the main thread in
            // onResume, and PresenterRefreshTask runs about 1000 ms later. Nothing here cancels it
            // if the fragment pauses first.
            new Handler().postDelayed(new PresenterRefreshTask(equipmentDataPresenter), 1000L);
        }
        super.onResume();
    }

    /**
     * Unlike the other callbacks, passes the Context itself into the MessageAction (code 15) along
     * with the fragment.
     */
    @Override
    public final void onClearSensors() {
        final Context context = this.getContext();
        if (context != null) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new MessageAction(15, this, context));
            }
        }
    }

    /**
     * Checks only for an Activity, not a Context, before posting a StatusAction with flag 0.
     */
    @Override
    public final void onMessage(final String s) {
        final Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StatusAction(this, s, 0));
        }
    }

    /**
     * Posts a NoticeAction with code 0 after checking only for an Activity.
     */
    @Override
    public final void onNotify(final String s) {
        final Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new NoticeAction(this, s, 0));
        }
    }

    /**
     * setOnClickListener replaces the previous listener, so calls from both onCreateView and
     * onResume leave one DetailsClickListener (code 12) on the button.
     */
    public final void bindAddSensorsButton() {
        final View rootView = this.rootView;
        if (rootView == null) {
            ev1.m("v");
            throw null;
        }
        ((Button) rootView.findViewById(R.id.addSensorsButton)).setOnClickListener(new DetailsClickListener(12, this));
    }

    /**
     * Pending entries are dropped once the view is torn down; the map itself stays and is reused
     * if this fragment instance creates a new view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.pendingRequests.clear();
    }
}
