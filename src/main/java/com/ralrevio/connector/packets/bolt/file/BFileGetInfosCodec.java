/*
 * Encodes and decodes the file-listing query and defines the file-info value type.
 * encodeGetFileInfosReqParts writes a BoltFileQuery as a format-0 header, two flag bytes, the base
 * path and depth, then the optional filters, and splits the result into GET_FILE_INFOS_REQ
 * packets. decodeGetFileInfosReq reads the reassembled bytes back in the same order and uses flag
 * bits to know which optional fields follow. BoltFileInfoImplem is the immutable per-entry record
 * built both by a local scan (fromFile) and by BFileInfosCodec decoding. decodeGetFileInfosRsp
 * wraps the standard blob response to a request.
 */
package com.ralrevio.connector.packets.bolt.file;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltFile;
import com.ralrevio.connector.capabilities.bolt.BoltFileQuery;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

import java.io.File;
import java.util.List;

public class BFileGetInfosCodec {

    private static final Logger log = new Logger("BFileGetInfosCodec");
    
    /**
     * Immutable snapshot of one file or folder; getFile() builds a new File from the stored path
     * on every call.
     */
    public static class BoltFileInfoImplem implements BoltFile.BoltFileInfo {
        private final String absolutePath;
        private final boolean isFile;
        private final TimeInstant updateTime;
        private final String md5;
        private final long size;
        
        public BoltFileInfoImplem(String absolutePath, boolean isFile, 
                TimeInstant updateTime, String md5, long size) {
            this.absolutePath = absolutePath;
            this.isFile = isFile;
            this.updateTime = updateTime;
            this.md5 = md5;
            this.size = size;
        }
        
        /**
         * Captures the file's state at call time. For a regular file, size is its length in bytes;
         * otherwise it is the number of entries from list(), or 0 when list() returns null, as it
         * does for a non-directory or an I/O error. The MD5 is computed only for regular files and
         * only when requested, because computing it reads the whole file.
         */
        public static BoltFileInfoImplem fromFile(File file, boolean isReturnMd5) {
            final String absolutePath = file.getAbsolutePath();
            final boolean isFile = file.isFile();
            final TimeInstant updateTime = TimeInstant.fromMs(file.lastModified());
            
            String md5 = null;
            if (isFile && isReturnMd5) {
                md5 = BFileInfosCodec.md5(file);
            }
            
            long size = 0;
            if (isFile) {
                size = file.length();
            } else {
                String[] tmp = file.list();
                if (tmp != null) {
                    size = tmp.length;
                }
            }
            
            return new BoltFileInfoImplem(absolutePath, isFile, updateTime, md5, size);
        }

        @Override
        public String getPath() {
            return absolutePath;
        }

        @Override
        public boolean isFile() {
            return isFile;
        }

        @Override
        public TimeInstant getUpdateTime() {
            return updateTime;
        }

        @Override
        public String getMd5() {
            return md5;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public File getFile() {
            return new File(getPath());
        }
        
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BoltFileInfoImplem [").append(absolutePath);
            sb.append(" isFile=").append(isFile);
            sb.append(" updateTime=").append(updateTime);
            sb.append(" md5=").append(md5);
            sb.append(" size=").append(size).append(']');
            return sb.toString();
        }
    }
    
    
    //
    // REQ
    //
    
    private static boolean decodeFlags0_isIncludeFiles(int flags) { return Decode.bit(flags, 0); }
    private static boolean decodeFlags0_isIncludeFolders(int flags) { return Decode.bit(flags, 1); }
    private static boolean decodeFlags0_isReturnMd5(int flags) { return Decode.bit(flags, 2); }
    public static boolean decodeFlags0_isReturnZipped(int flags) { return Decode.bit(flags, 3); }
    private static boolean decodeFlags0_hasNameMatch(int flags) { return Decode.bit(flags, 4); }
    private static boolean decodeFlags0_hasNameContains(int flags) { return Decode.bit(flags, 5); }
    private static boolean decodeFlags0_hasNameRegex(int flags) { return Decode.bit(flags, 6); }
    private static boolean decodeFlags0_hasUpdatedAfter(int flags) { return Decode.bit(flags, 7); }
    
    /**
     * Sets the first flag byte, whose bits are shared with the decodeFlags0_ helpers and with
     * BFileInfosCodec: 0 include files, 1 include folders, 2 return MD5, 3 return zipped, and 4 to
     * 7 mark that nameMatch, nameContains, nameRegex and updatedAfter are present. For example,
     * files plus MD5 plus a regex sets bits 0, 2 and 6, which is 0x45.
     */
    public static int encodeFlags0(BoltFileQuery req) {
        int flags = 0;
        flags = Encode.bit(flags, 0, req.isIncludeFiles());
        flags = Encode.bit(flags, 1, req.isIncludeFolders());
        flags = Encode.bit(flags, 2, req.isReturnMd5());
        flags = Encode.bit(flags, 3, req.isReturnZipped());
        flags = Encode.bit(flags, 4, req.getNameMatch() != null);
        flags = Encode.bit(flags, 5, req.getNameContains() != null);
        flags = Encode.bit(flags, 6, req.getNameRegex() != null);
        flags = Encode.bit(flags, 7, req.getUpdatedAfter() != null);
        return flags;
    }
    
    /**
     * The second flag byte defines no bits and always yields 0, but it is still written and read
     * so the header keeps its two-byte layout.
     */
    public static int encodeFlags1(BoltFileQuery req) {
        int flags = 0;
        return flags;
    }

    public static List<byte[]> encodeGetFileInfosReqParts(int requestId, BoltFileQuery req, int maxFragmentSize) {
        final Encoder encoder = new Encoder();
        final int flags0 = encodeFlags0(req);
        final int flags1 = encodeFlags1(req);
        final String baseFolderPath = req.getBaseFolderPath();
        final int maxDepth = req.getMaxDepth();
        final String nameMatch = req.getNameMatch();
        final String nameContains = req.getNameContains();
        final String nameRegex = req.getNameRegex();
        final TimeInstant updatedAfter = req.getUpdatedAfter();
        
        // Field order here must match decodeGetFileInfosReq exactly. The optional strings and
        // timestamp carry no tags, so the decoder knows they are present only from flags0 and
        // reads them in this same order.
        encoder.format(0);
        encoder.uint8(flags0);
        encoder.uint8(flags1);
        encoder.stringWithNull(baseFolderPath);
        encoder.uint8(maxDepth);
        
        if (nameMatch != null) {
            encoder.stringWithNull(nameMatch);
        }
        
        if (nameContains != null) {
            encoder.stringWithNull(nameContains);
        }

        if (nameRegex != null) {
            encoder.stringWithNull(nameRegex);
        }

        if (updatedAfter != null) {
            encoder.timeInstantSec32(updatedAfter);
        }
        
        final byte[] rawFileInfosReq = encoder.toByteArray();
          
        
        final int opCodeFragment = BFilePacket.OpCode.GET_FILE_INFOS_REQ.getCode();
        final int opCodeLastFragment = BFilePacket.OpCode.GET_FILE_INFOS_REQ_LAST.getCode();
        
        // The request bytes go to BlobUtils with requestId, the fragment and last-fragment opcodes
        // and maxFragmentSize, which returns the packets to send in order.
        return BlobUtils.encodeBlobToPackets(rawFileInfosReq, requestId, 0, opCodeFragment, opCodeLastFragment, maxFragmentSize);
    }
    
    /**
     * Reverses encodeGetFileInfosReqParts on the reassembled request bytes. Any decoding exception
     * is logged and turned into a null result, so callers must check for null.
     */
    public static BoltFileQuery decodeGetFileInfosReq(
            byte[] rawFileInfosReq) {
        try {
            final Decoder decoder = new Decoder(rawFileInfosReq);
            decoder.format(0);
            final int flags0 = decoder.uint8();
            final int flags1 = decoder.uint8();
            final String baseFolderPath = decoder.stringWithNull();
            final int maxDepth = decoder.uint8();
            
            final boolean isIncludeFiles = decodeFlags0_isIncludeFiles(flags0);
            final boolean isIncludeFolders = decodeFlags0_isIncludeFolders(flags0);
            final boolean hasNameMatch = decodeFlags0_hasNameMatch(flags0);
            final boolean hasNameContains = decodeFlags0_hasNameContains(flags0);
            final boolean hasNameRegex = decodeFlags0_hasNameRegex(flags0);
            final boolean hasUpdatedAfter = decodeFlags0_hasUpdatedAfter(flags0);
            final boolean isReturnMd5 = decodeFlags0_isReturnMd5(flags0);
            final boolean isReturnZipped = decodeFlags0_isReturnZipped(flags0);
            
            // Only the base path and the include flags go through the constructor; everything else
            // is applied by setters. Each optional field is read only when its flag bit is set, in
            // encoding order.
            final BoltFileQuery req = new BoltFileQuery(baseFolderPath, isIncludeFiles, isIncludeFolders);
            req.maxDepth(maxDepth);
            
            if (hasNameMatch) {
                req.nameMatch(decoder.stringWithNull());
            }
            
            if (hasNameContains) {
                req.nameContains(decoder.stringWithNull());
            }
            
            if (hasNameRegex) {
                req.nameRegex(decoder.stringWithNull());
            }
            
            if (hasUpdatedAfter) {
                req.updatedAfter(decoder.timeInstantSec32());
            }
            
            // returnMd5() takes no argument, so it is called only when the bit is set, while
            // returnZipped is set either way.
            if (isReturnMd5) {
                req.returnMd5();
            }
            
            req.returnZipped(isReturnZipped);

            return req;
        } catch (Exception e) {
            log.e("decodeReq Exception", e);
            return null;
        }
    }
    
    
    //
    // RSP
    //
    
    public static class BFileGetInfosRsp extends BFilePacket {
        
        private final StdBlobRsp mStdBlobRsp;
        
        public BFileGetInfosRsp(StdBlobRsp stdBlobRsp) {
            super(Packet.Type.BFileGetInfosRsp);
            mStdBlobRsp = stdBlobRsp;
        }
        
        public int getRequestId() {
            return mStdBlobRsp.getRequestId();
        }
        
        public StdBlobResultCode getStdBlobResultCode() {
            return mStdBlobRsp.getStdBlobResultCode();
        }

        @Override
        public String toString() {
            return "BFileGetInfosRsp [" + mStdBlobRsp + "]";
        }
    }
    
    /**
     * Wraps the standard blob response to a file-info request; if decodeStdBlobRsp returns null,
     * that is logged and null is returned.
     */
    public static BFileGetInfosRsp decodeGetFileInfosRsp(Decoder decoder) {
    	final StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(decoder);

    	if (stdBlobRsp != null) {
    		return new BFileGetInfosRsp(stdBlobRsp);
    	}

    	log.e("decodeGetFileInfosRsp decodeStdBlobRsp FAILED");
    	return null;
    }
}
