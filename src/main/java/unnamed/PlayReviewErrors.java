/*
 * Two static lookup tables keyed by the same three in-app review error codes: messages maps each
 * code to advice text, and codeNames maps it to its constant name.
 */
package unnamed;

import java.util.HashMap;

public final class PlayReviewErrors {
    /**
     * Keys are boxed Integers, so get(-1) finds an entry while an unknown code returns null.
     */
    public static final HashMap messages = new HashMap();
    public static final HashMap codeNames = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        codeNames.put(-2, "INVALID_REQUEST");
        codeNames.put(-100, "INTERNAL_ERROR");
    }
}
