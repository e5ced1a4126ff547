/*
 * Provides static helpers that append a numbered label and throw zzhb, plus a RangeFilter whose
 * supports returns false for every input.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class ExceptionHelper implements BillingProtoSupport.RangeFilter {
    /**
     * Appends text and then position, so ("item ", 3) on an empty builder returns "item 3" and
     * leaves that text in the builder.
     */
    public static String appendNumbered(int position, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(position);
        return builder.toString();
    }

    public static void fail(String message) throws zzhb {
        throw new zzhb(message);
    }

    @Override
    public boolean supports(int i, int i2, int i3, int i4, int i5) {
        return false;
    }
}
