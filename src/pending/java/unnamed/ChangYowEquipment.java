/*
 * Equipment2 implementation whose lifecycle callbacks (readyToStart, startTraining, resume and
 * stop) each only write a debug line to the shared log channel, naming the callback under this
 * class's log tag.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public class ChangYowEquipment extends Equipment2 {

    public final String logTag;
    public final String apiKey;

    public ChangYowEquipment(Context context) {
        this.apiKey = "YOUR_API_KEY";
        this.logTag = "EquipmentChangYow";
    }

    @Override
    public void readyToStart() {
        Logs.LogChannel logChannel = Logs.channel;
        // The tag is set on the shared channel right before each message, because other users of
        // Logs.channel may have changed it.
        logChannel.tag(logTag);
        logChannel.debug("readyToStart");
    }

    @Override
    public void startTraining() {
        Logs.LogChannel logChannel = Logs.channel;
        logChannel.tag(logTag);
        logChannel.debug("startTraining");
    }

    @Override
    public void resume() {
        Logs.LogChannel logChannel = Logs.channel;
        logChannel.tag(logTag);
        logChannel.debug("resume");
    }

    @Override
    public void stop() {
        Logs.LogChannel logChannel = Logs.channel;
        logChannel.tag(logTag);
        logChannel.debug("stop");
    }
}
