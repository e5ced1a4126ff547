/*
 * Receives Agora RTC engine callbacks for one TrainingPlayManager and turns them into app-side
 * updates. A volume report is handed to the current rank fragment and logged. In multiplayer
 * sessions it also becomes a speaking state on each participant in RtcParticipantRegistry. An
 * engine error hides the top back button. A successful channel join posts a MuteButtonRunnable to
 * the activity's UI thread. The handler keeps no state of its own beyond the manager reference; it
 * reaches the activity, fragment and message manager through that reference.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;
import com.jalrilia.trainingapps.helper.activity.play.RankFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.List;

/**
 * Handles Agora engine callbacks for the owning TrainingPlayManager.
 */
public final class AudioEventHandler extends IRtcEngineEventHandler {

    /**
     * The owning manager, through which every callback reaches the activity, its current fragment,
     * the multiplayer flag and the message manager.
     */
    public final TrainingPlayManager manager;

    // Tag used for logging
    public final String logTag = "AUDIOMICMANAGER";

    public AudioEventHandler(TrainingPlayManager outerManager) {
        super();
        this.manager = outerManager;
    }

    @Override
    public final void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        // A null or empty speaker array skips all updates and logging, but control still reaches
        // the super call at the end.
        if (speakers != null && !(speakers.length == 0)) {
            TrainingPlayManager playManager = this.manager;
            RankFragment rankFragment = playManager.activity.getCurrentFragment().getRankFragment();
            if (rankFragment != null) {
                // The fragment receives the array reference as passed in, and only when a rank
                // fragment currently exists.
                rankFragment.volumeInfos = speakers;
            }
            AppLogger logger = AppLogger.logger;
            String tag = this.logTag;
            logger.tag(tag);

            // Joins the entries with ", ", with no prefix or suffix and with a limit of -1, so the
            // "..." truncation marker is never added. Each entry is formatted by
            // DispatchFunction8, which is built from the manager with kind 1.
            String intensities = kotlin.collections.ArraysKt.joinToString(speakers, ", ", "", "", -1, "...", new DispatchFunction8(playManager, 1));
            logger.debug("onAudioVolumeIndication: " + intensities);

            if (playManager.isMultiplayer()) {
                List<Participant2> participants = RtcParticipantRegistry.participants;

                // UID 0 is the local user; any other UID is a remote user's Agora id.
                if (speakers.length == 1 && speakers[0].uid == 0) {

                    Participant2.ParticipantRole targetRole = Participant2.ParticipantRole.MY_BEST;

                    // A lone entry with uid 0 updates only the local participant. Every remote
                    // participant keeps its previous speaking state, and a missing local
                    // participant means nothing changes.
                    Participant2 myself = RtcParticipantRegistry.findLocalParticipant();
                    if (myself != null) {
                        myself.speakingState = RtcParticipantRegistry.updateSpeakingState(myself, speakers[0]);
                    }

                } else {

                    // The inner loop stops at the first entry with a matching uid, so a duplicate
                    // uid in the array is ignored after its first occurrence.
                    for (Participant2 participant : RtcParticipantRegistry.participants) { // For each participant, find if they have a matching volume info entry.

                        AudioVolumeInfo volumeInfo = null;
                        for (AudioVolumeInfo speakerVolume : speakers) {
                            if (speakerVolume.uid == participant.userId) {
                                volumeInfo = speakerVolume;
                                break;
                            }
                        }

                        // Participants missing from the speakers get a null volume info.
                        participant.speakingState = RtcParticipantRegistry.updateSpeakingState(participant, volumeInfo);
                    }
                }
            }
        }
        // The base handler is called last, on every path, including the one for null or empty
        // arrays.
        super.onAudioVolumeIndication(speakers, totalVolume);
    }

    /**
     * Called when an error occurs during the engine's operation.
     */
    @Override
    public final void onError(final int err) {
        // The base handler runs first. The back button is then hidden for any error code, and the
        // code is logged afterwards.
        super.onError(err);
        TrainingPlayManager playManager = this.manager;
        AppCompatActivity activity = playManager.activity;
        // If the current layout has no view with this id, the lookup returns null and only the log
        // line runs.
        View button = (Button) activity.findViewById(R.id.top_navigation_back);
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        AppLogger logger = AppLogger.logger;
        logger.tag(this.logTag).info("onError: " + err);
    }

    /**
     * Called when the local user joins a channel.
     */
    @Override
    public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The channel name, the uid and the elapsed value are logged comma-separated in that
        // order, for example "room1,42,310".
        super.onJoinChannelSuccess(channel, uid, elapsed);
        AppLogger logger = AppLogger.logger;

        String tag = this.logTag;
        logger.tag(tag);
        logger.info("onJoinChannelSuccess: " + channel + "," + uid + "," + elapsed);

        // Post a runnable to the UI thread to safely update any views.
        final TrainingActivity activity = this.manager.activity;
        // The message manager is read on the callback's thread, before the runnable is posted. The
        // activity is passed to the runnable twice.
        final PlayMessageHelper handler = this.manager.getMessageManager();
        MuteButtonRunnable runnable = new MuteButtonRunnable(activity, activity, handler);
        activity.runOnUiThread(runnable);
    }
}
