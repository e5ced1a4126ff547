package unnamed;

/**
 * Byte sequences found in GIF, WebP and HEIF file headers.
 */
public final class ImageSignatures2 {

    /**
     * A GIF header starts with one of two six-byte versions, so a check has to try both constants.
     */
    public static final og2 GIF87A_SIGNATURE = og2.a.c("GIF87a");
    public static final og2 GIF89A_SIGNATURE = og2.a.c("GIF89a");

    public static final og2 RIFF_SIGNATURE = og2.a.c("RIFF");

    public static final og2 WEBP_SIGNATURE = og2.a.c("WEBP");

    public static final og2 VP8X_SIGNATURE = og2.a.c("VP8X");

    /**
     * These four tags only ever mark a HEIF file together: ftyp is the box type, and the three
     * brands are checked after it.
     */
    public static final og2 FTYP_SIGNATURE = og2.a.c("ftyp");
    public static final og2 MSF1_SIGNATURE = og2.a.c("msf1");
    public static final og2 HEVC_SIGNATURE = og2.a.c("hevc");
    public static final og2 HEVX_SIGNATURE = og2.a.c("hevx");

}
