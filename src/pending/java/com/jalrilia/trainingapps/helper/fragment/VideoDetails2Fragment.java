/*
 * Drives the pre-play screen for the video held in VideoSelectionStore.selectedVideo. It shows
 * training-mode cards, quality radio buttons, mute switches, equipment and remote-display cards,
 * and a start button. onCreateView must run first: it inflates rootView, builds the resume dialog
 * inside resumeController, reads the navigation arguments, picks trainingMode and restores quality
 * and mute defaults from default SharedPreferences. saveSettingsAndStart writes those choices
 * back, may show a one-time disclaimer, then calls launchPlayOrResume. launchPlayOrResume either
 * navigates to playback or opens the resume dialog. Resumable activities are fetched
 * asynchronously by loadResumableActivities, and trainingsCallback hands them to resumeController.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.api.helper.model.VideoSection;
import com.jalrilia.trainingapps.helper.BottomNavigationActivity;
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivitiesCallback;
import unnamed.ActivitiesRequest;
import unnamed.AnalyticsBundles;
import unnamed.CardClickListener;
import unnamed.CheckedChangeListener;
import unnamed.Colors;
import unnamed.CursorUtil;
import unnamed.DeviceKind;
import unnamed.DialogBuilder;
import unnamed.DialogCancelListener;
import unnamed.DialogUtils;
import unnamed.DisclaimerCallback;
import unnamed.EquipmentInfo;
import unnamed.ExpandClickListener;
import unnamed.ExpandableCard;
import unnamed.ImageLoader;
import unnamed.ImageLoaders;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.JalriliaProfile;
import unnamed.ListExtensions;
import unnamed.NavigationUtils;
import unnamed.NoWhenBranchException;
import unnamed.PreferenceKeys;
import unnamed.ProfileChangeListener;
import unnamed.ProfileDao;
import unnamed.ProfileDaoImpl;
import unnamed.ProfileManager;
import unnamed.QueryStatement;
import unnamed.RemoteDisplayInfo;
import unnamed.ResumeClickListener;
import unnamed.ResumeController;
import unnamed.SessionHolder;
import unnamed.SettingsCallback;
import unnamed.SharedDrawables;
import unnamed.StartClickListener;
import unnamed.StringChecks;
import unnamed.Strings;
import unnamed.TrainingActivitiesAdapter;
import unnamed.TrainingActivity2;
import unnamed.TrainingModes;
import unnamed.TrainingSession;
import unnamed.UserSettings;
import unnamed.VideoDao;
import unnamed.VideoDaoImpl;
import unnamed.VideoObject;
import unnamed.VideoSelectionStore;

/**
 * State lives in public fields that only onCreateView fills. Every read of rootView, video,
 * typeVideo or preferences goes through a null check that throws an uninitialized-property error,
 * so the other methods must not be called before the view exists.
 */
public final class VideoDetails2Fragment extends Fragment {
    /**
     * Shared ProfileManager singleton. profileListener is registered on it in onCreateView and
     * removed in onDestroyView, so each view creation adds exactly one registration.
     */
    public ProfileManager profile = ProfileManager.getInstance();
    /**
     * Starts as DISCOVERY and is replaced in onCreateView. Its value string goes to
     * ActivitiesRequest and VideoSelectionStore, and its name() is stored under "trainingMode" for
     * section videos.
     */
    public TrainingModes.Mode trainingMode = TrainingModes.Mode.DISCOVERY;
    /**
     * Copied from the "videoType" argument. If that argument is absent, onCreateView throws when
     * it reads this field. The value "section" enables the mode cards, and any other value takes
     * the coaching path.
     */
    public String typeVideo;
    public SharedPreferences preferences;
    public View rootView;
    /**
     * True only when both resumable_activity_id and resumable_training_mode were found in the
     * arguments. While true, trainingsCallback keeps only the matching activity, and the mode
     * cards get no click listeners.
     */
    public boolean hasResumable;
    /**
     * Set from Bundle.getInt whenever arguments exist. A missing key yields 0 rather than null, so
     * in practice only the string argument decides hasResumable.
     */
    public Integer resumableActivityId;
    /**
     * Filled by trainingsCallback with the first fetched activity whose id equals
     * resumableActivityId. launchPlayOrResume prefers it over the session's activity.
     */
    public TrainingActivity2 resumableActivity;
    public String resumableTrainingMode;
    /**
     * Copied from VideoSelectionStore.resumable, but only when an arguments bundle exists. When
     * true, loadResumableActivities does nothing and the mode is forced to CHALLENGE.
     */
    public boolean resumable;
    /**
     * The four colour fields are resolved only on the section path of onCreateView, just before
     * applyModeStyle first reads them. On the coaching path they keep their default 0.
     */
    public int textColorGrey;
    public int cardColorDark;
    public int textColorOnAccent;
    public int accentColor;
    /**
     * Built with this fragment so it can reach requireContext. Its dialog and adapter are only
     * created in onCreateView, and applyModeStyle throws if it runs before that.
     */
    public ResumeController resumeController = new ResumeController(this);
    public VideoObject video;
    public boolean videoExpanded;
    /**
     * The initial true here is overwritten in onCreateView with profile.isConnected().
     * remoteDisplayExpanded is likewise overwritten with RemoteDisplayManager.connected.
     */
    public boolean equipmentExpanded = true;
    public boolean remoteDisplayExpanded = true;

    /**
     * Only onConnecting and onConnected change the screen: each rewrites the equipment state text
     * on the UI thread. Every other profile event is received and ignored.
     */
    public final ProfileChangeListener profileListener = new ProfileChangeListener() {
        @Override
        public void onConnecting() {
            // A detached fragment has no activity, so the update is dropped rather than posted.
            Activity activity = VideoDetails2Fragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // rootViewOf throws if the view was never created, so this runnable relies
                        // on onCreateView having run first.
                        TextView stateView = (TextView) VideoDetails2Fragment.rootViewOf(VideoDetails2Fragment.this)
                                .findViewById(R.id.videoDetails2EquipmentState);
                        Intrinsics.checkExpressionValueIsNotNull(stateView, "v.videoDetails2EquipmentState");
                        Context context = VideoDetails2Fragment.this.getContext();
                        // Without a context the text is set to null, which clears the label
                        // instead of showing a stale state.
                        stateView.setText(context != null ? context.getString(Strings.connecting) : null);
                    }
                });
            }
        }

        @Override
        public void onConnected() {
            Activity activity = VideoDetails2Fragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        TextView stateView = (TextView) VideoDetails2Fragment.rootViewOf(VideoDetails2Fragment.this)
                                .findViewById(R.id.videoDetails2EquipmentState);
                        Intrinsics.checkExpressionValueIsNotNull(stateView, "v.videoDetails2EquipmentState");
                        Context context = VideoDetails2Fragment.this.getContext();
                        // onConnected shows connected_title, while updateEquipmentCard shows the
                        // connected string for the same state, so the label can differ depending
                        // on which path wrote it last.
                        stateView.setText(context != null ? context.getString(Strings.connected_title) : null);
                    }
                });
            }
        }

        @Override
        public void onCleared() {
        }

        @Override
        public void onError(String str, String str2) {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onEquipmentAdded(EquipmentInfo equipmentInfo) {
        }

        @Override
        public void onRefreshed() {
        }

        @Override
        public void onEquipmentChanged(EquipmentInfo equipmentInfo) {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onSearchStarted() {
        }

        @Override
        public void onSignal(DeviceKind.Event event, float value) {
        }

        @Override
        public void onEquipmentPaired(EquipmentInfo equipmentInfo) {
        }

        @Override
        public void onSearchStopped() {
        }

        @Override
        public void onEquipmentRemoved(EquipmentInfo equipmentInfo) {
        }

        @Override
        public void onEquipmentSelected(EquipmentInfo equipmentInfo) {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onEquipmentSwitched(EquipmentInfo equipmentInfo) {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onEquipmentUpdated(EquipmentInfo equipmentInfo) {
        }
    };
    /**
     * onSaved uses none of its values beyond the null checks on the five strings. Any save simply
     * runs the same start sequence as the start flow.
     */
    public final SettingsCallback settingsListener = new SettingsCallback() {
        @Override
        public void onSaved(boolean enabled, boolean checked, int value, String firstName, String lastName, String email,
                boolean accepted, String customFieldName, String customField) {
            Intrinsics.checkParameterIsNotNull(firstName, "firstName");
            Intrinsics.checkParameterIsNotNull(lastName, "lastName");
            Intrinsics.checkParameterIsNotNull(email, "email");
            Intrinsics.checkParameterIsNotNull(customFieldName, "customFieldName");
            Intrinsics.checkParameterIsNotNull(customField, "customField");
            VideoDetails2Fragment.saveSettingsAndStart(VideoDetails2Fragment.this);
        }

        @Override
        public void onCancel() {
        }
    };
    /**
     * Receives the result of the request started by loadResumableActivities. Because
     * applyModeStyle can trigger several requests, each reply separately resets resumeController's
     * list.
     */
    public final ActivitiesCallback trainingsCallback = new ActivitiesCallback() {
        @Override
        public void onError() {
            // On failure the controller still gets a fresh empty list, so the resume dialog never
            // keeps entries from an earlier mode.
            Log.e("VD2TEST", "onGetTrainingsError: set empty list");
            VideoDetails2Fragment.this.resumeController.setActivities(new ArrayList<>());
        }

        @Override
        public void onSuccess(List<TrainingActivity2> activityCompleted) {
            Intrinsics.checkParameterIsNotNull(activityCompleted, "activityCompleted");
            // When the fragment has lost its context the reply is discarded, and resumeController
            // is not touched.
            if (VideoDetails2Fragment.this.getContext() != null) {
                // Example: resumableActivityId 42 and fetched ids [7, 42, 9] leave the list [42].
                // A null id matches nothing and leaves the list empty.
                if (VideoDetails2Fragment.this.hasResumable) {
                    // Keep only the activity that was asked to be resumed
                    List<TrainingActivity2> list = new ArrayList<>();
                    Iterator<TrainingActivity2> iterator = activityCompleted.iterator();
                    while (iterator.hasNext()) {
                        TrainingActivity2 next = iterator.next();
                        int id = next.id;
                        Integer num = VideoDetails2Fragment.this.resumableActivityId;
                        if (num != null && id == num.intValue()) {
                            list.add(next);
                        }
                    }
                    activityCompleted = list;
                }
                // resumableActivity is only assigned when the filtered list is non-empty, so an
                // empty reply keeps whatever an earlier reply stored.
                if (VideoDetails2Fragment.this.hasResumable && !activityCompleted.isEmpty()) {
                    VideoDetails2Fragment.this.resumableActivity = ListExtensions.first(activityCompleted);
                }
                // The controller receives a mutable copy, so later edits to its list do not touch
                // the list passed to onSuccess.
                VideoDetails2Fragment.this.resumeController.setActivities(ListExtensions.toMutableList(activityCompleted));
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Removes the listener before the view goes away, so onConnecting and onConnected
        // callbacks stop reaching views that no longer exist.
        this.profile.unregisterListener(this.profileListener);
        super.onDestroyView();
    }

    /**
     * Static accessor used by the inner runnables. It throws the same uninitialized-property error
     * as the inline checks when rootView is null.
     */
    public static final View rootViewOf(VideoDetails2Fragment videoDetails2Fragment) {
        View view = videoDetails2Fragment.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        return view;
    }

    /**
     * Static entry used by the onResume runnable. It simply forwards to updateEquipmentCard.
     */
    public static final void refreshEquipmentCard(VideoDetails2Fragment videoDetails2Fragment) {
        videoDetails2Fragment.updateEquipmentCard();
    }

    /**
     * Entry of the start sequence, reached from settingsListener. It checks readiness and
     * equipment compatibility, writes mute, mode and quality to default preferences, pushes the
     * mode into VideoSelectionStore, then either shows the first-run disclaimer or calls
     * launchPlayOrResume.
     */
    public static final void saveSettingsAndStart(VideoDetails2Fragment videoDetails2Fragment) {
        Context context = videoDetails2Fragment.getContext();
        // requireView throws if the fragment has no view, and a null context skips the whole
        // sequence silently.
        if (context != null && ProfileManager.getInstance().isReadyToPlay(videoDetails2Fragment.requireView())) {
            if (!VideoSelectionStore.instance.isEquipmentCompatible()) {
                // The toast uses length 1 (LENGTH_LONG). Nothing is saved and nothing is launched
                // in this case.
                Toast.makeText(context, Strings.incompatible_equipment_multiplayers_session, 1).show();
            } else {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                String muteKey = PreferenceKeys.MUTE_KEY;
                View view = videoDetails2Fragment.rootView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                CompoundButton muteSwitch = (SwitchMaterial) view.findViewById(R.id.muteSwitch);
                Intrinsics.checkExpressionValueIsNotNull(muteSwitch, "v.muteSwitch");
                editor.putBoolean(muteKey, muteSwitch.isChecked());
                VideoObject videoObject = videoDetails2Fragment.video;
                if (videoObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                    throw null;
                }
                // Only section videos store their mode. onCreateView reads "trainingMode" back
                // only for section videos, so coaching never overwrites the stored choice.
                if (videoObject instanceof VideoSection) {
                    editor.putString("trainingMode", videoDetails2Fragment.trainingMode.name());
                }
                String qualityKey = PreferenceKeys.QUALITY_KEY;
                View view2 = videoDetails2Fragment.rootView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                // Precedence is FHD, then HD, then SD. Example: FHD unchecked and HD checked
                // stores HD.value, and with neither checked SD.value is stored even if SD was
                // never selected.
                RadioButton radioButton = (RadioButton) view2.findViewById(R.id.qualitySwitchFHDButton);
                Intrinsics.checkExpressionValueIsNotNull(radioButton, "v.qualitySwitchFHDButton");
                String quality;
                if (radioButton.isChecked()) {
                    quality = VideoObject.Quality.FHD.value;
                } else {
                    View view3 = videoDetails2Fragment.rootView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton2 = (RadioButton) view3.findViewById(R.id.qualitySwitchHDButton);
                    Intrinsics.checkExpressionValueIsNotNull(radioButton2, "v.qualitySwitchHDButton");
                    quality = radioButton2.isChecked() ? VideoObject.Quality.HD.value : VideoObject.Quality.SD.value;
                }
                editor.putString(qualityKey, quality);
                // apply() writes the preferences asynchronously. The values are already visible in
                // memory to the readers that follow.
                editor.apply();
                VideoSelectionStore.instance.setTrainingMode(videoDetails2Fragment.trainingMode.value);
                // The fragment may have been detached while the checks ran. In that case the
                // settings stay saved, but neither the disclaimer nor playback starts.
                if (videoDetails2Fragment.getContext() != null && videoDetails2Fragment.isAdded()) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(videoDetails2Fragment.getContext());
                    // The flag defaults to true, so the first start ever shows the health
                    // disclaimer. The flag is cleared right after show(), whichever button the
                    // user then picks.
                    if (defaultSharedPreferences.getBoolean("must_show_disclaimer", true)) {
                        Context requireContext = videoDetails2Fragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, null, 2);
                        DialogBuilder.setTitle(dialogBuilder, Strings.settings_disclaimer, null, 2);
                        DialogBuilder.setMessage(dialogBuilder, Strings.health_disclaimer, null, null, 6);
                        // DisclaimerCallback 0 handles the positive button and 1 handles
                        // cancellation. Both receive this fragment, so launching after the dialog
                        // depends on them rather than on this method.
                        DialogBuilder.setPositiveButton(dialogBuilder, null, null, new DisclaimerCallback(0, videoDetails2Fragment), 3);
                        DisclaimerCallback cancelCallback = new DisclaimerCallback(1, videoDetails2Fragment);
                        Intrinsics.checkParameterIsNotNull(dialogBuilder, "$this$onCancel");
                        Intrinsics.checkParameterIsNotNull(cancelCallback, "callback");
                        // The cancel callback is appended to the builder's cancelListeners list.
                        // DialogCancelListener is then installed as the dialog's cancel listener
                        // with the same builder.
                        dialogBuilder.cancelListeners.add(cancelCallback);
                        dialogBuilder.setOnCancelListener(new DialogCancelListener(dialogBuilder));
                        dialogBuilder.show();
                        // Once written false, later calls skip the dialog and go straight to
                        // launchPlayOrResume.
                        defaultSharedPreferences.edit().putBoolean("must_show_disclaimer", false).apply();
                    } else {
                        videoDetails2Fragment.launchPlayOrResume();
                    }
                }
            }
        }
    }

    /**
     * Static entry that forwards to launchPlayOrResume.
     */
    public static final void startPlayback(VideoDetails2Fragment videoDetails2Fragment) {
        videoDetails2Fragment.launchPlayOrResume();
    }

    /**
     * Starts an asynchronous request for resumable activities of this video in the current
     * trainingMode; the reply arrives in trainingsCallback. It returns at once when resumable is
     * set, because that path resumes the session's activity instead.
     */
    public final void loadResumableActivities() {
        if (this.resumable) {
            return;
        }
        ActivitiesRequest.Type type = ActivitiesRequest.Type.ACTIVITIES_RESUMABLE_VIDEO;
        VideoObject videoObject = this.video;
        if (videoObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoObject");
            throw null;
        }
        // Both the video id and the mode value are read now, so a mode change after this call
        // needs a new request; applyModeStyle issues one on every change.
        int videoId = videoObject.id;
        String str = this.trainingMode.value;
        ActivitiesCallback activitiesCallback = this.trainingsCallback;
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(str, "trainingMode");
        Intrinsics.checkParameterIsNotNull(activitiesCallback, "getTrainingsInterface");
        // The request is built with only the type and callback. videoId and trainingMode are
        // assigned as fields and must be set before configure, validate and execute run in that
        // order.
        ActivitiesRequest activitiesRequest = new ActivitiesRequest(type, null, null, activitiesCallback);
        activitiesRequest.videoId = videoId;
        activitiesRequest.trainingMode = str;
        activitiesRequest.configure();
        activitiesRequest.validate();
        activitiesRequest.execute();
    }

    /**
     * Renders the equipment card in one of three states and attaches the matching
     * EquipmentClickListener action. Primary equipment present gives action 0. No primary
     * equipment but at least one stored profile gives action 1. No stored profile gives action 2.
     */
    public final void updateEquipmentCard() {
        if (this.profile.primaryEquipment != null) {
            View view = this.rootView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView = (TextView) view.findViewById(R.id.videoDetails2EquipmentState);
            Intrinsics.checkExpressionValueIsNotNull(textView, "v.videoDetails2EquipmentState");
            Resources resources;
            int stateRes;
            // The state text shows connected or connecting from profile.isConnected(). It is
            // rewritten again later by profileListener when the connection state changes.
            if (this.profile.isConnected()) {
                resources = getResources();
                stateRes = Strings.connected;
            } else {
                resources = getResources();
                stateRes = Strings.connecting;
            }
            textView.setText(resources.getString(stateRes));
            View view2 = this.rootView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView2 = (TextView) view2.findViewById(R.id.videoDetails2EquipmentTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "v.videoDetails2EquipmentTitle");
            // The title comes from getEquipment(), a different call from primaryEquipment, which
            // is only used for the presence check and the icon.
            EquipmentInfo equipmentInfo = this.profile.getEquipment();
            Intrinsics.checkExpressionValueIsNotNull(equipmentInfo, "profileInstance.equipment");
            textView2.setText(equipmentInfo.name);
            View view3 = this.rootView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView3 = (TextView) view3.findViewById(R.id.videoDetails2EquipmentState);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "v.videoDetails2EquipmentState");
            View view4 = this.rootView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) view4.findViewById(R.id.containerEquipmentButton);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "v.containerEquipmentButton");
            setActiveStyle(textView3, constraintLayout);
            // Without a context the icon keeps its previous image, but text, style and click
            // listener are still updated.
            Context context = getContext();
            if (context != null) {
                ImageLoader loader = ImageLoaders.with(context);
                DeviceKind deviceKind = this.profile.primaryEquipment;
                Intrinsics.checkExpressionValueIsNotNull(deviceKind, "profileInstance.primaryEquipment");
                DeviceKind.DeviceType deviceType = deviceKind.type;
                Intrinsics.checkExpressionValueIsNotNull(deviceType, "profileInstance.primaryEquipment.type");
                Intrinsics.checkParameterIsNotNull(deviceType, "equipmentType");
                int iconRes;
                // Example: type ordinal 4 loads the rameur icon. Ordinal 0 and any ordinal above 5
                // fall back to the home trainer icon, the same icon as ordinal 2.
                switch (deviceType.ordinal()) {
                    case 1:
                        iconRes = SharedDrawables.ic_equipment_velo_appartement;
                        break;
                    case 2:
                        iconRes = SharedDrawables.ic_equipment_home_trainer;
                        break;
                    case 3:
                        iconRes = SharedDrawables.ic_equipment_velo_elliptique;
                        break;
                    case 4:
                        iconRes = SharedDrawables.ic_equipment_rameur;
                        break;
                    case 5:
                        iconRes = SharedDrawables.ic_equipment_tapis_de_course;
                        break;
                    default:
                        iconRes = SharedDrawables.ic_equipment_home_trainer;
                        break;
                }
                ImageRequest load = loader.load(iconRes);
                View view5 = this.rootView;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                load.into((ImageView) view5.findViewById(R.id.videoDetails2EquipmentIcon));
            }
            View view6 = this.rootView;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            // Reinstalled on every refresh, so the click action always matches the state drawn
            // last.
            view6.findViewById(R.id.videoDetails2EquipmentInclude).setOnClickListener(new EquipmentClickListener(0, this));
        } else {
            // Reads every stored profile synchronously on the calling thread. This runs from
            // onCreateView and from the onResume runnable, both on the UI thread.
            JalriliaDatabase database = JalriliaDatabase.getInstance(getContext());
            Intrinsics.checkExpressionValueIsNotNull(database, "JalriliaDatabase.getInstance(context)");
            ProfileDao profileDao = database.getJalriliaProfileDao();
            Intrinsics.checkExpressionValueIsNotNull(profileDao, "JalriliaDatabase.getInsta\u2026ontext).jalriliaProfileDao");
            List<JalriliaProfile> all = ((ProfileDaoImpl) profileDao).getAll();
            Intrinsics.checkExpressionValueIsNotNull(all, "JalriliaDatabase.getInsta\u2026xt).jalriliaProfileDao.all");
            // The non-empty and empty branches draw the same text, style and problem icon. They
            // differ only in the click action, 1 (navigate) versus 2 (open
            // ManageEquipmentActivity).
            if (!all.isEmpty()) {
                View view7 = this.rootView;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView4 = (TextView) view7.findViewById(R.id.videoDetails2EquipmentTitle);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "v.videoDetails2EquipmentTitle");
                textView4.setText(getResources().getString(Strings.no_equipment_found));
                View view8 = this.rootView;
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView5 = (TextView) view8.findViewById(R.id.videoDetails2EquipmentState);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "v.videoDetails2EquipmentState");
                textView5.setText(getResources().getString(Strings.manage_equipment_desc));
                View view9 = this.rootView;
                if (view9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView6 = (TextView) view9.findViewById(R.id.videoDetails2EquipmentTitle);
                Intrinsics.checkExpressionValueIsNotNull(textView6, "v.videoDetails2EquipmentTitle");
                View view10 = this.rootView;
                if (view10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView7 = (TextView) view10.findViewById(R.id.videoDetails2EquipmentState);
                Intrinsics.checkExpressionValueIsNotNull(textView7, "v.videoDetails2EquipmentState");
                View view11 = this.rootView;
                if (view11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view11.findViewById(R.id.containerEquipmentButton);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "v.containerEquipmentButton");
                // setInactiveStyle recolours both title and state. The active style recolours only
                // the state view.
                setInactiveStyle(textView6, textView7, constraintLayout2);
                Context context2 = getContext();
                if (context2 != null) {
                    ImageRequest load2 = ImageLoaders.with(context2).load(R.drawable.settings_probleme);
                    View view12 = this.rootView;
                    if (view12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    load2.into((ImageView) view12.findViewById(R.id.videoDetails2EquipmentIcon));
                }
                View view13 = this.rootView;
                if (view13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                view13.findViewById(R.id.videoDetails2EquipmentInclude)
                        .setOnClickListener(new EquipmentClickListener(1, this));
            } else {
                View view14 = this.rootView;
                if (view14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView8 = (TextView) view14.findViewById(R.id.videoDetails2EquipmentTitle);
                Intrinsics.checkExpressionValueIsNotNull(textView8, "v.videoDetails2EquipmentTitle");
                textView8.setText(getResources().getString(Strings.no_equipment_found));
                View view15 = this.rootView;
                if (view15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView9 = (TextView) view15.findViewById(R.id.videoDetails2EquipmentState);
                Intrinsics.checkExpressionValueIsNotNull(textView9, "v.videoDetails2EquipmentState");
                textView9.setText(getResources().getString(Strings.manage_equipment_desc));
                View view16 = this.rootView;
                if (view16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView10 = (TextView) view16.findViewById(R.id.videoDetails2EquipmentTitle);
                Intrinsics.checkExpressionValueIsNotNull(textView10, "v.videoDetails2EquipmentTitle");
                View view17 = this.rootView;
                if (view17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                TextView textView11 = (TextView) view17.findViewById(R.id.videoDetails2EquipmentState);
                Intrinsics.checkExpressionValueIsNotNull(textView11, "v.videoDetails2EquipmentState");
                View view18 = this.rootView;
                if (view18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view18.findViewById(R.id.containerEquipmentButton);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout3, "v.containerEquipmentButton");
                setInactiveStyle(textView10, textView11, constraintLayout3);
                Context context3 = getContext();
                if (context3 != null) {
                    ImageRequest load3 = ImageLoaders.with(context3).load(R.drawable.settings_probleme);
                    View view19 = this.rootView;
                    if (view19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    load3.into((ImageView) view19.findViewById(R.id.videoDetails2EquipmentIcon));
                }
                View view20 = this.rootView;
                if (view20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                view20.findViewById(R.id.videoDetails2EquipmentInclude)
                        .setOnClickListener(new EquipmentClickListener(2, this));
            }
        }
    }

    /**
     * Renders the remote-display card from RemoteDisplayManager's static state. When connected, it
     * shows the associate's name and a browser icon with the active style. Otherwise it shows a
     * disconnected title and description with the inactive style. Both states open the remote
     * display screen on click.
     */
    public final void updateRemoteDisplayCard() {
        if (RemoteDisplayManager.connected) {
            View view = this.rootView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView = (TextView) view.findViewById(R.id.videoDetails2RemoteDisplayState);
            Intrinsics.checkExpressionValueIsNotNull(textView, "v.videoDetails2RemoteDisplayState");
            textView.setText(getResources().getString(Strings.connected_title));
            View view2 = this.rootView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView2 = (TextView) view2.findViewById(R.id.videoDetails2RemoteDisplayTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "v.videoDetails2RemoteDisplayTitle");
            RemoteDisplayInfo remoteDisplayInfo = RemoteDisplayManager.currentRemoteAssociate;
            // A null associate leaves the title empty. The icon step below instead requires the
            // associate whenever a context is available.
            textView2.setText(remoteDisplayInfo != null ? remoteDisplayInfo.name : null);
            View view3 = this.rootView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView3 = (TextView) view3.findViewById(R.id.videoDetails2RemoteDisplayState);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "v.videoDetails2RemoteDisplayState");
            View view4 = this.rootView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) view4.findViewById(R.id.containerRemoteDisplayButton);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "v.containerRemoteDisplayButton");
            setActiveStyle(textView3, constraintLayout);
            Context context = getContext();
            if (context != null) {
                ImageLoader loader = ImageLoaders.with(context);
                RemoteDisplayInfo remoteDisplayInfo2 = RemoteDisplayManager.currentRemoteAssociate;
                // Being connected is expected to come with an associate here. A null one reaches
                // throwNpe and aborts the refresh.
                if (remoteDisplayInfo2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String browser = remoteDisplayInfo2.browser;
                int browserIcon;
                if (browser != null) {
                    // A Java string switch compares with equals, so matching is case-sensitive.
                    // Example: "Chrome" gets the chrome icon, while "chrome" or a null browser
                    // gets browser_default.
                    switch (browser) {
                        case "Safari":
                            browserIcon = SharedDrawables.safari;
                            break;
                        case "Edge":
                            browserIcon = SharedDrawables.edge;
                            break;
                        case "Opera":
                            browserIcon = SharedDrawables.opera;
                            break;
                        case "Firefox":
                            browserIcon = SharedDrawables.firefox;
                            break;
                        case "ie_browser":
                            browserIcon = SharedDrawables.ie_browser;
                            break;
                        case "Chrome":
                            browserIcon = SharedDrawables.chrome;
                            break;
                        default:
                            browserIcon = SharedDrawables.browser_default;
                            break;
                    }
                } else {
                    browserIcon = SharedDrawables.browser_default;
                }
                ImageRequest load = loader.load(browserIcon);
                View view5 = this.rootView;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                load.into((ImageView) view5.findViewById(R.id.videoDetails2RemoteDisplayIcon));
            }
        } else {
            View view7 = this.rootView;
            if (view7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView4 = (TextView) view7.findViewById(R.id.videoDetails2RemoteDisplayTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "v.videoDetails2RemoteDisplayTitle");
            textView4.setText(getResources().getString(Strings.disconnect_title));
            View view8 = this.rootView;
            if (view8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView5 = (TextView) view8.findViewById(R.id.videoDetails2RemoteDisplayState);
            Intrinsics.checkExpressionValueIsNotNull(textView5, "v.videoDetails2RemoteDisplayState");
            textView5.setText(getResources().getString(Strings.manage_remote_display_desc));
            View view9 = this.rootView;
            if (view9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView6 = (TextView) view9.findViewById(R.id.videoDetails2RemoteDisplayTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView6, "v.videoDetails2RemoteDisplayTitle");
            View view10 = this.rootView;
            if (view10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            TextView textView7 = (TextView) view10.findViewById(R.id.videoDetails2RemoteDisplayState);
            Intrinsics.checkExpressionValueIsNotNull(textView7, "v.videoDetails2RemoteDisplayState");
            View view11 = this.rootView;
            if (view11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view11.findViewById(R.id.containerRemoteDisplayButton);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "v.containerRemoteDisplayButton");
            setInactiveStyle(textView6, textView7, constraintLayout2);
            Context context2 = getContext();
            if (context2 != null) {
                ImageRequest load2 = ImageLoaders.with(context2).load(R.drawable.ic_play_message_disconnected);
                View view12 = this.rootView;
                if (view12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                load2.into((ImageView) view12.findViewById(R.id.videoDetails2RemoteDisplayIcon));
            }
        }
        // The click listener is set after both branches, so the card opens the remote display
        // screen whether or not a display is connected.
        View view6 = this.rootView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        view6.findViewById(R.id.videoDetails2RemoteDisplayInclude).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                NavigationUtils.findNavController(VideoDetails2Fragment.this).navigate(R.id.action_videoDetails2Fragment_to_remoteDisplayFragment2, null);
            }
        });
    }

    /**
     * Pivot type 1 (relative to self) at 0.5, 0.5 rotates around the icon's centre. With animate
     * false the duration is 0, so the arrow jumps to its end state.
     */
    public final void animateArrow(boolean expanded, ImageView imageView, boolean animate) {
        long duration = 250L;
        // Expanded: final rotation 0, and the animation runs from +90 to 0 on top of it, so the
        // arrow visibly turns from 90 to 0 degrees. Collapsed: final rotation 90 with an animation
        // from -90 to 0, so it turns from 0 to 90.
        if (expanded) {
            RotateAnimation rotateAnimation = new RotateAnimation(90.0f, 0.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(!animate ? 0L : duration);
            imageView.startAnimation(rotateAnimation);
            imageView.setRotation(0.0f);
        } else {
            RotateAnimation rotateAnimation2 = new RotateAnimation(-90.0f, 0.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setDuration(!animate ? 0L : duration);
            imageView.startAnimation(rotateAnimation2);
            imageView.setRotation(90.0f);
        }
    }

    /**
     * Navigates to playback when a resume target is possible, otherwise opens the resume dialog so
     * the user can pick an activity or start fresh. The chosen activity is handed over through the
     * static VideoSelectionStore.activityToResume, because navigate receives null arguments.
     */
    public final void launchPlayOrResume() {
        try {
            if (this.hasResumable || this.resumable) {
                VideoSelectionStore.instance.toString();
                TrainingActivity2 activityToResume;
                // Priority: the activity matched from the arguments, then the current session's
                // activity when resumable is set, else null. A null value still navigates, because
                // hasResumable or resumable let the method get here.
                if (this.resumableActivity != null) {
                    activityToResume = this.resumableActivity;
                } else if (this.resumable && SessionHolder.session != null) {
                    TrainingSession session = SessionHolder.session;
                    if (session != null) {
                        activityToResume = session.activity;
                    } else {
                        activityToResume = null;
                    }
                } else {
                    activityToResume = null;
                }
                VideoSelectionStore.activityToResume = activityToResume;
                Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
                // NavHostFragment.findNavController throws IllegalStateException when the fragment
                // is not inside a navigation host, which is the case the catch below handles.
                NavController findNavController = NavHostFragment.findNavController(this);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigate(R.id.action_video_details_2_fragment_to_play_activity, null);
            } else {
                this.resumeController.showDialog();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (getContext() != null) {
                Toast.makeText(getContext(), "error 153", 0).show();
            }
        }
    }

    /**
     * Highlights the card for the given mode, stores the mode and requests resumable activities
     * for it. The selected card gets the accent background, on-accent text and a white icon, and
     * the other card is greyed. Styling only tells DISCOVERY apart from everything else: any other
     * mode, COACHING included, highlights the challenge card.
     */
    public final void applyModeStyle(TrainingModes.Mode mode) {
        TrainingModes.Mode discoveryMode = TrainingModes.Mode.DISCOVERY;
        // The resume dialog is only built in onCreateView, so calling this earlier throws the
        // uninitialized resumeDialog error.
        DialogBuilder dialogBuilder = this.resumeController.dialog;
        if (dialogBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumeDialog");
            throw null;
        }
        View progressView = DialogUtils.customViewOf(dialogBuilder).findViewById(R.id.videoDetails2ProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "resumeDialog.getCustomVi\u2026videoDetails2ProgressBar)");
        ((ProgressBar) progressView).setVisibility(0);
        if (mode == discoveryMode) {
            ImageRequest load = ImageLoaders.with(requireContext()).load(R.drawable.pictodecouverte_blanc_transparent);
            View view = this.rootView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            load.into((ImageView) view.findViewById(R.id.videoDetails2DiscoveryIcon));
            View view2 = this.rootView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view2.findViewById(R.id.videoDetails2DiscoveryTitleTextView)).setTextColor(this.textColorOnAccent);
            View view3 = this.rootView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view3.findViewById(R.id.videoDetails2DiscoveryDescTextView)).setTextColor(this.textColorOnAccent);
            View view4 = this.rootView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((CardView) view4.findViewById(R.id.videoDetails2DiscoveryContainerCardView)).setCardBackgroundColor(this.accentColor);
            // This intermediate assignment is overwritten by the one after the branches, which
            // stores the passed mode unchanged.
            this.trainingMode = discoveryMode;
            ImageRequest load2 = ImageLoaders.with(requireContext()).load(R.drawable.icon_challenge_light_18dp);
            View view5 = this.rootView;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            load2.into((ImageView) view5.findViewById(R.id.videoDetails2ChallengeIcon));
            View view6 = this.rootView;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view6.findViewById(R.id.videoDetails2ChallengeTitleTextView)).setTextColor(this.textColorGrey);
            View view7 = this.rootView;
            if (view7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view7.findViewById(R.id.videoDetails2ChallengeDescTextView)).setTextColor(this.textColorGrey);
            View view8 = this.rootView;
            if (view8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((CardView) view8.findViewById(R.id.videoDetails2ChallengeContainerCardView)).setCardBackgroundColor(this.cardColorDark);
        } else {
            ImageRequest load3 = ImageLoaders.with(requireContext()).load(R.drawable.pictochallenge_blanc_transparent);
            View view9 = this.rootView;
            if (view9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            load3.into((ImageView) view9.findViewById(R.id.videoDetails2ChallengeIcon));
            View view10 = this.rootView;
            if (view10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view10.findViewById(R.id.videoDetails2ChallengeTitleTextView)).setTextColor(this.textColorOnAccent);
            View view11 = this.rootView;
            if (view11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view11.findViewById(R.id.videoDetails2ChallengeDescTextView)).setTextColor(this.textColorOnAccent);
            View view12 = this.rootView;
            if (view12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((CardView) view12.findViewById(R.id.videoDetails2ChallengeContainerCardView)).setCardBackgroundColor(this.accentColor);
            this.trainingMode = TrainingModes.Mode.CHALLENGE;
            ImageRequest load4 = ImageLoaders.with(requireContext()).load(R.drawable.icon_discovery_light_48dp);
            View view13 = this.rootView;
            if (view13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            load4.into((ImageView) view13.findViewById(R.id.videoDetails2DiscoveryIcon));
            View view14 = this.rootView;
            if (view14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view14.findViewById(R.id.videoDetails2DiscoveryTitleTextView)).setTextColor(this.textColorGrey);
            View view15 = this.rootView;
            if (view15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((TextView) view15.findViewById(R.id.videoDetails2DiscoveryDescTextView)).setTextColor(this.textColorGrey);
            View view16 = this.rootView;
            if (view16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((CardView) view16.findViewById(R.id.videoDetails2DiscoveryContainerCardView)).setCardBackgroundColor(this.cardColorDark);
        }
        this.trainingMode = mode;
        // Every mode change fires a new request, so calling this twice in a row, as onCreateView
        // can, sends two requests whose replies each reset the controller's list.
        loadResumableActivities();
    }

    /**
     * Builds the whole screen in a fixed order. It inflates the layout and builds the resume
     * dialog, then reads the arguments and store, registers listeners and sets up the expandable
     * cards. Next it chooses the mode and restores quality and mute, and finally wires the start
     * button and refreshes both cards. Later steps read fields set by earlier ones, so the order
     * cannot be rearranged freely.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        TrainingModes.Mode coachingMode = TrainingModes.Mode.COACHING;
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_video_details2, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026tails2, container, false)");
        this.rootView = inflate;
        ResumeController resumeController2 = this.resumeController;
        // resumeController is set by its field initializer, so this throw is not reached during
        // normal construction.
        if (resumeController2 == null) {
            throw null;
        }
        Context requireContext = resumeController2.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "fragmentContainer.requireContext()");
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, null, 2);
        DialogUtils.setCustomLayout(dialogBuilder, R.layout.include_resume_training_list, null, false, false, false, false, 62);
        // The dialog is stored on the controller before its title, button listener and list are
        // configured; the reads that follow fetch it back from there.
        resumeController2.dialog = dialogBuilder;
        DialogBuilder.setTitle(dialogBuilder, Strings.train_resume_an_activity, null, 2);
        DialogBuilder dialogBuilder2 = resumeController2.dialog;
        if (dialogBuilder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumeDialog");
            throw null;
        }
        ((Button) DialogUtils.customViewOf(dialogBuilder2).findViewById(R.id.startNewSessionButton)).setOnClickListener(new ResumeClickListener(resumeController2));
        TrainingActivitiesAdapter.Callback callback = resumeController2.callback;
        // The adapter shares the controller's callback. The list uses a vertical
        // LinearLayoutManager (orientation 1) that is not reversed.
        resumeController2.adapter = new TrainingActivitiesAdapter(false, callback);
        DialogBuilder dialogBuilder3 = resumeController2.dialog;
        if (dialogBuilder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumeDialog");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) DialogUtils.customViewOf(dialogBuilder3).findViewById(R.id.videoDetails2RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Bundle arguments = getArguments();
        // Example: a bundle holding only "videoType" gives id 0 and a null mode, so hasResumable
        // is false. With "resumable_training_mode" present it becomes true even if no id was
        // passed.
        this.resumableActivityId = arguments != null ? Integer.valueOf(arguments.getInt("resumable_activity_id")) : null;
        Bundle arguments2 = getArguments();
        String resumableMode;
        if (arguments2 != null) {
            resumableMode = arguments2.getString("resumable_training_mode");
        } else {
            resumableMode = null;
        }
        this.resumableTrainingMode = resumableMode;
        this.hasResumable = this.resumableActivityId != null && resumableMode != null;
        // Paired with unregisterListener in onDestroyView.
        this.profile.registerListener(this.profileListener);
        // The video must be placed in VideoSelectionStore before navigating here. A null value
        // makes the first later read of video throw.
        this.video = VideoSelectionStore.selectedVideo;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        this.preferences = defaultSharedPreferences;
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            String string = arguments3.getString("videoType");
            if (string != null) {
                Intrinsics.checkExpressionValueIsNotNull(string, "videoType");
                this.typeVideo = string;
            }
            // resumable is only refreshed when arguments exist. Without a bundle it keeps its
            // default false, and typeVideo stays unset, which throws just below.
            this.resumable = VideoSelectionStore.resumable;
        }
        String str2 = this.typeVideo;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeVideo");
            throw null;
        }
        // The coaching mode chosen here is confirmed by the non-section branch further down, which
        // sets it again.
        if (Intrinsics.areEqual(str2, "coaching")) {
            this.trainingMode = coachingMode;
        }
        FragmentActivity activity = getActivity();
        // The bottom navigation is hidden here and in onResume, and shown again in onDestroy.
        if (activity != null && activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).setNavigationHidden(true);
        }
        TrainingModes.Mode challengeMode = TrainingModes.Mode.CHALLENGE;
        if (this.hasResumable) {
            View view = this.rootView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            Button button = (Button) view.findViewById(R.id.videoDetails2StartButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "v.videoDetails2StartButton");
            // Only the label changes; the same start listener is attached in both cases.
            button.setText(getString(Strings.playVideo_resume));
        }
        View view2 = this.rootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        TextView textView = (TextView) view2.findViewById(R.id.videoDetails2EquipmentTextView);
        View view3 = this.rootView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view3.findViewById(R.id.containerEquipmentButton);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "v.containerEquipmentButton");
        boolean connected = this.profile.isConnected();
        // Each expandable card starts open exactly when its service is connected. The matching
        // field and arrow are set from the same value, so the arrow direction agrees with the
        // card.
        ExpandableCard expandableCard = new ExpandableCard(textView, constraintLayout, connected);
        boolean equipmentOpen = this.equipmentExpanded = this.profile.isConnected();
        View view4 = this.rootView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ImageView imageView = (ImageView) view4.findViewById(R.id.videoDetails2ArrowEquipment);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "v.videoDetails2ArrowEquipment");
        animateArrow(equipmentOpen, imageView, false);
        View view5 = this.rootView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ((TextView) view5.findViewById(R.id.videoDetails2EquipmentTextView)).setOnClickListener(new ExpandClickListener(0, this, expandableCard));
        View view6 = this.rootView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        TextView textView2 = (TextView) view6.findViewById(R.id.videoDetails2VideoTextView);
        View view7 = this.rootView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        View findViewById = view7.findViewById(R.id.videoDetails2VideoInclude);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.videoDetails2VideoInclude");
        boolean videoOpen = this.videoExpanded;
        // videoExpanded is never changed before this point, so the video card always starts
        // collapsed.
        ExpandableCard expandableCard2 = new ExpandableCard(textView2, findViewById, videoOpen);
        boolean videoArrowOpen = this.videoExpanded;
        View view8 = this.rootView;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ImageView imageView2 = (ImageView) view8.findViewById(R.id.videoDetails2ArrowVideo);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "v.videoDetails2ArrowVideo");
        animateArrow(videoArrowOpen, imageView2, false);
        View view9 = this.rootView;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ((TextView) view9.findViewById(R.id.videoDetails2VideoTextView)).setOnClickListener(new ExpandClickListener(1, this, expandableCard2));
        View view10 = this.rootView;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        TextView textView3 = (TextView) view10.findViewById(R.id.remoteDisplayDetails2TextView);
        View view11 = this.rootView;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view11.findViewById(R.id.containerRemoteDisplayButton);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "v.containerRemoteDisplayButton");
        boolean remoteConnected = RemoteDisplayManager.connected;
        ExpandableCard expandableCard3 = new ExpandableCard(textView3, constraintLayout2, remoteConnected);
        boolean remoteOpen = this.remoteDisplayExpanded = RemoteDisplayManager.connected;
        View view12 = this.rootView;
        if (view12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ImageView imageView3 = (ImageView) view12.findViewById(R.id.remoteDisplayDetails2Arrow);
        Intrinsics.checkExpressionValueIsNotNull(imageView3, "v.remoteDisplayDetails2Arrow");
        animateArrow(remoteOpen, imageView3, false);
        View view13 = this.rootView;
        if (view13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ((TextView) view13.findViewById(R.id.remoteDisplayDetails2TextView)).setOnClickListener(new ExpandClickListener(2, this, expandableCard3));
        TrainingModes.Mode discoveryMode = TrainingModes.Mode.DISCOVERY;
        String str3 = this.typeVideo;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeVideo");
            throw null;
        }
        // "section" videos get the selectable discovery/challenge cards. Every other type is
        // locked to coaching with the mode cards hidden.
        if (Intrinsics.areEqual(str3, "section")) {
            SharedPreferences sharedPreferences = this.preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            // savedMode is the stored mode with COACHING mapped to DISCOVERY. Example: a stored
            // "CHALLENGE" stays "CHALLENGE", and a stored "COACHING" becomes "DISCOVERY".
            String savedMode = "DISCOVERY";
            String string2 = sharedPreferences.getString("trainingMode", "DISCOVERY");
            if (string2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!Intrinsics.areEqual(string2, "COACHING")) {
                Intrinsics.checkExpressionValueIsNotNull(string2, "it");
                savedMode = string2;
            }
            TrainingModes.Mode mode4;
            // Priority for the initial mode: resume arguments first, then the resumable session,
            // then the video's section type. Example: resumableTrainingMode equal to
            // CHALLENGE.value gives CHALLENGE, and any other string gives DISCOVERY.
            if (this.hasResumable) {
                if (!Intrinsics.areEqual(this.resumableTrainingMode, challengeMode.value)) {
                    mode4 = discoveryMode;
                } else {
                    mode4 = challengeMode;
                }
            } else if (this.resumable) {
                View view14 = this.rootView;
                if (view14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                ViewGroup modeContainer = (ConstraintLayout) view14.findViewById(R.id.videoDetails2ModeContainerConstraintLayout);
                Intrinsics.checkExpressionValueIsNotNull(modeContainer, "v.videoDetails2ModeContainerConstraintLayout");
                // 8 is GONE. A resumable session hides the mode cards and disables the discovery
                // card, so the user stays in CHALLENGE.
                modeContainer.setVisibility(8);
                View view15 = this.rootView;
                if (view15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                FrameLayout cardView = (CardView) view15.findViewById(R.id.videoDetails2DiscoveryContainerCardView);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "v.videoDetails2DiscoveryContainerCardView");
                cardView.setClickable(false);
                View view16 = this.rootView;
                if (view16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                FrameLayout cardView2 = (CardView) view16.findViewById(R.id.videoDetails2DiscoveryContainerCardView);
                Intrinsics.checkExpressionValueIsNotNull(cardView2, "v.videoDetails2DiscoveryContainerCardView");
                cardView2.setEnabled(false);
                mode4 = challengeMode;
            } else {
                VideoObject videoObject = this.video;
                if (videoObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                    throw null;
                }
                // Section type ordinal 0 gives DISCOVERY, ordinal 1 gives CHALLENGE, and ordinal 2
                // uses savedMode. Any other ordinal throws NoWhenBranchException.
                int sectionOrdinal = videoObject.sectionType.ordinal();
                if (sectionOrdinal == 0) {
                    mode4 = discoveryMode;
                } else if (sectionOrdinal != 1) {
                    if (sectionOrdinal != 2) {
                        throw new NoWhenBranchException();
                    }
                    // The branch tests savedMode's hashCode and then confirms with equals. A
                    // confirmed "default" gives CHALLENGE and a confirmed "showcase" gives
                    // DISCOVERY. Every other string goes to Mode.valueOf, which throws
                    // IllegalArgumentException for a name not in TrainingModes.Mode.
                    int hashCode = savedMode.hashCode();
                    if (hashCode != -338391123) {
                        if (hashCode == 1544803905 && savedMode.equals("default")) {
                            mode4 = challengeMode;
                        } else {
                            mode4 = TrainingModes.Mode.valueOf(savedMode);
                        }
                    } else if (savedMode.equals("showcase")) {
                        mode4 = discoveryMode;
                    } else {
                        mode4 = TrainingModes.Mode.valueOf(savedMode);
                    }
                } else {
                    mode4 = challengeMode;
                }
            }
            this.trainingMode = mode4;
            // From API 23 the colours are resolved through the two-argument getColor. accentColor
            // uses the one-argument form on both sides.
            if (Build.VERSION.SDK_INT >= 23) {
                this.textColorGrey = getResources().getColor(Colors.onboardingTextFontColorGrey, null);
                this.cardColorDark = getResources().getColor(Colors.kinoDarkGrey, null);
                this.textColorOnAccent = getResources().getColor(Colors.colorTextOnAccentColor, null);
                this.accentColor = getResources().getColor(Colors.accentColor);
            } else {
                this.textColorGrey = getResources().getColor(Colors.onboardingTextFontColorGrey);
                this.cardColorDark = getResources().getColor(Colors.kinoDarkGrey);
                this.textColorOnAccent = getResources().getColor(Colors.colorTextOnAccentColor);
                this.accentColor = getResources().getColor(Colors.accentColor);
            }
            // The first applyModeStyle call paints the cards and starts the first
            // resumable-activity request for the chosen mode.
            applyModeStyle(this.trainingMode);
            // With UserSettings enabled, the "contestModeDiscovery" preference overrides the
            // earlier choice. A true value forces DISCOVERY and false forces CHALLENGE, and each
            // switch restyles and fetches again.
            if (UserSettings.instance.isEnabled()) {
                if (this.trainingMode == challengeMode) {
                    SharedPreferences sharedPreferences2 = this.preferences;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    if (sharedPreferences2.getBoolean("contestModeDiscovery", false)) {
                        applyModeStyle(discoveryMode);
                    }
                } else {
                    SharedPreferences sharedPreferences3 = this.preferences;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    if (!sharedPreferences3.getBoolean("contestModeDiscovery", false)) {
                        applyModeStyle(challengeMode);
                    }
                }
            }
            // When resuming a specific activity, the cards get no click listeners, so the mode
            // taken from the arguments cannot be changed.
            if (!this.hasResumable) {
                View view17 = this.rootView;
                if (view17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                ((CardView) view17.findViewById(R.id.videoDetails2ChallengeContainerCardView))
                        .setOnClickListener(new CardClickListener(0, this));
                View view18 = this.rootView;
                if (view18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                ((CardView) view18.findViewById(R.id.videoDetails2DiscoveryContainerCardView))
                        .setOnClickListener(new CardClickListener(1, this));
            }
        } else {
            // Coaching never calls applyModeStyle, so the colour fields stay unset. It still
            // requests resumable activities for the coaching mode directly.
            this.trainingMode = coachingMode;
            View view53 = this.rootView;
            if (view53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ViewGroup modeContainer2 = (ConstraintLayout) view53.findViewById(R.id.videoDetails2ModeContainerConstraintLayout);
            Intrinsics.checkExpressionValueIsNotNull(modeContainer2, "v.videoDetails2ModeContainerConstraintLayout");
            modeContainer2.setVisibility(8);
            loadResumableActivities();
        }
        // Restores the quality radio buttons. A locally downloaded copy decides first, then the
        // stored preference, and otherwise availability alone decides.
        if (getContext() != null) {
            // Quality of the locally downloaded copy, if any
            Integer downloadedQuality;
            if (getContext() != null) {
                // The local copy is only considered when no remote display is connected and the
                // video reports itself downloaded. In every other case downloadedQuality stays
                // null.
                if (!RemoteDisplayManager.connected) {
                    VideoObject videoObject2 = this.video;
                    if (videoObject2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                        throw null;
                    }
                    Context downloadContext = requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(downloadContext, "requireContext()");
                    if (videoObject2.isDownloaded(downloadContext)) {
                        JalriliaDatabase database = JalriliaDatabase.getInstance(getContext());
                        Intrinsics.checkExpressionValueIsNotNull(database, "JalriliaDatabase.getInstance(context)");
                        VideoDao videoDao = database.getVideoDao();
                        VideoObject videoObject3 = this.video;
                        if (videoObject3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                            throw null;
                        }
                        String videoId = String.valueOf(videoObject3.id);
                        VideoDaoImpl videoDaoImpl = (VideoDaoImpl) videoDao;
                        if (videoDaoImpl == null) {
                            throw null;
                        }
                        // The query reads downloadQuality for this video's finished download row
                        // with a file path. The 1 is the number of bind arguments.
                        QueryStatement statement = QueryStatement.acquire("SELECT downloadQuality FROM JalriliaVideoV3 WHERE videoId = ? AND filePath IS NOT NULL AND downloadStatus >= 4",
                                1);
                        // String.valueOf never returns null, so the id is always bound as a
                        // string.
                        if (videoId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, videoId);
                        }
                        videoDaoImpl.database.assertNotSuspendingTransaction();
                        // The query runs synchronously on the calling thread through the DAO's
                        // database.
                        Cursor cursor = CursorUtil.query(videoDaoImpl.database, statement, false, null);
                        String quality;
                        try {
                            if (cursor.moveToFirst()) {
                                quality = cursor.getString(0);
                            } else {
                                quality = null;
                            }
                        } finally {
                            cursor.close();
                            statement.release();
                        }
                        if (quality != null) {
                            // The column is stored as text. Non-numeric content would make
                            // parseInt throw NumberFormatException out of onCreateView.
                            downloadedQuality = Integer.parseInt(quality);
                        } else {
                            downloadedQuality = null;
                        }
                    } else {
                        downloadedQuality = null;
                    }
                } else {
                    downloadedQuality = null;
                }
            } else {
                downloadedQuality = null;
            }
            View view19 = this.rootView;
            if (view19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton2 = (RadioButton) view19.findViewById(R.id.qualitySwitchSDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton2, "v.qualitySwitchSDButton");
            VideoObject videoObject4 = this.video;
            if (videoObject4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            // SD and HD are checked from availability first. The clickable flags set next record
            // which of the three qualities this video offers, and the later steps test those
            // flags.
            radioButton2.setChecked(videoObject4.hasSd());
            View view20 = this.rootView;
            if (view20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton3 = (RadioButton) view20.findViewById(R.id.qualitySwitchHDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton3, "v.qualitySwitchHDButton");
            VideoObject videoObject5 = this.video;
            if (videoObject5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            radioButton3.setChecked(videoObject5.hasHd());
            View view21 = this.rootView;
            if (view21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton4 = (RadioButton) view21.findViewById(R.id.qualitySwitchSDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton4, "v.qualitySwitchSDButton");
            VideoObject videoObject6 = this.video;
            if (videoObject6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            radioButton4.setClickable(videoObject6.hasSd());
            View view22 = this.rootView;
            if (view22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton5 = (RadioButton) view22.findViewById(R.id.qualitySwitchHDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton5, "v.qualitySwitchHDButton");
            VideoObject videoObject7 = this.video;
            if (videoObject7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            radioButton5.setClickable(videoObject7.hasHd());
            View view23 = this.rootView;
            if (view23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton6 = (RadioButton) view23.findViewById(R.id.qualitySwitchFHDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton6, "v.qualitySwitchFHDButton");
            VideoObject videoObject8 = this.video;
            if (videoObject8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            radioButton6.setClickable(videoObject8.hasFhd());
            VideoObject videoObject9 = this.video;
            if (videoObject9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            videoObject9.hasSd();
            VideoObject videoObject10 = this.video;
            if (videoObject10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            videoObject10.hasHd();
            VideoObject videoObject11 = this.video;
            if (videoObject11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoObject");
                throw null;
            }
            videoObject11.hasFhd();
            View view24 = this.rootView;
            if (view24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton7 = (RadioButton) view24.findViewById(R.id.qualitySwitchSDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton7, "v.qualitySwitchSDButton");
            // Each unavailable quality gets the disabled background for its position: left for SD,
            // middle for HD, right for FHD.
            if (!radioButton7.isClickable()) {
                View view25 = this.rootView;
                if (view25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                RadioButton sdButton = (RadioButton) view25.findViewById(R.id.qualitySwitchSDButton);
                Intrinsics.checkExpressionValueIsNotNull(sdButton, "v.qualitySwitchSDButton");
                sdButton.setBackground(getResources().getDrawable(R.drawable.disable_style_button_profile_tab_left));
            }
            View view26 = this.rootView;
            if (view26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton8 = (RadioButton) view26.findViewById(R.id.qualitySwitchHDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton8, "v.qualitySwitchHDButton");
            if (!radioButton8.isClickable()) {
                View view27 = this.rootView;
                if (view27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                RadioButton hdButton = (RadioButton) view27.findViewById(R.id.qualitySwitchHDButton);
                Intrinsics.checkExpressionValueIsNotNull(hdButton, "v.qualitySwitchHDButton");
                hdButton.setBackground(getResources().getDrawable(R.drawable.disable_style_button_profile_tab_middle));
            }
            View view28 = this.rootView;
            if (view28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            RadioButton radioButton9 = (RadioButton) view28.findViewById(R.id.qualitySwitchFHDButton);
            Intrinsics.checkExpressionValueIsNotNull(radioButton9, "v.qualitySwitchFHDButton");
            if (!radioButton9.isClickable()) {
                View view29 = this.rootView;
                if (view29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                RadioButton fhdButton = (RadioButton) view29.findViewById(R.id.qualitySwitchFHDButton);
                Intrinsics.checkExpressionValueIsNotNull(fhdButton, "v.qualitySwitchFHDButton");
                fhdButton.setBackground(getResources().getDrawable(R.drawable.disable_style_button_profile_tab_right));
            }
            // Download quality 0, 1 or 2 checks SD, HD or FHD and draws the download icon at the
            // button's start. Any other number leaves the buttons as they are. Availability is not
            // checked in this branch.
            if (downloadedQuality != null) {
                if (downloadedQuality.intValue() == 0) {
                    View view30 = this.rootView;
                    if (view30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton10 = (RadioButton) view30.findViewById(R.id.qualitySwitchSDButton);
                    radioButton10.setChecked(true);
                    radioButton10.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_circle_download_small, 0, 0, 0);
                } else if (downloadedQuality.intValue() == 1) {
                    View view31 = this.rootView;
                    if (view31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton11 = (RadioButton) view31.findViewById(R.id.qualitySwitchHDButton);
                    radioButton11.setChecked(true);
                    radioButton11.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_circle_download_small, 0, 0, 0);
                } else if (downloadedQuality.intValue() == 2) {
                    View view32 = this.rootView;
                    if (view32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton12 = (RadioButton) view32.findViewById(R.id.qualitySwitchFHDButton);
                    radioButton12.setChecked(true);
                    radioButton12.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_circle_download_small, 0, 0, 0);
                }
            } else {
                SharedPreferences sharedPreferences4 = this.preferences;
                if (sharedPreferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The stored preference is honoured only when that quality is available here. When
                // it matches none of the three values, the availability defaults remain.
                String savedQuality = sharedPreferences4.getString(PreferenceKeys.QUALITY_KEY, "");
                if (Intrinsics.areEqual(savedQuality, VideoObject.Quality.SD.value)) {
                    View view33 = this.rootView;
                    if (view33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton13 = (RadioButton) view33.findViewById(R.id.qualitySwitchSDButton);
                    Intrinsics.checkExpressionValueIsNotNull(radioButton13, "v.qualitySwitchSDButton");
                    if (radioButton13.isClickable()) {
                        View view34 = this.rootView;
                        if (view34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        RadioButton radioButton14 = (RadioButton) view34.findViewById(R.id.qualitySwitchSDButton);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton14, "v.qualitySwitchSDButton");
                        radioButton14.setChecked(true);
                    }
                } else if (Intrinsics.areEqual(savedQuality, VideoObject.Quality.HD.value)) {
                    View view35 = this.rootView;
                    if (view35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton15 = (RadioButton) view35.findViewById(R.id.qualitySwitchHDButton);
                    Intrinsics.checkExpressionValueIsNotNull(radioButton15, "v.qualitySwitchHDButton");
                    RadioButton toCheck;
                    // Example: stored HD on a video without HD selects SD instead.
                    if (radioButton15.isClickable()) {
                        View view36 = this.rootView;
                        if (view36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        toCheck = (RadioButton) view36.findViewById(R.id.qualitySwitchHDButton);
                        Intrinsics.checkExpressionValueIsNotNull(toCheck, "v.qualitySwitchHDButton");
                    } else {
                        View view37 = this.rootView;
                        if (view37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        toCheck = (RadioButton) view37.findViewById(R.id.qualitySwitchSDButton);
                        Intrinsics.checkExpressionValueIsNotNull(toCheck, "v.qualitySwitchSDButton");
                    }
                    toCheck.setChecked(true);
                } else if (Intrinsics.areEqual(savedQuality, VideoObject.Quality.FHD.value)) {
                    View view38 = this.rootView;
                    if (view38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    RadioButton radioButton16 = (RadioButton) view38.findViewById(R.id.qualitySwitchFHDButton);
                    Intrinsics.checkExpressionValueIsNotNull(radioButton16, "v.qualitySwitchFHDButton");
                    // Stored FHD falls back to HD when FHD is unavailable and HD is available.
                    // With neither available, no button changes.
                    if (radioButton16.isClickable()) {
                        View view39 = this.rootView;
                        if (view39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        RadioButton radioButton17 = (RadioButton) view39.findViewById(R.id.qualitySwitchFHDButton);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton17, "v.qualitySwitchFHDButton");
                        radioButton17.setChecked(true);
                    } else {
                        View view40 = this.rootView;
                        if (view40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        RadioButton radioButton18 = (RadioButton) view40.findViewById(R.id.qualitySwitchHDButton);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton18, "v.qualitySwitchHDButton");
                        if (!radioButton18.isClickable()) {
                            View view41 = this.rootView;
                            if (view41 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("v");
                                throw null;
                            }
                            RadioButton radioButton19 = (RadioButton) view41.findViewById(R.id.qualitySwitchHDButton);
                            Intrinsics.checkExpressionValueIsNotNull(radioButton19, "v.qualitySwitchHDButton");
                            radioButton19.isChecked();
                        } else {
                            View view42 = this.rootView;
                            if (view42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("v");
                                throw null;
                            }
                            RadioButton radioButton20 = (RadioButton) view42.findViewById(R.id.qualitySwitchHDButton);
                            Intrinsics.checkExpressionValueIsNotNull(radioButton20, "v.qualitySwitchHDButton");
                            radioButton20.setChecked(true);
                        }
                    }
                }
            }
        }
        View view43 = this.rootView;
        if (view43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        SwitchCompat muteSwitch = (SwitchMaterial) view43.findViewById(R.id.muteSwitch);
        Intrinsics.checkExpressionValueIsNotNull(muteSwitch, "v.muteSwitch");
        VideoObject videoObject12 = this.video;
        if (videoObject12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoObject");
            throw null;
        }
        // The mute default depends on the video's audio mode ordinal. Ordinal 1 follows the
        // training mode and its preference. Ordinal 2 locks the switch on with an explanatory
        // label. Ordinals 0 and 3 mute in CHALLENGE, otherwise use the MUTE_KEY preference. Any
        // other ordinal throws.
        int audioOrdinal = videoObject12.audioMode.ordinal();
        boolean muted;
        if (audioOrdinal == 1) {
            View view44 = this.rootView;
            if (view44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((SwitchMaterial) view44.findViewById(R.id.muteSwitch)).setOnCheckedChangeListener(new CheckedChangeListener(0, this));
            // Training mode ordinal 0 and any ordinal other than 1 or 3 force mute. Ordinal 1
            // reads "muteVideoSounds", and ordinal 3 reads "muteCoachingSounds", both defaulting
            // to false.
            int modeOrdinal = this.trainingMode.ordinal();
            if (modeOrdinal == 0) {
                muted = true;
            } else if (modeOrdinal == 1) {
                SharedPreferences sharedPreferences5 = this.preferences;
                if (sharedPreferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                muted = sharedPreferences5.getBoolean("muteVideoSounds", false);
            } else if (modeOrdinal == 3) {
                SharedPreferences sharedPreferences6 = this.preferences;
                if (sharedPreferences6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                muted = sharedPreferences6.getBoolean("muteCoachingSounds", false);
            } else {
                muted = true;
            }
        } else if (audioOrdinal == 2) {
            View view45 = this.rootView;
            if (view45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            CompoundButton muteButton = (SwitchMaterial) view45.findViewById(R.id.muteSwitch);
            Intrinsics.checkExpressionValueIsNotNull(muteButton, "v.muteSwitch");
            // The switch is made both unclickable and disabled, so the forced mute value cannot be
            // changed from the screen.
            muteButton.setClickable(false);
            View view46 = this.rootView;
            if (view46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            CompoundButton muteButton2 = (SwitchMaterial) view46.findViewById(R.id.muteSwitch);
            Intrinsics.checkExpressionValueIsNotNull(muteButton2, "v.muteSwitch");
            muteButton2.setEnabled(false);
            View view47 = this.rootView;
            if (view47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            CompoundButton muteButton3 = (SwitchMaterial) view47.findViewById(R.id.muteSwitch);
            Intrinsics.checkExpressionValueIsNotNull(muteButton3, "v.muteSwitch");
            muteButton3.setText(getString(Strings.audio_remove_by_author));
            muted = true;
        } else {
            if (audioOrdinal != 0 && audioOrdinal != 3) {
                throw new NoWhenBranchException();
            }
            if (this.trainingMode != challengeMode) {
                SharedPreferences sharedPreferences7 = this.preferences;
                if (sharedPreferences7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                muted = sharedPreferences7.getBoolean(PreferenceKeys.MUTE_KEY, false);
            } else {
                muted = true;
            }
        }
        muteSwitch.setChecked(muted);
        View view48 = this.rootView;
        if (view48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        SwitchCompat resistanceSwitch = (SwitchMaterial) view48.findViewById(R.id.resistanceSoundMuteSwitch);
        Intrinsics.checkExpressionValueIsNotNull(resistanceSwitch, "v.resistanceSoundMuteSwitch");
        SharedPreferences sharedPreferences8 = this.preferences;
        if (sharedPreferences8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The state is restored before the listener is attached, so restoring it does not trigger
        // CheckedChangeListener 1.
        resistanceSwitch.setChecked(sharedPreferences8.getBoolean("play_settings_mute_resistance_sound", false));
        View view49 = this.rootView;
        if (view49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        ((SwitchMaterial) view49.findViewById(R.id.resistanceSoundMuteSwitch)).setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        Context context2 = getContext();
        // Without a context, the start button gets no listener and neither card is refreshed.
        if (context2 != null) {
            View view50 = this.rootView;
            if (view50 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            ((Button) view50.findViewById(R.id.videoDetails2StartButton)).setOnClickListener(new StartClickListener(context2, this));
            // The cards are drawn here and drawn again from onResume, so states that change while
            // another screen is on top show up on return.
            updateEquipmentCard();
            updateRemoteDisplayCard();
            // With UserSettings enabled, the start button is clicked programmatically right away.
            // Its listener was attached just above, so this must stay after that line.
            if (UserSettings.instance.isEnabled()) {
                View view51 = this.rootView;
                if (view51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                ((Button) view51.findViewById(R.id.videoDetails2StartButton)).performClick();
            }
        }
        View view52 = this.rootView;
        if (view52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        return view52;
    }

    @Override
    public void onDestroy() {
        // Shows the bottom navigation again, undoing the hiding done in onCreateView and onResume.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).setNavigationHidden(false);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Hides the navigation again on every resume and redraws both cards. runOnUiThread runs
        // the redraw immediately when already on the UI thread.
        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity) activity).setNavigationHidden(true);
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    VideoDetails2Fragment.refreshEquipmentCard(VideoDetails2Fragment.this);
                    VideoDetails2Fragment.this.updateRemoteDisplayCard();
                }
            });
        }
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        Intrinsics.checkParameterIsNotNull(requireContext, "context");
        Intrinsics.checkParameterIsNotNull("Video details 2 fragment", "page");
        // Logs a screen_view analytics event. The same fixed label is used for both screen_name
        // and screen_class.
        if (!StringChecks.isBlank("Video details 2 fragment")) {
            FirebaseAnalytics.getInstance(requireContext)
                    .logEvent("screen_view",
                    AnalyticsBundles.of("screen_name", "Video details 2 fragment", "screen_class", "Video details 2 fragment"));
        }
        super.onResume();
    }

    /**
     * Applied to the connected state of a card: the state text gets the default text colour, and
     * the container gets the white rounded background.
     */
    public final void setActiveStyle(TextView textView, View view) {
        textView.setTextColor(getResources().getColorStateList(Colors.onboardingTextFontColorText));
        view.setBackground(getResources().getDrawable(R.drawable.round_corner_white, null));
    }

    /**
     * Applied to the disconnected state of a card: title and state get the on-accent text colour,
     * and the container gets the accent rounded background.
     */
    public final void setInactiveStyle(TextView textView, TextView textView2, View view) {
        textView2.setTextColor(getResources().getColorStateList(Colors.colorTextOnAccentColor));
        textView.setTextColor(getResources().getColorStateList(Colors.colorTextOnAccentColor));
        view.setBackground(getResources().getDrawable(R.drawable.round_corner_accent, null));
    }
}
