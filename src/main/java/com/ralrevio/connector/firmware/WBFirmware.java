/*
 * Parses a line-based firmware text into a list of code blocks, then streams it as fixed 20-byte
 * bootloader packets. Loading through fromFile or loadFromLineArray reads '@' address lines that
 * open blocks, hex byte lines that fill them, and ';' lines that set checksums, sizes and the
 * encrypted flag. Sending is a cursor over the blocks: resetCodePointer must run after loading,
 * then each encodeDataPacket call yields, for each block in turn, a block start, code data packets
 * and a block end, and finally one end-of-transfer message with the checksums chosen by the
 * bootload command version. blockIndex and currentCodeBlock are shared by both phases.
 */
package com.ralrevio.connector.firmware;

import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Logger;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WBFirmware {
    private static final String TAG = "WBFirmware";
    private static final Logger L = new Logger("WBFirmware");

    public static final int WF_WFCP_MAX_PACKET_SIZE = 20;    // 1 byte opcode + 19 byte payload
    /**
     * Capacity of one block; when a block fills during parsing, the next block starts this many
     * addresses later.
     */
    static final int WF_WAHOO_BLUE_MAX_CODE_BLOCK_SIZE = 1024;

    /**
     * Only the initial capacity of codeBlocks; the list grows past it.
     */
    private static final int WF_WAHOO_BLUE_MAX_CODE_BLOCKS = 32;

    private ArrayList<WBCodeBlock> codeBlocks = new ArrayList<>(WF_WAHOO_BLUE_MAX_CODE_BLOCKS);
    /**
     * Block being filled while parsing and block being sent while encoding; null until the first
     * '@' line, so a code line before any address line throws.
     */
    private WBCodeBlock currentCodeBlock = null;
    /**
     * Counts blocks during loading, so it equals the block count afterwards, and is the send
     * cursor after resetCodePointer; blockPercent reads it.
     */
    private int blockIndex = 0;
    /**
     * Only its low 8 bits go into each data packet, so the sent byte wraps after 255; it restarts
     * at 0 with every block start.
     */
    private char ucSequence;    // Sequence for send code packets if multiple blocks

    /**
     * 16-bit values parsed from ';' lines, kept in ints and written low byte first in the
     * end-of-transfer message.
     */
    private int usChecksumA = 0;
    private int usChecksumB = 0;
    private int usChecksumIVT = 0;
    private int usSizeA = 0;
    private int usSizeB = 0;

    /**
     * Set by the a_full: and b_full: lines and used when the bootload command version is below 2.
     */
    private int usChecksumA_Full;
    private int usChecksumB_Full;
    private int usSizeA_Full;
    private int usSizeB_Full;

    private int bootloadCommandVersion = 0;
    private boolean bEndTransferSent;
    private boolean isEncrypted;

    /**
     * Also advances blockIndex, so after loading blockIndex is the number of blocks and
     * currentCodeBlock is the last one.
     */
    private WBCodeBlock addBlock(long ulAddr) {
        WBCodeBlock block = new WBCodeBlock(ulAddr);
        codeBlocks.add(block);
        ++blockIndex;
        currentCodeBlock = block;
        return block;
    }

    private void addCodeByte(byte ucCodeByte) {
        if (this.currentCodeBlock.hasRemainingCapacity()) {
            this.currentCodeBlock.addByte(ucCodeByte);
        } else {
            // A full block rolls over into a new block at its start plus 1024, e.g. a block at
            // 0x8000 continues at 0x8400, and the byte that did not fit goes first into the new
            // block.
            long ulAddr = this.currentCodeBlock.getStartAddress() + WF_WAHOO_BLUE_MAX_CODE_BLOCK_SIZE;
            this.addBlock(ulAddr);
            this.currentCodeBlock.addByte(ucCodeByte);
        }
    }

    /**
     * Writes opcode 0x7 and then five 16-bit values, low byte first: checksum A, checksum B, IVT
     * checksum, size A, size B. It returns 11, which fits the 20-byte packet buffer. Example: a
     * checksum of 0x1234 is written as 0x34 then 0x12.
     */
    private int encodeEndOfTransferMessage(byte[] pucSrc) {
        final int MIN_SIZE_EXTENDED_BOOTLOAD = 2;
        L.v("encodeEndOfTransferMessage" + bootloadCommandVersion + " csa: " + usChecksumA + ", csb: " + usChecksumB + ", civ: " + usChecksumIVT);
        int nLength = 0;
        pucSrc[nLength++] = 0x7;    // end of transfer
        // Version 2 or higher sends the a:/b: values; lower versions, including the default 0,
        // send the a_full:/b_full: values. The IVT checksum is sent either way.
        if (this.bootloadCommandVersion >= MIN_SIZE_EXTENDED_BOOTLOAD) {
            pucSrc[nLength++] = (byte) this.usChecksumA;
            pucSrc[nLength++] = (byte) (this.usChecksumA >> 8);
            pucSrc[nLength++] = (byte) this.usChecksumB;
            pucSrc[nLength++] = (byte) (this.usChecksumB >> 8);
            pucSrc[nLength++] = (byte) this.usChecksumIVT;
            pucSrc[nLength++] = (byte) (this.usChecksumIVT >> 8);
            pucSrc[nLength++] = (byte) this.usSizeA;
            pucSrc[nLength++] = (byte) (this.usSizeA >> 8);
            pucSrc[nLength++] = (byte) this.usSizeB;
            pucSrc[nLength++] = (byte) (this.usSizeB >> 8);
        } else {
            pucSrc[nLength++] = (byte) this.usChecksumA_Full;
            pucSrc[nLength++] = (byte) (this.usChecksumA_Full >> 8);
            pucSrc[nLength++] = (byte) this.usChecksumB_Full;
            pucSrc[nLength++] = (byte) (this.usChecksumB_Full >> 8);
            pucSrc[nLength++] = (byte) this.usChecksumIVT;
            pucSrc[nLength++] = (byte) (this.usChecksumIVT >> 8);
            pucSrc[nLength++] = (byte) this.usSizeA_Full;
            pucSrc[nLength++] = (byte) (this.usSizeA_Full >> 8);
            pucSrc[nLength++] = (byte) this.usSizeB_Full;
            pucSrc[nLength++] = (byte) (this.usSizeB_Full >> 8);
        }
        return nLength;
    }

    /**
     * Returns null when the file cannot be read or parsing throws, e.g. on a two-character token
     * that is not hex or a code line before any '@' line. The result of loadFromLineArray is not
     * checked, so a line it rejects only stops parsing, and the firmware read up to that point is
     * returned.
     */
    public static WBFirmware fromFile(File firmwareFile) {
        try {
            ArrayList<String> arr = new ArrayList<>();
            FileHelper.Result result = FileHelper.readLines(firmwareFile, arr);
            if (result != FileHelper.Result.SUCCESS) {
                L.e("fromFile reading file FAILED", firmwareFile, result);
                return null;
            }

            WBFirmware swFirmware = new WBFirmware();
            swFirmware.loadFromLineArray(arr);
            return swFirmware;
        } catch (Exception ew) {
            L.e("fromFile", ew.getMessage());
            ew.printStackTrace();
            return null;
        }
    }

    private long parseAddress(String line) {
        String base = line.substring(1, line.length());
        return  Long.parseLong(base, 16);
    }

    /**
     * Expects space-separated fields: a marker, a type token, then the checksum low and high bytes
     * as two hex digits each, optionally followed by size low and high. Example: "; a: 34 12 00
     * 10" sets checksum A to 0x1234 and size A to 0x1000. A line that does not match returns
     * false, which parseLine ignores.
     */
    private boolean parseChecksum(String line) {
        String fields[] = line.split(" ");
        int nCountFields = fields.length;
        if ((nCountFields > 3) && (fields[2].length() == 2) && (fields[3].length() == 2)) {
            char ucChecksumLow = (char) Integer.parseInt(fields[2], 16);
            char ucChecksumHigh = (char) Integer.parseInt(fields[3], 16);
            char usChecksum = (char) ((ucChecksumHigh << 8) | ucChecksumLow);
            String strType = fields[1];
            if (strType.equals("a:")) {    // checksum for firmware A with size
                this.usChecksumA = usChecksum;
                if ((nCountFields > 5) && (fields[4].length() == 2) && (fields[5].length() == 2)) {
                    char ucSizeLow = (char) Integer.parseInt(fields[4], 16);
                    char ucSizeHigh = (char) Integer.parseInt(fields[5], 16);
                    this.usSizeA = (char) ((ucSizeHigh << 8) | ucSizeLow);
                }
                return true;
            } else if (strType.equals("b:")) {    // checksum for firmwareB
                this.usChecksumB = usChecksum;
                if ((nCountFields > 5) && (fields[4].length() == 2) && (fields[5].length() == 2)) {
                    char ucSizeLow = (char) Integer.parseInt(fields[4], 16);
                    char ucSizeHigh = (char) Integer.parseInt(fields[5], 16);
                    this.usSizeB = (char) ((ucSizeHigh << 8) | ucSizeLow);
                }
                return true;
            } else if (strType.equals("i:") || strType.equals("v:")) {    // checksum for IVT
                this.usChecksumIVT = usChecksum;
                return true;
            } else if (strType.equals("a_enc:")) {    // checksum for encrypted firmware A
                this.isEncrypted = true;
                return true;
            } else if (strType.equals("b_enc:")) {    // checksum for encrypted firmware B
                this.isEncrypted = true;
                return true;
            } else if (strType.equals("a_full:")) {    // checksum for firmware A
                this.usChecksumA_Full = usChecksum;
                if ((nCountFields > 5) && (fields[4].length() == 2) && (fields[5].length() == 2)) {
                    char ucSizeLow = (char) Integer.parseInt(fields[4], 16);
                    char ucSizeHigh = (char) Integer.parseInt(fields[5], 16);
                    this.usSizeA_Full = (char) ((ucSizeHigh << 8) | ucSizeLow);
                }
                return true;
            } else if (strType.equals("b_full:")) {    // checksum for firmwareB
                this.usChecksumB_Full = usChecksum;
                if ((nCountFields > 5) && (fields[4].length() == 2) && (fields[5].length() == 2)) {
                    char ucSizeLow = (char) Integer.parseInt(fields[4], 16);
                    char ucSizeHigh = (char) Integer.parseInt(fields[5], 16);
                    this.usSizeB_Full = (char) ((ucSizeHigh << 8) | ucSizeLow);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each token of exactly two characters is read as one hex byte and appended; tokens of other
     * lengths are skipped. Since split always yields at least one field, this returns true for any
     * line it receives.
     */
    private boolean parseCode(String line) {
        String fields[] = line.split(" ");
        int nCountFields = fields.length;
        if (nCountFields > 0) {
            for (String token : fields) {
                if (token.length() == 2) {
                    byte ucCodeByte = (byte) Integer.parseInt(token, 16);
                    this.addCodeByte(ucCodeByte);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the first character; an empty line returns false, but loadFromLineArray skips
     * empty lines before calling this.
     */
    private boolean parseLine(String line) {
        int nls = line.length();
        if (nls > 0) {
            char firstChar = line.charAt(0);
            switch (firstChar) {
                case ';':
                    // The results of parseVersion and parseChecksum are ignored, so any ';' line
                    // is accepted.
                    if (line.startsWith("; v:")) {
                        this.parseVersion(line);
                    } else {
                        this.parseChecksum(line);
                    }
                    return true;
                case '@':
                    long addr = this.parseAddress(line);
                    this.currentCodeBlock = this.addBlock(addr);
                    return (this.currentCodeBlock.getStartAddress() == addr);
                // A 'q' line is accepted and ignored; lines after it are still parsed.
                case 'q':
                    return true;
                default:
                    return this.parseCode(line);
            }
        }
        return false;
    }

    // Checks that the version line holds a dotted version with more than three parts
    private boolean parseVersion(String line) {
        String fields[] = line.split(" ");
        int nCountFields = fields.length;
        if (nCountFields > 2) {
            String versionCode = fields[2];
            String subFields[] = versionCode.split("\\.");
            int nSubFields = subFields.length;
            return nSubFields > 3;
        }
        return false;
    }

    /**
     * Progress as blockIndex*100 over the block count, e.g. block 1 of 4 gives 25; it needs at
     * least one block, because an empty list makes the integer division throw.
     */
    public int blockPercent() {
        return ((this.blockIndex * 100) / this.codeBlocks.size());
    }

    public int codeSize() {
        int size = 0;
        for (WBCodeBlock b : this.codeBlocks) {
            int nump = b.length();
            size += nump;
        }
        return size;
    }

    // Fills the buffer with the next packet and returns its message type, or 0 when nothing is left
    public byte encodeDataPacket(ByteBuffer dst) {
        int nSrcSize;
        byte ucMsgType;
        // Zero-filled on each call, so the unused tail of a short packet goes out as zeros.
        byte[] pucSrc = new byte[WF_WFCP_MAX_PACKET_SIZE];

        // Needs currentCodeBlock set, meaning loading followed by resetCodePointer.
        if (this.currentCodeBlock.hasRemainingBytes()) {
            if (!this.currentCodeBlock.isStartSent()) {    // encode block start command
                L.v("encodeDataPacket block start", this.currentCodeBlock.getStartAddress());
                nSrcSize = this.currentCodeBlock.encodeStartPacket(pucSrc);
                ucMsgType = 0x4;    // block start
                ucSequence = 0;
            } else {
                L.v("encodeDataPacket packet", (int) this.ucSequence);
                nSrcSize = 0;
                ucMsgType = 0x5;    // code data
                pucSrc[nSrcSize++] = ucMsgType;
                // A data packet carries the opcode, a sequence byte and up to 18 code bytes.
                int leftSize = WF_WFCP_MAX_PACKET_SIZE - 2;
                pucSrc[nSrcSize++] = ((byte) (ucSequence++));
                nSrcSize += this.currentCodeBlock.copyBytes(leftSize, pucSrc, nSrcSize);
            }
        } else {
            if (!this.currentCodeBlock.isEndSent()) {
                L.v("encodeDataPacket end of block", this.blockIndex, this.currentCodeBlock.length());
                nSrcSize = this.currentCodeBlock.encodeEndPacket(pucSrc);
                ucMsgType = 0x6;    // end of block
            } else if (this.blockIndex < (this.codeBlocks.size() - 1)) {
                ++this.blockIndex;
                this.currentCodeBlock = this.codeBlocks.get(this.blockIndex);
                this.ucSequence = 0;
                L.v("encodeDataPacket new block", this.blockIndex, this.currentCodeBlock.getStartAddress());
                nSrcSize = this.currentCodeBlock.encodeStartPacket(pucSrc);
                ucMsgType = 0x4;    // block start
                ucSequence = 0;
            } else if (!this.bEndTransferSent) {
                L.v("encodeDataPacket end of transfer");
                nSrcSize = this.encodeEndOfTransferMessage(pucSrc);
                this.bEndTransferSent = true;
                ucMsgType = 0x7;    // end of transfer
            } else {
                nSrcSize = 0;
                ucMsgType = 0;    // no message
                L.v("encodeDataPacket nothing to load", this.codeBlocks.size(), this.blockIndex);
            }
        }
        // All 20 buffer bytes are put, so dst needs 20 bytes remaining; position is then set to
        // the message length, or 0 when nothing is sent, which marks the message end only if dst
        // started at position 0.
        if (nSrcSize > 0) {
            for (int i = 0; i < WF_WFCP_MAX_PACKET_SIZE; ++i) {
                dst.put(pucSrc[i]);
            }
        }
        ((Buffer) dst).position(nSrcSize);
        return ucMsgType;
    }

    public byte getEncryptedByte() {
        return (byte) (isEncrypted ? 1 : 0);
    }

    /**
     * True while blocks exist and end-of-transfer has not yet been encoded; resetCodePointer makes
     * it true again.
     */
    public boolean hasDataToSend() {
        return ((this.codeBlocks.size() > 0) && (!this.bEndTransferSent));
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * Stops at the first line parseLine rejects and returns false, keeping the blocks already
     * added; empty lines are skipped. Calling it again on the same object appends to the existing
     * blocks.
     */
    public boolean loadFromLineArray(List<String> arr) {
        boolean hasCode = (arr.size() > 0);
        if (!hasCode)
            return false;
        for (String line : arr) {
            if (line.length() > 0) {
                boolean valid = this.parseLine(line);
                if (!valid) {
                    return false;
                }
            }
        }
        return hasCode;
    }

    /**
     * Must run after loading and before encoding, because it rewinds each block and moves the
     * cursor to the first block. With no blocks it returns false and changes nothing.
     */
    public boolean resetCodePointer() {
        if (this.codeBlocks.size() > 0) {
            for (WBCodeBlock block : this.codeBlocks) {
                block.resetCodePointer();
            }
            this.currentCodeBlock = this.codeBlocks.get(0);
            this.blockIndex = 0;
            this.ucSequence = 0;
            this.bEndTransferSent = false;
            return true;
        }
        return false;
    }

    /**
     * Decides which checksum set the end-of-transfer message carries, so it must be called before
     * that message is encoded.
     */
    public void setBootloadCommandVersion(byte bootloadCommandVersion) {
        L.d("setBootloadCommandVersion", bootloadCommandVersion);
        this.bootloadCommandVersion = bootloadCommandVersion;
    }

    /**
     * Start address of the first block, or 0 when nothing is loaded.
     */
    public long ulBaseAddress() {
        if (this.codeBlocks.size() > 0) {
            return this.codeBlocks.get(0).getStartAddress();
        }
        return 0l;
    }
}
