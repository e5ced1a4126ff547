/*
 * Hosts a profile-based training screen and acts as the TrainingView that a TrainingSession
 * drives. Most view callbacks wrap their work in a task object and post it with runOnUiThread, so
 * the session may call them from any thread. A few callbacks change session state directly before
 * posting: stopTrainingDisplay clears started, and pauseDisplay stops the timer. The lifecycle
 * methods keep the session, its connection and its recorder in step. onPause saves an in-progress
 * record and pauses the connection. onResume resumes the connection, sets a scale factor, reloads
 * recorder preferences and restores the display. setupViews rebuilds every view reference on
 * create and on each configuration change, then reattaches the chart.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.jalrilia.trainingapps.helper.profile.ProfileListActivity;

import java.util.Calendar;

import org.achartengine.GraphicalView;

import unnamed.ProfileStats;
import unnamed.ShowWarningDialogTask;
import unnamed.SetControlsVisibleTask;
import unnamed.RefreshDisplayTask;
import unnamed.ResistanceIndicator;
import unnamed.ShowPausedDisplayTask;
import unnamed.ShowConnectedStateTask;
import unnamed.ShowIdleStateTask;
import unnamed.OnSessionEndedTask;
import unnamed.TimeMinusClickListener;
import unnamed.UpdateStartButtonTask;
import unnamed.ShowStatusTextTask;
import unnamed.ShowWorkoutLoadTask;
import unnamed.ShowProfileDataTask;
import unnamed.ShowCountdownTask;
import unnamed.UpdateTrainingTimeTask;
import unnamed.UpdateCadenceTask;
import unnamed.ShowInclineTask;
import unnamed.ShowDifficultyTask;
import unnamed.TimePlusClickListener;
import unnamed.SetWeightFactorTask;
import unnamed.ShowResistanceLevelTask;
import unnamed.HideResistanceDialTask;
import unnamed.SetTrainingActiveTask;
import unnamed.StartClickListener;
import unnamed.RefreshPowerViewsTask;
import unnamed.PauseDisplayTask;
import unnamed.RefreshWorkoutViewsTask;
import unnamed.StopTrainingDisplayTask;
import unnamed.TrainingMode;
import unnamed.SetButtonLabelsTask;
import unnamed.TimeMinusTouchListener;
import unnamed.Logger;
import unnamed.ActivityRecorder;
import unnamed.DpUtils;
import unnamed.TimePlusTouchListener;
import unnamed.ShowMessageTask;
import unnamed.TrainingView;
import unnamed.TrainingSession;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MenuResources;
import unnamed.AppConfig;
import unnamed.Treadmill;
import unnamed.ConnectionManager;
import unnamed.AvatarController;
import unnamed.ProfilePoint;
import com.jalrilia.training.R;

public class ProfileTrainingActivity extends AppCompatActivity implements TrainingView {

    /**
     * Process-wide connection singleton, used to register this screen, read the connected bike and
     * read the current profile id.
     */
    public ConnectionManager profileHelper = ConnectionManager.getInstance();
    /**
     * Shared configuration singleton that supplies the resistance range and the drawable for the
     * permanent indicator.
     */
    public AppConfig settings = AppConfig.getInstance();

    /**
     * Created only in onCreateOptionsMenu, so it stays null until the menu exists; updateMenuState
     * and onDestroy check for that.
     */
    public AvatarController menuController;

    public LinearLayout chartLayout;
    /**
     * Reattached to chartLayout by setupViews whenever it is non-null, so the chart survives a
     * layout rebuild.
     */
    public GraphicalView chartView;

    public TextView powerView;
    public TextView cadenceView;
    public TextView distanceView;
    public TextView workoutLoadView;
    public TextView heartRateView;
    public TextView inclineView;
    public TextView difficultyView;
    public TextView resistancePermanentView;
    /**
     * Assigned only when settings.permanentIndicatorDrawable is not -1; otherwise it keeps
     * whatever it held before.
     */
    public TextView resistanceView;

    public TrainingSession trainingSession;
    /**
     * Rebuilt by each setupViews call; onDestroy shuts down its text-to-speech engine.
     */
    public ResistanceIndicator resistanceDial;
    public TextView trainingTimeView;
    public Button timeMinusButton;
    public Button timePlusButton;

    public Button startButton;
    public TextView placeDeviceTextView;

    public Menu menu;
    public MenuItem manageProfileItem;

    public TrainingMode trainingMode;

    /**
     * General dialog that dismissDialog closes and clears.
     */
    public AlertDialog dialog;
    /**
     * Guard for showWarningDialog: while non-null, no further warning is posted. onBackPressed
     * clears it when the screen is left.
     */
    public AlertDialog warningDialog;

    public AudioManager audioManager;

    @Override
    public void onBackPressed() {
        // The built string is not used after toString.
        Logger.builder("onBackPressed isstarted ").append(trainingSession.started).append(" ispaused ").append(trainingSession.paused).toString();
        // While a session is started, back never leaves the screen. A paused session hides its
        // controls, a running one is stopped, and the method returns before super.
        if (this.trainingSession.started)
        {
            if (this.trainingSession.paused)
            {
                this.setControlsVisible(false);
            }
            else
            {
                this.trainingSession.stop();
            }

            return;
        }

        if (warningDialog != null)
            warningDialog = null;
        // Clearing resumed here means a later onPause will not pause the connection.
        if (trainingSession != null)
            trainingSession.resumed = false;

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Inflates the layout again and looks up fresh view references, because the old views
        // belong to the previous layout.
        setupViews();

        // Restores the display that matches the session state; a session that has not started
        // keeps the idle layout set up by setupViews.
        if (this.trainingSession != null && this.trainingSession.started)
            if (this.trainingSession.paused)
                showPausedDisplay();
            else
                refreshDisplay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before trainingSession exists, so setupViews shows the default 1500 time and uses
        // the non-workout button labels.
        setupViews();

        trainingSession = new TrainingSession(this);

        // Matches the 1500 fallback that setupViews uses when no session exists, so the shown time
        // and the session agree.
        trainingSession.setTrainingTime(1500);
        // Requires the launching intent to carry extras with a parcelable stored under this key.
        trainingMode = getIntent().getExtras().getParcelable("com.jalrilia.trainingapps.api.TrainingMode");

        profileHelper.register(this);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Keeps the display on for the whole time this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        this.menu = menu;

        getMenuInflater().inflate(MenuResources.profile_training, menu);
        // Built on every menu creation with the new menu, so it never holds a menu from an earlier
        // inflation.
        menuController =  new AvatarController(this, this.menu, null);

        manageProfileItem = menu.findItem(IdResources.manageProfile);

        // When a device is already connected, the profile item gets the connected icon but is
        // hidden.
        if(profileHelper.isConnected()) {
            manageProfileItem.setIcon(DrawableResources.ic_menu_primary_wave_connected);
            manageProfileItem.setVisible(false);
        }

        menu.findItem(IdResources.pause);

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.trainingSession != null)
        {
            if (this.trainingSession.recorder != null)
            {
                // The built log string is not used after toString.
                Logger.builder("on destroy finish ").append(this.trainingSession.trainingTime * 1000).toString();
                // The duration is passed as trainingTime times 1000; with the default 1500 the
                // recorder receives 1,500,000.
                this.trainingSession.recorder.stopRecording(this.trainingSession.trainingTime * 1000);
            }

            // Only treadmill equipment needs the extra release call before the session itself is
            // released.
            if (this.trainingSession.connection.bike instanceof Treadmill)
                ((Treadmill) this.trainingSession.connection.bike).release();

            this.trainingSession.release();
        }
        if (this.menuController != null)
        {
            // Cancels the pending refresh and drops the back references, so the controller no
            // longer points at a destroyed activity or its menu.
            if (this.menuController.refreshTask != null)
                this.menuController.refreshTask.cancel(true);
            this.menuController.activity = null;
            this.menuController.menu = null;
        }
        // Shuts down the text-to-speech engine and clears its listener, so no speech callback
        // reaches this screen after destruction.
        if (this.resistanceDial != null && this.resistanceDial.textToSpeech != null)
        {
            this.resistanceDial.textToSpeech.shutdown();
            this.resistanceDial.textToSpeech = null;
            this.resistanceDial.speechListener = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys always adjust the music stream and show the system volume UI, whatever
        // stream would otherwise be active.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Hardware back goes through the same session-aware logic as the toolbar home
                // button.
                onBackPressed();
                return true;
        }

        // Any other key returns false and is not marked handled here.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else if (id ==IdResources.manageProfile) {
            // Opens the profile list for the current profile id; its result comes back under
            // request code 13.
            Intent intent = new Intent(this, ProfileListActivity.class);
            intent.putExtra("ProfileId", profileHelper.profileId);
            startActivityForResult(intent, 13);
            return true;
        }
        else if (id == IdResources.pause) {
            // The session is paused first, then the paused layout is posted.
            this.trainingSession.setPaused(true);
            showPausedDisplay();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();
        if (trainingSession != null)
        {
            // Every pause of the activity pauses the session, whether or not it was recording.
            trainingSession.setPaused(true);

            ActivityRecorder recorder = trainingSession.recorder;
            // A record is saved only for a started session that is recording while the recorder is
            // not paused. A paused recorder skips the save but still marks the session
            // interrupted.
            if (recorder != null && trainingSession.recording && trainingSession.started)
            {
                int duration = trainingSession.trainingTime * 1000;
                if (!recorder.paused)
                {
                    // The first save creates the record; later saves overwrite its duration with
                    // trainingTime times 1000 and reset elapsed to 0.
                    if (!recorder.recordCreated)
                    {
                        recorder.createRecord();
                    }
                    else if (recorder.record != null)
                    {
                        recorder.record.duration = duration;
                        recorder.record.elapsed = 0L;
                    }

                    if (recorder.record != null)
                    {
                        // Stamps the record with the current UTC time before storing it under
                        // recordKey, so the stored copy shows when it was last written.
                        long updatedAt = Logger.timestamp("UTC", Calendar.getInstance(), 1000L);
                        recorder.record.updatedAt = updatedAt;
                        recorder.storage.save(recorder.recordKey, recorder.record);
                    }
                }
                // Recording stops here, and onResume does not turn it back on.
                trainingSession.interrupted = true;
                trainingSession.recording = false;
                trainingSession.view.showPausedDisplay();
            }

            // The connection is paused only if onResume marked the session resumed; onBackPressed
            // clears that flag before leaving.
            if (trainingSession.resumed)
                trainingSession.connection.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
        profileHelper.register(this);
        if (trainingSession != null)
        {
            // The connection is resumed before the scale factor and the state display are worked
            // out.
            trainingSession.connection.resume();

            ConnectionManager connection = trainingSession.connection;
            if (connection != null && connection.bike != null)
            {
                // the scale factor depends on the type of the connected equipment
                int typeIndex = connection.bike.type.ordinal();
                // Chooses by the ordinal of the equipment type: ordinal 1 gives 0.25, ordinals 2
                // and 3 give 0.16, ordinals 4 and 5 give 0.25. Any other ordinal, such as 0,
                // leaves the previous scale factor in place.
                if (typeIndex == 1)
                    trainingSession.scaleFactor = 0.25F;
                else if (typeIndex == 2 || typeIndex == 3)
                    trainingSession.scaleFactor = 0.16F;
                else if (typeIndex == 4 || typeIndex == 5)
                    trainingSession.scaleFactor = 0.25F;
            }

            // Set so the next onPause will pause the connection.
            trainingSession.resumed = true;

            // The session's view gets the connected layout only when a bike exists and reports
            // itself connected; in every other case it gets the idle layout.
            if (connection != null && connection.bike != null && connection.bike.connected)
                trainingSession.view.showConnectedState();
            else
                trainingSession.view.showIdleState();

            ActivityRecorder recorder = trainingSession.recorder;
            if (recorder != null)
            {
                // Preferences are read again on each resume, so changes made on another screen
                // take effect, and the recorder's paused flag is cleared.
                recorder.autoPause = recorder.preferences.getAutoPause();
                recorder.autoUpload = recorder.preferences.getAutoUpload();
                recorder.privacy = recorder.preferences.getPrivacy();
                recorder.paused = false;
            }

            // The warning is offered only when nothing is running and no start is pending;
            // showWarningDialog also skips it while one is already held.
            if (!trainingSession.started && trainingSession.pendingStart == null) {
                showWarningDialog();
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The weight is stored as a float with a default of 70, and the cast truncates it, so
            // 72.9 becomes 72.
            trainingSession.setWeight((int) prefs.getFloat("weightFloat", 70.0f));
        }
    }

    public void showWarningDialog() {
        // Only checks the field; the posted task runs later, so this guard depends on that task
        // setting warningDialog.
        if (this.warningDialog != null)
            return;

        this.runOnUiThread(new ShowWarningDialogTask(this));
    }

    @Override
    public void showMessage(String msg) {
        this.runOnUiThread(new ShowMessageTask(this, msg));
    }

    @Override
    public void refreshDisplay() {
        this.runOnUiThread(new RefreshDisplayTask(this));
    }

    @Override
    public void updateTrainingTime(int minutes) {
        this.runOnUiThread(new UpdateTrainingTimeTask(this, minutes));
    }

    @Override
    public void setControlsVisible(boolean show) {
        this.runOnUiThread(new SetControlsVisibleTask(this, show));
    }

    @Override
    public void resetDisplay() {
        // Posts two separate tasks, power views first and workout views second, on the UI thread.
        refreshPowerViews();
        refreshWorkoutViews();
    }

    @Override
    public void updateCadence(int cadence) {
        this.runOnUiThread(new UpdateCadenceTask(this, cadence));
    }

    @Override
    public void stopTrainingDisplay() {

        // Clears started at once on the calling thread, so setupViews and onBackPressed see the
        // stopped state before the UI task runs.
        this.trainingSession.setStarted(false);

        this.runOnUiThread(new StopTrainingDisplayTask(this));
    }

    @Override
    public void updateStartButton() {
        this.runOnUiThread(new UpdateStartButtonTask(this));
    }

    @Override
    public void dismissDialog() {
        // Runs directly rather than being posted. Clearing the field makes repeat calls do
        // nothing.
        if (this.dialog!=null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public void pauseDisplay() {
        // The timer stops at once on the calling thread; only the visual change is posted.
        trainingSession.setTimerRunning(false);

        this.runOnUiThread(new PauseDisplayTask(this));
    }

    @Override
    public void showIdleState() {
        this.runOnUiThread(new ShowIdleStateTask(this));
    }

    @Override
    public void showConnectedState() {
        this.runOnUiThread(new ShowConnectedStateTask(this));
    }

    public void refreshPowerViews() {
        this.runOnUiThread(new RefreshPowerViewsTask(this));
    }

    public void refreshWorkoutViews() {
        this.runOnUiThread(new RefreshWorkoutViewsTask(this));
    }

    public GraphicalView getGraphicalView() {
        return chartView;
    }

    public final void setupViews() {
        boolean workoutLoadMode;

        // Replaces the whole view tree, so every view field below must be looked up again.
        setContentView(LayoutResources.activity_profile_training);

        setSupportActionBar((Toolbar)findViewById(IdResources.profileTrainingToolbar));

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        chartLayout = (LinearLayout)findViewById(IdResources.llChart);
        powerView = (TextView)findViewById(IdResources.tvPower);
        cadenceView = (TextView)findViewById(IdResources.tvCadence);
        distanceView = (TextView)findViewById(IdResources.tvDistance);
        workoutLoadView = (TextView)findViewById(IdResources.tvWorkoutLoad);
        heartRateView = (TextView)findViewById(IdResources.tvHeartRate);
        inclineView = (TextView)findViewById(IdResources.tvIncline);
        difficultyView = (TextView)findViewById(IdResources.tvDifficulty);
        resistancePermanentView = (TextView)findViewById(IdResources.resistanceIndicatorPermanent);

        int permanentIndicatorDrawable = this.settings.permanentIndicatorDrawable;
        // -1 means no permanent indicator drawable; in that case resistanceView is not looked up.
        if(permanentIndicatorDrawable != -1) {
            resistancePermanentView.setCompoundDrawablesWithIntrinsicBounds(permanentIndicatorDrawable, 0, 0, 0);
            resistanceView = (TextView)findViewById(IdResources.resistanceIndicator);
        }

        resistanceDial = new ResistanceIndicator(
                this,
                (LinearLayout) findViewById(IdResources.layoutResistanceIndicator),
                (ImageView) findViewById(IdResources.dial),
                (ImageView) findViewById(IdResources.dialValues),
                true);

        // The new dial is limited to the configured minimum and maximum resistance.
        resistanceDial.setRange(this.settings.minResistance, this.settings.maxResistance);

        trainingTimeView = (TextView)findViewById(IdResources.tvTrainingTime);
        // Shows the session's trainingTime when a session exists and 1500 otherwise, formatted
        // with ":" as separator.
        trainingTimeView.setText(DpUtils.formatTime(this.trainingSession != null ? (long) this.trainingSession.trainingTime : 1500L, ":"));

        timeMinusButton = (Button)findViewById(IdResources.btTrainingTimeMinus);
        timeMinusButton.setOnClickListener(new TimeMinusClickListener(this));

        timePlusButton = (Button)findViewById(IdResources.btTrainingTimePlus);
        timePlusButton.setOnClickListener(new TimePlusClickListener(this));

        startButton = (Button)findViewById(IdResources.btStart);
        // Start is enabled only when the connection manager already holds a bike.
        startButton.setEnabled(profileHelper.bike != null);

        startButton.setOnClickListener(new StartClickListener(this));

        placeDeviceTextView = (TextView)findViewById(IdResources.placeDeviceOnEquipmentTextView);

        placeDeviceTextView.setVisibility(View.GONE);

        // Labels follow the session state: a started session gets plus and minus, anything else
        // gets lower and greater and the idle state.
        if (this.trainingSession != null && this.trainingSession.started)
            workoutLoadMode = true;
        else
            workoutLoadMode = false;
        setButtonLabels(workoutLoadMode);

        if (this.chartLayout != null && this.chartView != null)
        {
            // A view can have only one parent, so the chart is detached from its old container
            // before it is added to the new layout.
            if (this.chartView.getParent() != null) {
                ((ViewGroup)this.chartView.getParent()).removeView(this.chartView);
                this.chartLayout.removeAllViews();
            }

            this.chartLayout.addView(this.chartView);
        }
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        // Disabling removes only the touch listeners; the click listeners set in setupViews stay
        // active.
        if (!enabled)
        {
            this.timeMinusButton.setOnTouchListener(null);
            this.timePlusButton.setOnTouchListener(null);

            return;
        }

        // Touch listeners are attached only at difficulty 1; at any other difficulty, enabling
        // leaves the existing touch listeners as they are.
        if (this.trainingSession.difficulty == 1)
        {
            this.timeMinusButton.setOnTouchListener(new TimeMinusTouchListener(this));
            this.timePlusButton.setOnTouchListener(new TimePlusTouchListener(this));
        }
    }

    @Override
    public void showPausedDisplay() {
        this.runOnUiThread(new ShowPausedDisplayTask(this));
    }

    @Override
    public void updateMenuState(boolean active) {
        // Does nothing until onCreateOptionsMenu has created the controller.
        if (this.menuController == null)
            return;
        if (active)
            this.menuController.start();
        else
            this.menuController.stop();
    }

    @Override
    public void setTrainingActive(boolean active) {
        this.runOnUiThread(new SetTrainingActiveTask(this, active));
    }

    @Override
    public void onSessionEnded() {
        this.runOnUiThread(new OnSessionEndedTask(this));
    }

    @Override
    public void hideResistanceDial() {
        this.runOnUiThread(new HideResistanceDialTask(this));
    }

    @Override
    public void showProfileData(ProfilePoint currentPoint, ProfileStats stats) {
        this.runOnUiThread(new ShowProfileDataTask(this, currentPoint, stats));
    }

    @Override
    public void showCountdown(int countdown) {
        this.runOnUiThread(new ShowCountdownTask(this, countdown));
    }

    @Override
    public void showStatusText(String text) {
        this.runOnUiThread(new ShowStatusTextTask(this, text));
    }

    @Override
    public void setButtonLabels(boolean workoutLoadMode) {
        // Workout-load mode uses the minus and plus strings, and otherwise the lower and greater
        // strings. They are resolved on the calling thread and only applied on the UI thread.
        String lessText = getString(workoutLoadMode ? R.string.general_minus : R.string.general_lower);
        String moreText = getString(workoutLoadMode ? R.string.general_plus : R.string.general_greater);

        this.runOnUiThread(new SetButtonLabelsTask(this, lessText, moreText));

        // Leaving workout-load mode also posts the idle-state layout.
        if (!workoutLoadMode)
            showIdleState();
    }

    @Override
    public void setWeightFactor(float weightFactor) {
        this.runOnUiThread(new SetWeightFactorTask(this, weightFactor));
    }

    @Override
    public void showResistanceLevel(final int resistanceLevel) {
        this.runOnUiThread(new ShowResistanceLevelTask(this, resistanceLevel));
    }

    @Override
    public void showWorkoutLoad(final int totalWatts) {
        this.runOnUiThread(new ShowWorkoutLoadTask(this, totalWatts));
    }

    @Override
    public void showIncline(final int inclinePercent)
    {
        this.runOnUiThread(new ShowInclineTask(this, inclinePercent));
    }

    @Override
    public void showDifficulty(final int difficulty) {
        this.runOnUiThread(new ShowDifficultyTask(this, difficulty));
    }
}
