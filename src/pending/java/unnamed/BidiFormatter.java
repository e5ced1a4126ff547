/*
 * Wraps text in Unicode direction marks and embeddings so it displays correctly inside a
 * left-to-right or right-to-left context. unicodeWrap takes the text's overall direction from a
 * first-strong heuristic. getEntryDirection and getExitDirection then scan the text with a
 * DirectionalityEstimator to decide whether an LRM or RLM is needed before and after it. Both
 * scans use java.lang.Character directionality codes: 0 is strong left-to-right, 1 and 2 are
 * strong right-to-left, 9 is boundary neutral, 14 and 15 are LRE and LRO, 16 and 17 are RLE and
 * RLO, and 18 is PDF.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * U+200E LEFT-TO-RIGHT MARK; its RTL counterpart below is U+200F RIGHT-TO-LEFT MARK.
     */
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * Direction of the surrounding text; it decides which mark unicodeWrap may add and whether the
     * text must be embedded.
     */
    public final boolean isRtlContext;

    static {
        TextDirectionHeuristicBase defaultHeuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristicBase ltr = TextDirectionHeuristicsCompat.LTR;
        this.isRtlContext = isRtlContext;
    }

    // Returns -1 for LTR, 1 for RTL and 0 when the entry direction is unknown.
    public static int getEntryDirection(CharSequence charSequence) {
        // Scans forward until a strong character at embedding level 0 decides the answer, or until
        // another non-formatting character is met inside an explicit embedding, in which case that
        // level is recorded. For example, "hello" returns -1 at the h, while " 123" holds only
        // weak and neutral characters at level 0 and returns 0.
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        estimator.charIndex = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = estimator.charIndex;
            if (index >= estimator.textLength || firstNonEmptyEmbeddingLevel != 0) {
                break;
            }
            CharSequence text = estimator.text;
            // A high surrogate is read as a whole code point, and the cursor jumps past both of
            // its chars.
            boolean highSurrogate = Character.isHighSurrogate(estimator.lastChar = text.charAt(index));
            int nextIndex = estimator.charIndex;
            byte directionality;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, nextIndex);
                int current = estimator.charIndex;
                estimator.charIndex = Character.charCount(codePoint) + current;
                directionality = Character.getDirectionality(codePoint);
            } else {
                nextIndex++;
                estimator.charIndex = nextIndex;
                char ch = estimator.lastChar;
                // Chars below U+0700 are looked up in the precomputed table instead of calling
                // Character.getDirectionality.
                if (ch < '\u0700') {
                    directionality = DirectionalityEstimator.DIR_TYPE_CACHE[ch];
                } else {
                    directionality = Character.getDirectionality(ch);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    // An opener raises the level and remembers its direction; a PDF lowers the
                    // level and clears the remembered direction.
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingLevelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingLevelDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingLevelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Reached for a strong character inside an embedding or for any other non-formatting
            // character; a non-zero level here ends the loop.
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel != 0) {
            // If the last explicit code seen was an opener, its direction is the answer. For
            // example, RLE followed by "abc" gives 1 even though a is left-to-right.
            if (embeddingLevelDirection != 0) {
                return embeddingLevelDirection;
            }
            // Walk back to find the embedding that opened the first strong character.
            while (estimator.charIndex > 0) {
                // Going backwards, a PDF re-enters a closed embedding (level up), while an opener
                // that does not match the recorded level leaves one (level down).
                switch (estimator.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Reached for empty text, for text with only weak, neutral or boundary characters at level
        // 0, or when no matching opener is found.
        return 0;
    }

    // Returns -1 for LTR, 1 for RTL and 0 when the exit direction is unknown.
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        // Scans backward from the end, where a strong character at level 0 decides at once. The
        // first other non-formatting character found inside an embedding restarts the outer loop,
        // so lastNonEmptyEmbeddingLevel records that level, and the opener at that level then
        // gives the answer.
        estimator.charIndex = estimator.textLength;
        int embeddingLevel = 0;
        outer:
        while (true) {
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (estimator.charIndex > 0) {
                byte directionality = estimator.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // Example: "abc" + RLE + alef + PDF reads the PDF (level 1),
                                    // then the alef at level 1 (recorded as 1), then the RLE at
                                    // level 1, and returns 1.
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyEmbeddingLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel == 0) {
                    continue outer;
                }
            }
            return 0;
        }
    }

    public static BidiFormatter getInstance() {
        // Layout direction 1 is right-to-left, so RTL locales get the RTL instance.
        if ((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 1 ? 0 : 1) != 0) {
            return DEFAULT_RTL_INSTANCE;
        }
        return DEFAULT_LTR_INSTANCE;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristicInternal heuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        if (charSequence == null) {
            return null;
        }
        // The embedding decision below compares this heuristic result with the context direction.
        boolean isRtl = heuristic.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtlBefore = (isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR).isRtl(charSequence.length(), charSequence);
        String mark = "";
        String rlm = RLM_STRING;
        String lrm = LRM_STRING;
        boolean isRtlContext = this.isRtlContext;
        // Leading mark rule: in an LTR context, add an LRM when isRtlBefore is true or the text
        // starts right-to-left. In an RTL context, add an RLM when isRtlBefore is false or the
        // text starts left-to-right. getEntryDirection runs only when isRtlBefore alone does not
        // decide.
        spannableStringBuilder.append(!isRtlContext && (isRtlBefore || getEntryDirection(charSequence) == 1) ? lrm : isRtlContext && (!isRtlBefore || getEntryDirection(charSequence) == -1) ? rlm : "");
        if (isRtl != isRtlContext) {
            // Embed the text with RLE or LRE and close it with PDF.
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule using getExitDirection.
        boolean isRtlAfter = (isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR).isRtl(charSequence.length(), charSequence);
        if (!isRtlContext && (isRtlAfter || getExitDirection(charSequence) == 1)) {
            mark = lrm;
        } else if (isRtlContext && (!isRtlAfter || getExitDirection(charSequence) == -1)) {
            mark = rlm;
        }
        spannableStringBuilder.append(mark);
        return spannableStringBuilder;
    }

    /**
     * Cursor over a fixed text: charIndex is the position and lastChar is the last char read. The
     * scans above move charIndex directly as well as through previousDirectionality.
     */
    public static final class DirectionalityEstimator {
        /**
         * 1792 is 0x700, so the table covers exactly the chars below U+0700 that the scans look
         * up.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public int charIndex;
        public char lastChar;
        public final CharSequence text;
        public final int textLength;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence charSequence) {
            this.text = charSequence;
            // Length is read once, so the text must not change while the estimator uses it.
            this.textLength = charSequence.length();
        }

        public final byte previousDirectionality() {
            // Steps back one code point and returns its directionality. Callers check charIndex >
            // 0 first, because charIndex 0 would read index -1. A low surrogate moves the cursor
            // back over the whole pair.
            char previousChar = this.text.charAt(this.charIndex - 1);
            this.lastChar = previousChar;
            if (Character.isLowSurrogate(previousChar)) {
                int codePoint = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            int index = this.charIndex - 1;
            this.charIndex = index;
            char ch = this.lastChar;
            return ch < '\u0700' ? DIR_TYPE_CACHE[ch] : Character.getDirectionality(ch);
        }
    }
}
