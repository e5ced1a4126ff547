/*
 * Serializes the result of a file-listing query and reads it back. On the answering side,
 * encodeFileInfosParts writes the base folder, a count and one record per entry, with paths
 * relative to that folder; it optionally gzips that body, adds a header carrying the query's flags
 * and splits everything into FILE_INFOS packets. Incoming fragments are wrapped as BFileInfosPart.
 * Once they are reassembled, decodeFileInfos reads the header, unzips the body if flag bit 3 says
 * so and rebuilds each entry with decodeNextFileInfo. md5 supplies the digest string used by
 * BoltFileInfoImplem.fromFile.
 */
package com.ralrevio.connector.packets.bolt.file;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.codecs.GZipHelper;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.bolt.BoltFile;
import com.ralrevio.connector.capabilities.bolt.BoltFileQuery;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;

public class BFileInfosCodec {
    
    private static final String TAG = "BFileInfosCodec";

    //
    // REQ PART
    //
    
    public static class BFileInfosPart extends BFilePacket implements IBlobPacket {
        
        /**
         * Each blob accessor delegates to this decoded fragment.
         */
        private final IBlobPacket mBlobPart;
        
        public BFileInfosPart(IBlobPacket blobPart) {
            super(Packet.Type.BFileInfosPart);
            mBlobPart = blobPart;
        }
        
        @Override
        public Integer getBlobId() {
            return mBlobPart.getBlobId();
        }
        
        @Override
        public byte[] getData() {
            return mBlobPart.getData();
        }
        
        @Override
        public int getSequence() {
            return mBlobPart.getSequence();
        }
        
        @Override
        public boolean isLast() {
            return mBlobPart.isLast();
        }
        
        @Override
        public String toString() {
            return "BFileInfosPart [reqId=" + getBlobId() + "seq=" + getSequence() + "]";
        }
    }
    
    /**
     * A null from BlobUtils means the fragment could not be decoded, and it is returned as null.
     */
    public static BFilePacket decodeFileInfosPart(Decoder decoder, boolean canBeZipped) {
        IBlobPacket blobPart = BlobUtils.decodePacketFromRaw(decoder, true, canBeZipped);
        
        if (blobPart != null) {
            return new BFileInfosPart(blobPart);
        }
        
        return null;
    }
    
    
    //
    // FILE INFO
    //
    
    private static boolean decodeFlags0_isFile(int flags) { return Decode.bit(flags, 0); }
    private static boolean decodeFlags0_hasMd5(int flags) { return Decode.bit(flags, 1); }
    
    /**
     * Sets the per-record flag byte: bit 0 marks a regular file, and bit 1 means an MD5 string
     * follows the fixed fields.
     */
    public static int encodeFlags0(boolean isFile, boolean hasMd5) {
        int flags = 0;
        flags = Encode.bit(flags, 0, isFile);
        flags = Encode.bit(flags, 1, hasMd5);
        return flags;
    }
    
    /**
     * @see #decodeNextFileInfo(Decoder, String)
     */
    private static void encodeFileInfo(Encoder encoder, String basePath, BoltFile.BoltFileInfo info) {
        // Stores the path relative to basePath to shorten each record; otherwise Logger.assert_ is
        // called with both values and, if it returns, the full path is written. Record layout is
        // the flags byte, path, update time as 32-bit seconds, size as uint32, then the MD5 string
        // only when hasMd5.
        String path = info.getPath();
        if (path.startsWith(basePath)) {
            path = path.substring(basePath.length());
        } else {
            Logger.assert_(basePath, "not found in", path);
        }

        boolean isFile = info.isFile();
        TimeInstant updateTime = info.getUpdateTime();
        long size = info.getSize();
        String md5 = info.getMd5();
        boolean hasMd5 = md5 != null;
        
        encoder.uint8(encodeFlags0(isFile, hasMd5));
        encoder.stringWithNull(path);
        encoder.timeInstantSec32(updateTime);
        encoder.uint32(size);
        
        if (hasMd5) {
            encoder.stringWithNull(md5);
        }
    }
    
    /**
     * Calculates the MD5 of a file.
     * 
     * @return md5, or null on failure
     */
    public static String md5(File file) {
        // Any exception, such as a missing MD5 provider or an unreadable file, is caught below and
        // yields null.
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            if (digest == null) {
                Log.e(TAG, "md5 getInstance FAILED");
                return null;
            }
            
            try (FileInputStream fis = new FileInputStream(file)) {
                final byte[] buffer = new byte[1024];
                int read;
                
                // The file is fed to the digest in 1024-byte blocks, so memory use does not grow
                // with file size; read returns -1 only at end of file.
                while ((read = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            }
            
            final byte[] md5bytes = digest.digest();
            if (md5bytes == null) {
                Log.e(TAG, "md5 digest FAILED");
                return null;
            }
            
            StringBuilder sb = new StringBuilder();
            for (byte b : md5bytes) {
                // Adding 0x100 forces three hex digits so that substring(1) keeps two zero-padded
                // ones. For example, byte 0x0a gives 0x10a, then "10a", then "0a". The result is
                // 32 lowercase hex characters.
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "md5 Exception", e);
            return null;
        }
    }
    
    /**
     * @see #encodeFileInfo(Encoder, String, BoltFile.BoltFileInfo)
     */
    public static BFileGetInfosCodec.BoltFileInfoImplem decodeNextFileInfo(Decoder decoder, String basePath) {
        // Reads one record in the order encodeFileInfo wrote it and restores the absolute path.
        final int flags0 = decoder.uint8();
        
        final boolean isFile = decodeFlags0_isFile(flags0);
        final boolean hasMd5 = decodeFlags0_hasMd5(flags0);
        final String path = new StringBuilder(basePath).append("/").append(decoder.stringWithNull()).toString();
        final TimeInstant updateTime = decoder.timeInstantSec32();
        final long size = decoder.uint32();
        String md5 = null;
        
        if (hasMd5) {
            md5 = decoder.stringWithNull();
        }
        
        // Joining always inserts a slash, and the encoder's base path already ends with one, so
        // "/sdcard/" plus "a.txt" first becomes "/sdcard//a.txt". Collapsing each double slash
        // then yields "/sdcard/a.txt".
        String path2 = path.replaceAll("//", "/");
        
        return new BFileGetInfosCodec.BoltFileInfoImplem(path2, isFile, updateTime, md5, size);
    }
    
    /**
     * Returns null if the header, decompression or any single record fails, so a caller gets
     * either the complete list or nothing.
     */
    public static Collection<BoltFile.BoltFileInfo> decodeFileInfos(IBlob masterBlob) {
        try {
            final Decoder decoder = new Decoder(masterBlob.getData());
            decoder.format(0);
            
            final int flags0 = decoder.uint8();
            final int flags1 = decoder.uint8();
            final boolean isReturnZipped = BFileGetInfosCodec.decodeFlags0_isReturnZipped(flags0);
            
            final Decoder blobDecoder;
            // Bit 3 of the header flags says whether the bytes after the two flag bytes are
            // gzipped. If so, the rest is decompressed into a separate decoder; otherwise reading
            // continues in place.
            if (isReturnZipped) {
                final byte[] rawBlob = decoder.copyRemaining();
                blobDecoder = new Decoder(GZipHelper.decompress(rawBlob));
            } else {
                blobDecoder = decoder;
            }
            
            final String baseFolderPath = blobDecoder.stringWithNull();
            final int numFileInfos = blobDecoder.uint16();
            
            final ArrayList<BoltFile.BoltFileInfo> fileInfos = new ArrayList<>();
            while (blobDecoder.remaining() > 0) {
                try {
                    fileInfos.add(decodeNextFileInfo(blobDecoder, baseFolderPath));
                } catch (Exception e) {
                    Log.e(TAG, "decodeFileInfosFromBlob Exception", e);
                    return null;
                }
            }
            
            return fileInfos;
        } catch (Exception e) {
            Log.e(TAG, "decodeFileInfosFromBlob Exception", e);
            return null;
        }
    }

    /**
     * @see #decodeFileInfos(IBlob)
     */
    public static Array<byte[]> encodeFileInfosParts(BoltFileQuery req, Collection<BoltFile.BoltFileInfo> fileInfos, int requestId, int maxFragmentSize) {
        String baseFolderPath = req.getBaseFolderPath();
        // A trailing slash is added if missing so the stored relative paths start without one,
        // which matches how decodeNextFileInfo rejoins them.
        if (!baseFolderPath.endsWith("/")) {
            baseFolderPath += "/";
        }
        
        Encoder encoder = new Encoder();
        
        encoder.stringWithNull(baseFolderPath);
        encoder.uint16(fileInfos.size());

        for (BoltFile.BoltFileInfo fileInfo : fileInfos) {
            encodeFileInfo(encoder, baseFolderPath, fileInfo);
        }

        byte[] tmp = encoder.toByteArray();
        boolean haveZippedBlobInfos = false;
        
        // If compression throws, the uncompressed body is sent instead, and haveZippedBlobInfos
        // records which one was sent.
        if (req.isReturnZipped()) {
            try {
                int rawSize = tmp.length;
                tmp = GZipHelper.compress(tmp);
                int blobSize = tmp.length;
                int compressionPercent = 100 * blobSize / rawSize;
                Log.i(TAG, "encodeFileInfosParts compress", rawSize, blobSize, compressionPercent);
                haveZippedBlobInfos = true;
            } catch (IOException e) {
                Log.e(TAG, "encodeFileInfosParts compress IOException", e);
                e.printStackTrace();
            }
        }
        
        final byte[] rawBlobInfos = tmp;
        
        int flags0 = BFileGetInfosCodec.encodeFlags0(req);
        // Bit 3 from the query is overwritten with the real outcome, so the receiver unzips only
        // when the body really is compressed.
        flags0 = Encode.bit(flags0, 3, haveZippedBlobInfos);
        
        final int flags1 = BFileGetInfosCodec.encodeFlags1(req);
        
        // The outer header is format 0, the two flag bytes, then the body bytes as they are, and
        // decodeFileInfos reads it in this order.
        final Encoder encoder2 = new Encoder();
        encoder2.format(0);
        encoder2.uint8(flags0);
        encoder2.uint8(flags1);
        encoder2.bytes(rawBlobInfos);
        
        final byte[] rawGetInfos = encoder2.toByteArray();
        
        final int opCodeFragment = BFilePacket.OpCode.FILE_INFOS.getCode();
        final int opCodeLastFragment = BFilePacket.OpCode.FILE_INFOS_LAST.getCode();
        
        return BlobUtils.encodeBlobToPackets(rawGetInfos, requestId, 0, opCodeFragment, opCodeLastFragment, maxFragmentSize);
    }

}
