/*
 * Options that select how the native parser runs, each carrying the int code that CruxFitParser
 * passes to create_cpp_obj.
 */
package com.ralrevio.crux.fit;

public enum CruxFitParserOptions {

    DEFAULT(0),

    SKIP_HEADER(2);

    public static final CruxFitParserOptions[] VALUES = CruxFitParserOptions.values();

    /**
     * Linear search of the cached values that returns null for an unknown code.
     */
    public static CruxFitParserOptions fromCode(int code) {
        for (CruxFitParserOptions e : VALUES)
            if (e.code == code)
                return e;
        return null;
    }

    public static CruxFitParserOptions fromCode(int code, CruxFitParserOptions defaultTo) {
        CruxFitParserOptions e = fromCode(code);
        return e != null ? e : defaultTo;
    }

    private final int code;

    private CruxFitParserOptions(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
