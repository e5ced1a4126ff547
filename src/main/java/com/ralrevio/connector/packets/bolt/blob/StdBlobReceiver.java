/*
 * Reassembles blobs that arrive as opcode-tagged fragments, keeping one MyBlobReceiver per blob id
 * in a SparseArray guarded by the lock object. addPacket(int, Decoder) flags a fragment as last
 * when its opcode equals the last opcode, parses the blob id and sequence, and routes the fragment
 * to the receiver for that id, creating one on first sight. Each non-final fragment is
 * acknowledged with PACKET_RCVD. A finished, failed or out-of-sequence blob calls onComplete,
 * which sends a response if a response opcode was configured and then drops the receiver.
 * Subclasses supply L() and onBlob, and override sendRsp to transmit responses.
 */
package com.ralrevio.connector.packets.bolt.blob;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;

public abstract class StdBlobReceiver {

    private static final Logger L = new Logger("StdBlobReceiver");

    public static Logger getLogger() {
        return L;
    }

    private final int mOpCode;

    private final int mOpCodeLast;

    /**
     * Null disables every response in checkSendRsp.
     */
    private final Integer mRspOpCode;

    /**
     * Non static member class shares the lock and the callbacks of the outer receiver
     */
    public class MyBlobReceiver extends BlobReceiver {
        /**
         * The blob id this receiver was created for; every response and completion it triggers
         * uses this id.
         */
        final int requestId;

        public MyBlobReceiver(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public Logger L() {
            return StdBlobReceiver.this.L();
        }

        @Override
        public void onAdd(IBlobPacket blobPacket, boolean isLastPacket) {
            // The final fragment is not acknowledged here; its response comes from onComplete with
            // the final result.
            if (!isLastPacket) {
                checkSendRsp(requestId, getLastSeq(), StdBlobResult.PACKET_RCVD);
            }
        }

        @Override
        public final void onBlobDecodeFailed() {
            onComplete(requestId, getLastSeq(), StdBlobResult.DECODING_ERROR);
        }

        @Override
        public void onBlob(IBlob blob) {
            int lastSeq = getLastSeq();

            try {
                Integer blobId = blob.getBlobId();
                // The receiver was created for the first fragment's blob id, so a mismatch ends
                // the blob with DECODING_ERROR.
                if (blobId != null && blobId == requestId) {
                    StdBlobResult result = StdBlobReceiver.this.onBlob(blobId, lastSeq, blob);
                    // A null result sends no response and leaves this receiver registered, so
                    // later fragments with the same id keep going to it until onComplete is
                    // called.
                    if (result != null) {
                        onComplete(blobId, lastSeq, result);
                    }
                } else {
                    getLogger().e("onBlob unexpected blob id", blobId, requestId);
                    onComplete(requestId, lastSeq, StdBlobResult.DECODING_ERROR);
                }
            } catch (Exception e) {
                L().e("onBlob Exception", e);
                e.printStackTrace();
                onComplete(requestId, lastSeq, StdBlobResult.DECODING_ERROR);
            }

        }

        @Override
        public final void onOutOfSequence(IBlobPacket blobPacket, int expSeq) {
            // A single out-of-sequence fragment ends the whole blob: a response is sent and the
            // receiver removed, so the next fragment with this id gets a fresh receiver that
            // expects sequence 0.
            onComplete(requestId, getLastSeq(), StdBlobResult.OUT_OF_SEQUENCE);
        }

    }

    public StdBlobReceiver(int opCode, int opCodeLast, Integer rspOpCode) {
        mOpCode = opCode;
        mOpCodeLast = opCodeLast;
        mRspOpCode = rspOpCode;
    }

    public abstract Logger L();

    /**
     * All blobs must have a blob id and an intact sequence number.
     * 
     * @param requestId
     * @param lastSeq
     * @param blob
     * @return result to complete the blob with, or null to not complete it
     */
    public abstract StdBlobResult onBlob(int requestId, int lastSeq, IBlob blob);

    /**
     * Encodes a response: rspOpCode, requestId, lastSeq, result code and custom bytes.
     * 
     * @param rspOpCode
     * @param requestId
     * @param lastSeq
     * @param stdBlobResultCode
     * @param customBytes
     * @return sbRsp blob to send
     */
    private static byte[] encodeStdBlobRsp(int rspOpCode, int requestId, int lastSeq,
            StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
        // Layout: opcode, request id, last sequence and result code as one byte each, then the
        // custom bytes; with an empty custom array the response is four bytes long.
        Encoder e = new Encoder();
        e.uint8(rspOpCode);

        e.uint8(requestId);
        e.uint8(lastSeq);

        e.uint8(stdBlobResultCode.getCode());

        e.bytes(customBytes);

        return e.toByteArray();
    }

    /**
     * Override to send rsp
     * 
     * @param rsp to send
     */
    public void sendRsp(byte[] rsp) {
    }

    /**
     * Reverses encodeStdBlobRsp. Returns null for an unknown result code or when reading the four
     * header bytes throws; any trailing bytes become customBytes.
     */
    public static StdBlobRsp decodeStdBlobRsp(Decoder decoder) {
        try {
            int rspOpCode = decoder.uint8();
            int requestId = decoder.uint8();
            int lastSeq = decoder.uint8();

            int stdBlobResultCodeCode = decoder.uint8();
            StdBlobResultCode stdBlobResultCode = StdBlobResultCode.fromCode(stdBlobResultCodeCode);
            if (stdBlobResultCode == null) {
                L.e("decodeStdBlobRsp invalid stdBlobResultCodeCode", stdBlobResultCodeCode);
                return null;
            }

            byte[] customBytes = decoder.copyRemaining();

            return new StdBlobRsp(rspOpCode, requestId, lastSeq, stdBlobResultCode, customBytes);

        } catch (Exception e) {
            L.e("decodeStdBlobRsp Exception", e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * @param opCode
     * @param decoder
     * @return true if packet decoded & continue
     */
    public boolean addPacket(int opCode, Decoder decoder) {
        // Any opcode other than mOpCodeLast counts as a non-final fragment; mOpCode itself is not
        // checked here.
        boolean isLast = opCode == mOpCodeLast;
        // Passing true means the blob id byte is read before the sequence byte, so every fragment
        // in this format must carry an id.
        IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(decoder, true, isLast);
        if (blobPacket != null) {
            return addPacket(blobPacket);
        } else {
            L().e("addPacket decodePacketFromRaw FAILED");
        }
        return false;
    }

    /**
     * @param blobPacket
     * @return true if packet decoded & continue
     */
    public boolean addPacket(IBlobPacket blobPacket) {
        Integer blobId = blobPacket.getBlobId();
        if (blobId == null) {
            L().e("addPacket id null");
            return false;
        }

        MyBlobReceiver myBlobReceiver;
        // Lookup and insert run under one lock, so two threads delivering the first fragments of
        // the same id share a single receiver.
        synchronized (lock) {
            myBlobReceiver = lock.receivers.get(blobId);
            if (myBlobReceiver == null) {
                myBlobReceiver = new MyBlobReceiver(blobId);
                lock.receivers.put(blobId, myBlobReceiver);
            }
        }
        // Runs outside the lock; callbacks such as onComplete take the lock again on their own.
        myBlobReceiver.addPacket(blobPacket);
        return true;
    }

    /**
     * If a response op code was supplied send a response, ignored otherwise
     */
    public void checkSendRsp(int requestId, int lastSeq, StdBlobResult stdBlobResult) {
        if (mRspOpCode != null) {
            sendRsp(encodeStdBlobRsp(mRspOpCode, requestId, lastSeq, stdBlobResult.getStdBlobResultCode(),
                    stdBlobResult.getCustomBytes()));
        }
    }

    public void onComplete(int requestId, int lastSeq, StdBlobResult stdBlobResult) {
        // The response is sent before removal, so sendRsp runs while the receiver is still
        // registered.
        checkSendRsp(requestId, lastSeq, stdBlobResult);
        synchronized (lock) {
            lock.receivers.remove(requestId);
        }
    }

    /*
     * LOCK
     */

    private final MustLock lock = new MustLock();

    /**
     * Only the enclosing class can construct it; the receivers map inside is read and changed only
     * while synchronized on this instance.
     */
    public static class MustLock {
        final SparseArray<MyBlobReceiver> receivers = new SparseArray<>();

        private MustLock() {
        }
    }
}
