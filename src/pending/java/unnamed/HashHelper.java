package unnamed;

import java.util.List;

public final class HashHelper implements UrlPatternProvider3, ValueSupplier9 {
    public static final int DEFAULT_SEED = 0;
    public static final ComposableContent4 hashCacheA;
    public static final ComposableContent4 hashCacheB;
    public static final ComposableContent4 hashCacheC;
    public static final ComposableContent4 hashCacheD;
    public static final ComposableContent4 hashCacheE;
    public static final ComposableContent4 hashCacheF;

    static {
        ContentRenderer2 contentRenderer2 = new ContentRenderer2();
        hashCacheA = new ComposableContent4(contentRenderer2, false, -1664548175);
        ProgressIndicatorContent2 progressIndicatorContent2 = new ProgressIndicatorContent2();
        hashCacheB = new ComposableContent4(progressIndicatorContent2, false, -1545023421);
        ContentRenderer3 contentRenderer3 = new ContentRenderer3();
        hashCacheC = new ComposableContent4(contentRenderer3, false, -2090897964);
        ContentRenderer4 contentRenderer4 = new ContentRenderer4();
        hashCacheD = new ComposableContent4(contentRenderer4, false, -785668894);
        ContentRenderer5 contentRenderer5 = new ContentRenderer5();
        hashCacheE = new ComposableContent4(contentRenderer5, false, 118782956);
        ContentRenderer6 contentRenderer6 = new ContentRenderer6();
        hashCacheF = new ComposableContent4(contentRenderer6, false, -480642755);
    }

    /**
     * Multiplies, rotates left by 15 and multiplies again, all with 32-bit wraparound. An input of
     * 0 gives 0.
     */
    public static int smearHash(int value) {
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
        int end = UrlEndFinder.find(offset + 3, charSequence);
        if (end == -1) {
            return null;
        }
        // The span ends one past the index UrlEndFinder returns.
        return new LinkInfo(LinkKind.URL, schemeStart, end + 1);
    }

    @Override
    public Object supply() {
        List flags = FlagList.entries;
        return (int) ExperimentFlags.current.get().readValue();
    }
}
