/*
 * Screen for a profile-based interval training run that shows live readings, a chart, the training
 * time and start, pause and resume controls. The activity builds its views in initViews, then
 * creates a TrainingSession that drives the run and calls back into the activity's show and enable
 * methods, often from other threads, so those methods hand the work to the UI thread.
 * ProfileManager is a shared singleton that the activity registers with on create and resume, and
 * the session unregisters it on pause unless the user is leaving through back. onPause and
 * onResume save and resync the session's TrainingTracker, and onDestroy stops the tracker,
 * disconnects the device and releases text-to-speech.
 */
package com.jalrilia.trainingapps.helper.activity.play.intervaltraining;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.jalrilia.api.helper.TrainingMode;

import java.util.Calendar;
import java.util.TimeZone;

import org.achartengine.GraphicalView;

import unnamed.ApplicationParams;
import unnamed.ChartData;
import unnamed.ChartRange;
import unnamed.ChartStyle;
import unnamed.ColorRes;
import unnamed.ConnectivityUtils;
import unnamed.CoroutineBuilders;
import unnamed.DeviceKind;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.NumberFormatter;
import unnamed.ProfileManager;
import unnamed.ResistanceIndicator;
import unnamed.StringRes;
import unnamed.TrainingSession;
import unnamed.TrainingTracker;
import unnamed.TrainingView;
import unnamed.ConnectedDevice;
import unnamed.DataUpdateRunnable;
import unnamed.ViewUpdateRunnable;
import unnamed.ShowDialogRunnable;
import unnamed.ExitPromptRunnable;

public class ProfileTrainingActivity extends AppCompatActivity implements TrainingView {
    public AudioManager audioManager;
    public LinearLayout chartLayout;
    public GraphicalView chartView;
    public TextView powerText;
    public TextView cadenceText;
    public TextView distanceText;
    public TextView workloadText;
    public TextView heartRateText;
    public TextView inclineText;
    public TextView difficultyText;
    public TextView permanentResistanceText;
    public TextView resistanceIndicatorText;
    public ResistanceIndicator resistanceIndicator;
    public TextView placeDeviceText;
    public Button trainingTimeMinusButton;
    public TextView trainingTimeText;
    public Button trainingTimePlusButton;
    public Button startButton;
    public AlertDialog waitDialog;
    public AlertDialog exitDialog;
    public TrainingSession trainingSession;
    public TrainingMode trainingMode;
    /**
     * Both are process-wide singletons, so device, profile and resistance state are shared with
     * the session and any other screen using them.
     */
    public ProfileManager dataManager = ProfileManager.getInstance();
    public ApplicationParams resistanceConfig = ApplicationParams.getInstance();


    public void showTimeOnUi(int currentTime) {
        // The session calls this from a timer thread, so the view update is posted to the UI
        // thread.
        runOnUiThread(() -> ProfileTrainingActivity.this.showTrainingTime(currentTime));
    }

    public void disablePlusButton() {
        // Session controls are disabled at once on the calling thread, and only the button change
        // waits for the UI thread.
        trainingSession.setControlsEnabled(false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                trainingTimePlusButton.setEnabled(false);
            }
        });
    }

    public void enableStartButton() {
        runOnUiThread(() -> startButton.setEnabled(true));
    }

    /**
     * runOnUiThread runs at once when already on the UI thread and otherwise queues, so the view
     * update always happens before the data update.
     */
    public void runDeferredUpdates() {
        runOnUiThread(new ViewUpdateRunnable(this));
        runOnUiThread(new DataUpdateRunnable(this));
    }

    /**
     * Called from onCreate and again on each configuration change, so every view field is rebound
     * to the newly inflated layout.
     */
    public final void initViews() {
        setContentView(LayoutRes.activity_profile_training);
        Toolbar profileTrainingToolbar = findViewById(IdRes.profileTrainingToolbar);
        profileTrainingToolbar.findViewById(IdRes.appbarLogo).setVisibility(View.GONE);
        profileTrainingToolbar.setTitleTextColor(getResources().getColor(ColorRes.onboardingTextFontColorText));

        setSupportActionBar(profileTrainingToolbar);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        chartLayout = findViewById(IdRes.llChart);
        powerText = findViewById(IdRes.tvPower);
        cadenceText = findViewById(IdRes.tvCadence);
        distanceText = findViewById(IdRes.tvDistance);
        workloadText = findViewById(IdRes.tvWorkoutLoad);
        heartRateText = findViewById(IdRes.tvHeartRate);
        inclineText = findViewById(IdRes.tvIncline);
        difficultyText = findViewById(IdRes.tvDifficulty);
        permanentResistanceText = findViewById(IdRes.resistanceIndicatorPermanent);
        // resistanceIndicatorText is assigned only in this branch, so it stays null when no
        // drawable is configured (drawableRes is -1).
        if (resistanceConfig.drawableRes != -1) {
            permanentResistanceText.setCompoundDrawablesWithIntrinsicBounds(resistanceConfig.drawableRes, 0, 0, 0);

            resistanceIndicatorText = findViewById(IdRes.resistanceIndicator);
        }


        // The dial indicator is built only when the config has no dial and no fixed layout;
        // otherwise resistanceIndicator stays null, which onDestroy checks for.
        if (!resistanceConfig.hasDial() && !resistanceConfig.isFixedLayout()) {
            resistanceIndicator = new ResistanceIndicator(this,
                    (LinearLayout) findViewById(IdRes.layoutResistanceIndicator),
                    (ImageView) findViewById(IdRes.dial),
                    (ImageView) findViewById(IdRes.dialValues),
                    true
            );
            int dialBackResId = resistanceConfig.dialRes;
            int dial = resistanceConfig.dialValuesRes;
            resistanceIndicator.dial.setImageResource(dialBackResId);
            resistanceIndicator.dialValues.setImageResource(dial);
        }
        trainingTimeText = findViewById(IdRes.tvTrainingTime);
        // Shows the initial 25-minute default (1500 seconds), the same value onCreate passes to
        // the session.
        trainingTimeText.setText(ConnectivityUtils.formatTime(25 * 60, ":"));
        trainingTimeMinusButton = findViewById(IdRes.btTrainingTimeMinus);
        trainingTimeMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainingSession.decrease();
            }
        });
        trainingTimePlusButton = findViewById(IdRes.btTrainingTimePlus);
        trainingTimePlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainingSession.increase();
            }
        });
        startButton = findViewById(IdRes.btStart);
        // Starting is possible only once the shared manager already holds a device; onResume later
        // refines this to a connected device.
        startButton.setEnabled(dataManager.device != null);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainingSession.toggle();
            }
        });
        placeDeviceText = findViewById(IdRes.placeDeviceOnEquipmentTextView);
        placeDeviceText.setVisibility(View.GONE);
        // In onCreate this runs before trainingSession exists, so the arrow labels are set and the
        // start button is disabled until the session or onResume enables it.
        setTrainingButtonLabels(trainingSession != null && trainingSession.isActive);
        // chartView survives setContentView in this field, so after a configuration change the
        // existing chart is moved to the new container; a view with a parent cannot be added
        // again, hence the detach first.
        if (chartLayout != null && chartView != null) {
            if (chartView.getParent() != null) {
                ((ViewGroup) chartView.getParent()).removeView(chartView);
                chartLayout.removeAllViews();
            }
            chartLayout.addView(chartView);
        }
    }

    /**
     * The chart is rebuilt from scratch on every call, replacing whatever the container held, and
     * the new view is kept for reattachment in initViews.
     */
    public void showChart(ChartData chartData, ChartRange chartRange) {
        // A running profile means data is flowing, so the start button is enabled here even if
        // earlier checks disabled it.
        if (dataManager != null && dataManager.getProfile() != null && dataManager.getProfile().isRunning()) {
            enableStartButton();
        }
        if (chartLayout != null) {
            chartLayout.removeAllViews();

            chartView = CoroutineBuilders.createChartView(getBaseContext(), chartData, chartRange, ChartStyle.Mode.STACKED);
            chartLayout.addView(chartView);
        }

    }

    public void disableStartButtonLabel() {
        startButton.setEnabled(false);
    }

    @Override
    public void onBackPressed() {

        // Running session: back toggles the session instead of leaving. Paused session: the user
        // is asked before exiting. Inactive session: the screen closes.
        boolean paused, active = trainingSession.isActive;
        paused = trainingSession.isPaused;
        if (active) {
            if (paused) {
                runOnUiThread(new ExitPromptRunnable(this, false));
            } else {
                trainingSession.toggle();
            }
        } else {
            if (exitDialog != null) {
                exitDialog = null;
            }
            if (trainingSession != null) {
                // Marking the session invisible makes onPause skip unregistering from the profile
                // manager while the activity finishes.
                trainingSession.visible = false;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is inflated again, and the new start button carries no session state, so the
        // pause or resume label is restored below; inactive sessions keep the layout's default
        // text.
        initViews();
        if (trainingSession != null) {
            boolean active, paused;

            active = trainingSession.isActive;
            paused = trainingSession.isPaused;
            if (active) {
                if (paused) {
                    showResumeLabel();
                } else {
                    showPauseLabel();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        // The session is created after initViews, so the click listeners set there dereference it
        // only when clicked, by which time it exists.
        trainingSession = new TrainingSession(this);
        trainingSession.init(25 * 60);
        // The training mode must be passed as a Parcelable extra under this key by the starting
        // intent.
        trainingMode = getIntent().getExtras().getParcelable("com.jalrilia.trainingapps.api.TrainingMode");
        dataManager.register(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getWindow().addFlags(128);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuRes.profile_training, menu);
        menu.findItem(IdRes.manageProfile);
        menu.findItem(IdRes.pause);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trainingSession != null) {
            if (trainingSession.tracker != null) {
                trainingSession.tracker.stop();
            }
            if (trainingSession.profileManager.device != null) {
                DeviceKind deviceKind2 = trainingSession.profileManager.device;

                if (deviceKind2 instanceof ConnectedDevice) {
                    ((ConnectedDevice) deviceKind2).disconnect();
                }
            }
            trainingSession.release();
        }
        if (resistanceIndicator != null) {
            TextToSpeech textToSpeech = resistanceIndicator.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.shutdown();
                resistanceIndicator.textToSpeech = null;
                resistanceIndicator.context = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                // Volume keys are consumed and routed to the music stream with the system volume
                // UI shown.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_BACK: {
                // Back is routed through onBackPressed so the pause and exit rules apply to the
                // hardware key too; keys not listed are reported as unhandled.
                onBackPressed();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves exactly like back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == IdRes.pause) {
            // Pausing from the menu sets the resume label directly on the start button.
            trainingSession.pause(true);
            ProfileTrainingActivity.this.showResumeLabel();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        TrainingTracker tracker;
        int t;

        super.onPause();
        Adjust.onPause();

        if (trainingSession != null) {
            // Leaving the screen always pauses the session.
            trainingSession.pause(true);
            // The tracker record is saved only for an active session with a pending save, and
            // pendingSave is cleared afterward, so repeated pauses save it once.
            if (trainingSession.tracker != null && trainingSession.pendingSave && trainingSession.isActive) {
                // Session duration is in seconds and the record in milliseconds, e.g. 1500 s
                // becomes 1,500,000 ms.
                t = trainingSession.durationSeconds * 1000;
                tracker = trainingSession.tracker;
                if (!tracker.paused) {
                    // A tracker that never started is started here instead of having its record
                    // updated.
                    if (!tracker.started) {
                        tracker.start();
                    } else if (tracker.record != null) {
                        tracker.record.durationMillis = t;
                        tracker.record.offsetMillis = 0L;
                    }
                    if (tracker.record != null) {
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Epoch milliseconds divided by 1000 give whole seconds, e.g.
                        // 1,700,000,000,123 ms is stored as 1,700,000,000.
                        long t2 = calendar2.getTime().getTime() / 1000;
                        tracker.record.timestamp = t2;
                        tracker.recorder.save(tracker.recordId, tracker.record);
                    }
                }
                // autoPaused marks that the pause came from leaving the screen rather than from
                // the user.
                trainingSession.autoPaused = true;
                trainingSession.pendingSave = false;
                ((ProfileTrainingActivity) trainingSession.activity).showResumeLabel();
            }
            // visible is false only after back has closed the screen, so registration is kept in
            // that case.
            if (trainingSession.visible) {
                trainingSession.profileManager.unregister();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();

        // Registration is repeated on each resume because onPause may have unregistered the
        // manager.
        dataManager.register(this);
        if (trainingSession != null) {
            trainingSession.profileManager.refresh();
            ProfileManager profManager = trainingSession.profileManager;

            if (profManager != null) {
                DeviceKind device = profManager.device;
                if (device != null) {
                    // The factor depends on the device type's ordinal: 1, 5 and 6 set 0.25, 3 and
                    // 4 set 0.16, and 0, 2 or any other ordinal leave the previous factor
                    // unchanged.
                    switch (device.type.ordinal()) {
                        case 0: {
                            break;
                        }
                        case 1: {
                            trainingSession.factor = 0.25F;
                            break;
                        }
                        case 2: {
                            break;
                        }
                        case 3:
                        case 4: {
                            trainingSession.factor = 0.16F;
                            break;
                        }
                        case 5:
                        case 6: {
                            trainingSession.factor = 0.25F;
                            break;
                        }
                    }

                }
            }
            ProfileManager prof;

            trainingSession.visible = true;
            prof = trainingSession.profileManager;
            // Start is allowed only with a connected device; a missing manager, a missing device
            // or a disconnected one disables it.
            if (prof == null || prof.device == null || !trainingSession.profileManager.device.connected) {
                ProfileTrainingActivity activity = (ProfileTrainingActivity) trainingSession.activity;
                activity.runOnUiThread(() -> activity.disableStartButtonLabel());
            } else {
                ((ProfileTrainingActivity) trainingSession.activity).enableStartButton();
            }

            // After a pause, the tracker's device is reset and its status and elapsed values are
            // read fresh, so tracking continues from the device's current state.
            if (trainingSession.tracker != null) {
                trainingSession.tracker.device.reset();
                trainingSession.tracker.updated = trainingSession.tracker.device.getStatus();
                trainingSession.tracker.elapsed = trainingSession.tracker.device.getElapsed();
                trainingSession.tracker.paused = false;
            }
            // An inactive session with no dialog of its own gets the start dialog, unless an exit
            // dialog is already in place.
            if (!trainingSession.isActive && trainingSession.dialog == null) {
                if (exitDialog == null) {
                    runOnUiThread(new ShowDialogRunnable(this));
                }
            }
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            // the stored weight is read but not used here
            pref.getFloat("weightFloat", 70.0f);
        }
    }

    public void showActivityTitle(String title) {
        setTitle(title);
    }

    public void showDistance(final int distance) {
        // Any negative distance, such as -1, shows "--"; zero and above are formatted as numbers.
        distanceText.setText(distance > -1 ? NumberFormatter.getInstance().format(distance) : "--");
    }

    public void showTrainingTime(final int time) {
        // -1 means no time to show, and a single space is set instead of empty text.
        if (time == -1) {
            trainingTimeText.setText(" ");
        } else {
            trainingTimeText.setText(ConnectivityUtils.formatTime(time, ":"));
        }
    }

    public void showWaitDialog() {
        // Only one wait dialog exists at a time; cancelling it clears the field so a later call
        // can show a new one.
        if (waitDialog == null) {
            // The dialog cannot be cancelled by back or an outside tap, so the cancel button is
            // the only way to close it.
            waitDialog = new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(StringRes.playVideo_wait_data_info_part_one_running))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(android.R.string.cancel), (dialog, which) -> {
                        waitDialog.dismiss();
                        waitDialog = null;
                    })
                    .show();
        }
    }

    public void showPauseLabel() {
        // Called from session threads, so the label change is posted to the UI thread.
        runOnUiThread(() -> startButton.setText(getString(StringRes.playVideo_pause)));
    }

    public void showResumeLabel() {
        runOnUiThread(() -> startButton.setText(getString(StringRes.playVideo_resume)));
    }

    public void setPowerColor(int color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                powerText.setTextColor(color);
            }
        });
    }

    /**
     * true gives a minus sign and "+"; false gives "<" and ">" and also disables the start button.
     */
    public void setTrainingButtonLabels(boolean useSpecialChars) {
        final String leftTrainingButtonLabel;
        final String rightTrainingButtonLabel;
        leftTrainingButtonLabel = useSpecialChars ? getString(StringRes.general_minus) : "<";
        rightTrainingButtonLabel = useSpecialChars ? "+" : ">";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                trainingTimeMinusButton.setText(leftTrainingButtonLabel);
                trainingTimePlusButton.setText(rightTrainingButtonLabel);
            }
        });
        if (!useSpecialChars) {
            // Disabling is posted after the label change, so both run on the UI thread in that
            // order.
            runOnUiThread(() -> disableStartButtonLabel());
        }
    }
}
