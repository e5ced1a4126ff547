/*
 * Packs a command and an optional string map into a versioned JSON message and sends it as a
 * system broadcast, logging the outcome. The sending package name and the current time in
 * milliseconds are stamped into every message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class BroadcastSender {
    public final Context context;

    public BroadcastSender(Context context) {
        this.context = Objects.requireNonNull(context);
    }

    /**
     * Exceptions from building or sending are caught and logged, not rethrown, so a failed send is
     * visible only in the log.
     */
    public final void sendEvent(String command, Map<String, String> data) {
        Context context = this.context;
        try {
            JSONObject message = new JSONObject();
            message.put("version", 1);
            message.put("command", command);
            message.put("timestamp", System.currentTimeMillis());
            message.put("sender", context.getPackageName());

            // Put extra data
            JSONObject dataJson = new JSONObject();
            // A null map still yields an empty data object, so receivers can rely on the key being
            // present.
            if (data != null) {
                for (java.util.Map.Entry<String, String> entry : data.entrySet()) {
                    dataJson.put(entry.getKey(), entry.getValue());
                }
            }
            message.put("data", dataJson);

            Intent intent = new Intent("com.jalrilia.APP_BROADCAST_EVENT");
            // The whole message travels as one JSON string extra.
            intent.putExtra("broadcast_message", message.toString());

            context.sendBroadcast(intent);
            AppLogger.info("📡 Sent to Contoso: " + command + " | Payload: " + message);
        } catch (Exception e) {
            AppLogger.error(e, "❌ Failed to send Contoso event");
        }
    }
}
