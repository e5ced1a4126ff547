/*
 * Process-wide static registry of call participants shared by every caller, with no instance
 * state. addLocalParticipant adds at most one LOCAL entry built from the loaded user, and
 * findLocalParticipant looks it up. mergeRemoteStreams folds training data from a second list into
 * matching entries. toJson serializes each entry's stream id and role. updateSpeakingState maps a
 * volume reading to a speaking state and schedules a later reset to OFF on the daemon "voice"
 * timer thread, so that thread also writes participants' speakingState.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RtcParticipantRegistry {
    /**
     * Separate from participants: the methods here only read it through getRemoteParticipants and
     * never fill it.
     */
    public static List<Participant2> remoteParticipants = new ArrayList();
    public static int localCount = 0;
    public static List<Participant2> participants = new ArrayList();
    private static final Timer speakingTimer = new Timer("voice", true);

    /**
     * For every participant, each entry in mateParticipants with the same userId has its
     * trainingData copied in via putAll. With several matches, later ones overwrite earlier keys.
     * Participants with no match, and mates with no match, are left as they are.
     */
    public static void mergeRemoteStreams(ArrayList<Participant2> mateParticipants) {
        ListIterator<Participant2> listIterator = participants.listIterator();
        while (listIterator.hasNext()) {
            Participant2 next = listIterator.next();
            Iterator<Participant2> it = mateParticipants.iterator();
            while (it.hasNext()) {
                Participant2 next2 = it.next();
                if (next.userId == next2.userId) {
                    next.trainingData.putAll(next2.trainingData);
                }
            }
        }
    }

    public static Participant2.SpeakingState updateSpeakingState(Participant2 participant2, IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo) {
        // A MUTE participant stays MUTE regardless of volume. A null volume info counts as volume
        // 0 and yields OFF.
        if (participant2.speakingState != Participant2.SpeakingState.MUTE) {
            if ((audioVolumeInfo != null ? audioVolumeInfo.volume : 0) > 0) {
                // Each call with positive volume schedules a task on a shared Timer. About 999 ms
                // later it sets OFF on the participant directly, whatever the caller did with the
                // returned ON.
                speakingTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        participant2.speakingState = Participant2.SpeakingState.OFF;
                    }
                }, 999L);
                return Participant2.SpeakingState.ON;
            }
            return Participant2.SpeakingState.OFF;
        }
        return Participant2.SpeakingState.MUTE;
    }

    /**
     * Produces one object per participant, with "id" from streamId and "type" from the role's enum
     * name, or null when there is no role.
     */
    public static String toJson() {
        JSONArray jSONArray = new JSONArray();
        try {
            Iterator<Participant2> it = participants.iterator();
            while (it.hasNext()) {
                Participant2 next = it.next();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", next.streamId);
                jSONObject.put("type", next.role != null ? next.role.name() : null);
                jSONArray.put(jSONObject);
            }
        } catch (Exception unused) {
        }
        return jSONArray.toString();
    }

    /**
     * Returns the first participant whose role is LOCAL, or null if there is none.
     */
    public static Participant2 findLocalParticipant() {
        Participant2.ParticipantRole participantRole = Participant2.ParticipantRole.LOCAL;
        for (Object obj : participants) {
            if (((Participant2) obj).role == participantRole) {
                return (Participant2) obj;
            }
        }
        return null;
    }

    public static List<Participant2> getRemoteParticipants() {
        // Returns the live static list itself, so changes by the caller affect every other user of
        // the registry.
        return remoteParticipants;
    }

    /**
     * Does nothing when the context has no loaded user or a LOCAL participant already exists, so
     * repeated calls add at most one local entry. A new entry always gets streamId 1 and an empty
     * trainingData map.
     */
    public static void addLocalParticipant(UserContext context) {
        UserObject userObject = context.getApiLoadedUser();
        if (userObject != null) {
            Participant2.ParticipantRole participantRole = Participant2.ParticipantRole.LOCAL;
            if (findLocalParticipant() == null) {
                Participant2 participant = new Participant2(userObject.getId());
                participant.name = userObject.getUsername();
                participant.avatarUrl = userObject.getAvatarUrl();
                participant.role = participantRole;
                participant.userId = userObject.getId();
                participant.streamId = 1;
                participant.trainingData = new HashMap<>();
                participants.add(participant);
            }
        }
    }
}
