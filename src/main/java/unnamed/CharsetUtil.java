/*
 * Resolves the Shift_JIS, GB2312 and EUC-JP charsets once at class load, storing null for any the
 * runtime lacks, and records whether the platform default charset is Shift_JIS or EUC-JP. Callers
 * must null-check the two public charset fields before use.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class CharsetUtil {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset GB2312_CHARSET;
    public static final boolean IS_DEFAULT_JAPANESE_COMPATIBLE;
    public static final Charset SHIFT_JIS_CHARSET;

    static {
        Charset shiftJis;
        Charset gb2312;
        Charset eucJp;
        try {
            shiftJis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException unused) {
            shiftJis = null;
        }
        SHIFT_JIS_CHARSET = shiftJis;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException unused2) {
            gb2312 = null;
        }
        GB2312_CHARSET = gb2312;
        try {
            eucJp = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException unused3) {
            eucJp = null;
        }
        // EUC-JP lives only in a local, so it affects just this flag; an unsupported charset
        // counts as not matching the default.
        if ((SHIFT_JIS_CHARSET == null || !SHIFT_JIS_CHARSET.equals(DEFAULT_CHARSET)) && (eucJp == null || !eucJp.equals(DEFAULT_CHARSET))) {
            IS_DEFAULT_JAPANESE_COMPATIBLE = false;
        } else {
            IS_DEFAULT_JAPANESE_COMPATIBLE = true;
        }
    }
}
