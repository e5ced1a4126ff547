/*
 * Builds six composable lambda instances once at class load, each wrapping its own renderer object
 * under a fixed key. It also mixes integer hash codes with a multiply-rotate-multiply step, copies
 * the fields of a HashSource into a new ColorTheme2, finds a URL span around a "://" marker for
 * link detection, and supplies an integer read from the current experiment flags.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class HashHelper implements UrlPatternProvider3, ValueSupplier9 {
    public static final int DEFAULT_SEED = 0;
    public static final ComposableLambda hashCacheA;
    public static final ComposableLambda hashCacheB;
    public static final ComposableLambda hashCacheC;
    public static final ComposableLambda hashCacheD;
    public static final ComposableLambda hashCacheE;
    public static final ComposableLambda hashCacheF;

    static {
        // Each instance is created once, when the class loads, with a fixed integer key and
        // tracking turned off.
        ContentRenderer2 contentRenderer2 = new ContentRenderer2();
        hashCacheA = ComposableLambdaKt.composableLambdaInstance(-1664548175, false, contentRenderer2);
        ProgressIndicatorContent2 progressIndicatorContent2 = new ProgressIndicatorContent2();
        hashCacheB = ComposableLambdaKt.composableLambdaInstance(-1545023421, false, progressIndicatorContent2);
        ContentRenderer3 contentRenderer3 = new ContentRenderer3();
        hashCacheC = ComposableLambdaKt.composableLambdaInstance(-2090897964, false, contentRenderer3);
        ContentRenderer4 contentRenderer4 = new ContentRenderer4();
        hashCacheD = ComposableLambdaKt.composableLambdaInstance(-785668894, false, contentRenderer4);
        ContentRenderer5 contentRenderer5 = new ContentRenderer5();
        hashCacheE = ComposableLambdaKt.composableLambdaInstance(118782956, false, contentRenderer5);
        ContentRenderer6 contentRenderer6 = new ContentRenderer6();
        hashCacheF = ComposableLambdaKt.composableLambdaInstance(-480642755, false, contentRenderer6);
    }

    /**
     * Multiplies, rotates left by 15 and multiplies again, all with 32-bit wraparound. An input of
     * 0 gives 0.
     */
    public static int smearHash(int value) {
        // The products are taken as long values and then cast back to int, so only the low 32 bits
        // are kept.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * A null object hashes like hashCode 0, which gives 0.
     */
    public static int hashOf(Object obj) {
        return smearHash(obj != null ? obj.hashCode() : 0);
    }

    public static final ColorTheme2 copy(HashSource source) {
        // Throws NullPointerException for a null source before any field is read.
        source.getClass();
        return new ColorTheme2(source.first, source.second, source.third, source.fourth, source.fifth, source.sixth, source.seventh, source.eighth, source.ninth, source.tenth, source.eleventh, source.twelfth, source.thirteenth, source.fourteenth, source.fifteenth, source.sixteenth, source.seventeenth, source.nineteenth);
    }

    /** Looks back from the "://" at offset for a scheme and returns the URL span, or null. */
    @Override
    public LinkInfo findLink(CharSequence charSequence, int offset, int rootIndex) {
        int length = charSequence.length();
        if (offset + 3 >= length) {
            return null;
        }
        int next = offset + 1;
        // Only the two slashes after offset are checked here; the character at offset itself is
        // not.
        if (charSequence.charAt(next) != '/' || charSequence.charAt(offset + 2) != '/') {
            return null;
        }
        int index = offset - 1;
        int schemeStart = -1;
        int digitIndex = -1;
        // Walks left over letters, digits, '+', '-' and '.', stopping at rootIndex. schemeStart
        // ends at the leftmost letter and digitIndex at the leftmost digit.
        while (index >= rootIndex) {
            char charAt = charSequence.charAt(index);
            if ((charAt < 'A' || charAt > 'Z') && (charAt < 'a' || charAt > 'z')) {
                if (charAt < '0' || charAt > '9') {
                    if (charAt != '+' && charAt != '-' && charAt != '.') {
                        break;
                    }
                } else {
                    digitIndex = index;
                }
            } else {
                schemeStart = index;
            }
            index--;
        }
        if (schemeStart > 0 && schemeStart - 1 == digitIndex) {
            schemeStart = -1;
        }
        if (schemeStart == -1) {
            return null;
        }
        // The search for the end of the URL starts at the first character after "://".
        int end = UrlEndFinder.find(offset + 3, charSequence);
        if (end == -1) {
            return null;
        }
        // The span ends one past the index UrlEndFinder returns.
        return new LinkInfo(LinkKind.URL, schemeStart, end + 1);
    }

    /**
     * The value read from the flags is cast to int and returned boxed as an Integer.
     */
    @Override
    public Object supply() {
        List flags = FlagList.entries;
        return (int) ExperimentFlags.current.get().readValue();
    }
}
