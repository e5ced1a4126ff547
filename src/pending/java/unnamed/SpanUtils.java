/*
 * Helpers for subtitle cue text size. stripSizeSpans clears a builder's size settings and removes
 * size spans from its text. scaleByUnit turns a stored size and size type into an absolute size
 * measured against one of two heights.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class SpanUtils {
    public static void stripSizeSpans(SubtitleCue.Builder builder) {
        // -3.4028235E38 marks an unset text size
        builder.textSize = -3.4028235E38f;
        // Integer.MIN_VALUE is the matching unset size type; scaleByUnit returns the unset marker
        // for any type other than 0, 1 or 2.
        builder.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = builder.text;
        if (charSequence instanceof Spanned) {
            // Spanned text that cannot be changed is first copied into a SpannableString, so that
            // its spans can be removed.
            if (!(charSequence instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(charSequence));
            }
            CharSequence charSequence2 = builder.text;
            charSequence2.getClass();
            Spannable spannable = (Spannable) charSequence2;
            int length = spannable.length();
            // getSpans over the whole text with Object.class returns every span; only absolute and
            // relative size spans are removed, and all other spans stay.
            for (Object obj : spannable.getSpans(0, length, Object.class)) {
                if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    public static float scaleByUnit(float size, int sizeType, int paddedHeight, int fullHeight) {
        if (size == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        // Type 0 scales by fullHeight, type 1 by paddedHeight, and type 2 returns the size
        // unchanged; for example size 0.05 with type 0 and fullHeight 1000 gives 50.
        if (sizeType != 0) {
            if (sizeType != 1) {
                return sizeType != 2 ? -3.4028235E38f : size;
            }
            fullHeight = paddedHeight;
        }
        return fullHeight * size;
    }
}
