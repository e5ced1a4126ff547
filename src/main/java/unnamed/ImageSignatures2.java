/*
 * Holds header tags as immutable okio ByteString constants built from UTF-8 text; the class has no
 * methods, so comparing them against file bytes is left to the code that reads them.
 */
package unnamed;

import okio.ByteString;

/**
 * Byte sequences found in GIF, WebP and HEIF file headers.
 */
public final class ImageSignatures2 {

    public static final ByteString GIF87A_SIGNATURE = ByteString.encodeUtf8("GIF87a");
    public static final ByteString GIF89A_SIGNATURE = ByteString.encodeUtf8("GIF89a");

    /**
     * A WebP file starts with RIFF, then a four-byte size, then WEBP.
     */
    public static final ByteString RIFF_SIGNATURE = ByteString.encodeUtf8("RIFF");

    public static final ByteString WEBP_SIGNATURE = ByteString.encodeUtf8("WEBP");

    public static final ByteString VP8X_SIGNATURE = ByteString.encodeUtf8("VP8X");

    /**
     * ftyp names the HEIF box whose brand fields hold values such as msf1, hevc and hevx.
     */
    public static final ByteString FTYP_SIGNATURE = ByteString.encodeUtf8("ftyp");
    public static final ByteString MSF1_SIGNATURE = ByteString.encodeUtf8("msf1");
    public static final ByteString HEVC_SIGNATURE = ByteString.encodeUtf8("hevc");
    public static final ByteString HEVX_SIGNATURE = ByteString.encodeUtf8("hevx");

}
