package com.batch.android;

import android.content.Intent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Batch push SDK's push payload, which no registry here serves: a push is Batch's
 * when its extras carry Batch's "com.batch" JSON; anything else is not parsed.
 */
public final class BatchPushPayload {
    /** The extra a Batch push carries its own data in. */
    static final String BATCH_EXTRA = "com.batch";

    private final JSONObject data;

    private BatchPushPayload(JSONObject data) {
        this.data = data;
    }

    /** Reads the Batch data of a received push; a push without it, or with data that is no JSON object, is refused. */
    public static BatchPushPayload payloadFromReceiverIntent(Intent intent) throws ParsingException {
        String raw = intent.getStringExtra(BATCH_EXTRA);
        if (raw == null) {
            throw new ParsingException("Not a Batch push: no " + BATCH_EXTRA + " extra");
        }
        try {
            return new BatchPushPayload(new JSONObject(raw));
        } catch (JSONException e) {
            throw new ParsingException("Unreadable Batch data: " + e.getMessage());
        }
    }

    public static final class ParsingException extends Exception {
        public ParsingException(String message) {
            super(message);
        }
    }
}
