/*
 * Downloads a workout's fit file from the device as gzip-compressed blobs and hands the
 * decompressed data to registered listeners. sendStartFitTransfer writes the request, and an OK
 * start response makes processPacket create a TransferHelper holding the workout id and starting
 * offset. Later fit data packets go to that helper, which is a BlobReceiver, and each complete
 * blob comes back through onBlob for decompression and notification. The current transfer sits in
 * the shared lock holder: a stop response clears it, and so does every decode or sequence failure,
 * which also sends a stop request first.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import com.ralrevio.common.codecs.GZipHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltFit;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.fit.BFitDataCodec;
import com.ralrevio.connector.packets.bolt.fit.BFitStartTransferPacket;
import com.ralrevio.connector.packets.bolt.fit.BFitStopTransferPacket;
import com.ralrevio.connector.util.Features;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class BFitHelper extends ControlPointHelper implements BoltFit {

	private static final Logger sLog = new Logger("BFitHelper");
	
	private Logger L() {
		return sLog;
	}
	
	/**
	 * Monitor and holder for the active transfer; processPacket and getTransferringWorkoutId read
	 * and write lock.transfer only inside synchronized(lock), so a response cannot swap the helper
	 * while a data packet is being added.
	 */
	private final MustLock lock = new MustLock();
	
	/**
	 * Copy-on-write set, so listeners can be added or removed while a notify loop is iterating,
	 * and adding the same listener twice has no effect.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>(); // Thread safe
	
	public BFitHelper(Observer observer) {
		super(observer, BTLECharacteristic.Type.BOLT_FIT);
	}
	
	/**
	 * Helper to manage data transfer.
	 */
	private class TransferHelper extends BlobReceiver {

		/**
		 * Workout this receiver serves; it tags every fit data notification and any stop request
		 * or notification raised on failure.
		 */
		final int workoutId;
		
		/**
		 * Device file position in compressed bytes, starting from the offset in the start
		 * response.
		 */
		long fileOffset;
		
		public TransferHelper(int workoutId, long fileOffset) {
			this.workoutId = workoutId;
			this.fileOffset = fileOffset;
		}

		@Override
		public Logger L() {
			return BFitHelper.this.L();
		}
		
		@Override
		public void onBlob(IBlob blob) {
			final byte[] data = blob.getData();
			// The offset grows by the compressed length before decompressing, so listeners get the
			// end offset of this blob in device bytes. Example: offset 0 and a 400-byte blob give
			// offset 400, even if it inflates to 1600 bytes.
			fileOffset += data.length;
			
			byte[] decompressed;
			
			try {
				
				final int compressed = data.length;
				decompressed = GZipHelper.decompress(data);
				final int uncompressed = decompressed.length;
				// Compressed size as a percentage of inflated size, used only for the log; 400
				// compressed over 1600 inflated gives 400*100/1600 = 25%.
				final int compression = compressed * 100 / uncompressed;
				
				L().v("onBlob received", compressed, ">", uncompressed, "bytes", (compression + "% compression"));
				
			} catch (IOException e) {
				e.printStackTrace();
				L().e("onBlob GZipHelper.decompress() FAILED");

				// On a failed decompress the device is told to stop, listeners get DECODING_ERROR,
				// and the transfer is dropped, so later data packets are logged and ignored.
				sendStopFitTransfer(workoutId);
				notifyStopFitTransferRsp(workoutId, BStopFitTransferResult.DECODING_ERROR);
				
				lock.transfer = null;
				return;
			}
			
			notifyFitData(workoutId, fileOffset, decompressed);
		}

		@Override
		public void onBlobDecodeFailed() {
			// The assembler could not decode a blob; this ends the transfer the same way a failed
			// decompress does.
			sendStopFitTransfer(workoutId);
			notifyStopFitTransferRsp(workoutId, BStopFitTransferResult.DECODING_ERROR);
			
			lock.transfer = null;
		}
		
		@Override
		public void onOutOfSequence(IBlobPacket packet, int expected) {
			// A packet arrived out of order, so the transfer is stopped and reported as
			// OUT_OF_SEQUENCE instead of delivering data with a gap.
			L().e("onOutOfSequence");
			
			sendStopFitTransfer(workoutId);
			notifyStopFitTransferRsp(workoutId, BStopFitTransferResult.OUT_OF_SEQUENCE);
			
			lock.transfer = null;
		}
	}
	
	private static class MustLock {
		TransferHelper transfer;
	}

	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	@Override
	public int getTransferringWorkoutId() {
		synchronized (lock) {
			// Returns -1 when no transfer is active.
			return lock.transfer == null ? -1 : lock.transfer.workoutId;
		}
	}

	@Override
	public void onDeviceConnected() {
		L().i("onDeviceConnected");
		
		super.onDeviceConnected();
		
		// The BoltFit capability is registered only when feature 16 is enabled; otherwise the
		// helper logs an error and does not register it.
		if (Features.isEnabled(16)) {
			registerCapability(Capability.CapabilityType.BoltFit);
		} else {
			L().e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
		}
	}

	@Override
	public void processPacket(Packet packet) {
		switch (packet.getType()) {
		
		case BFitStartTransferPacket: {
			BFitStartTransferPacket.Rsp rsp = (BFitStartTransferPacket.Rsp) packet;
			final int workoutId = rsp.getWorkoutId();
			final long fileOffset = rsp.getFileOffset();
			final long fileSize = rsp.getFileSize();
			final BStartFitTransferResult result = rsp.getResult();

			// A receiver is created only on OK, and it replaces any earlier one without stopping
			// it; the response is still passed on to listeners for every result.
			if (result == BStartFitTransferResult.OK) {
				synchronized (lock) {
					L().i("processPacket creating TransferHelper", workoutId);
					lock.transfer = new TransferHelper(workoutId, fileOffset);
				}			
			}
			
			notifyStartFitTransferRsp(workoutId, fileOffset, result, fileSize);
			break;
		}
		
		case BFitStopTransferPacket: {
			BFitStopTransferPacket.Rsp rsp = (BFitStopTransferPacket.Rsp) packet;
			final int workoutId = rsp.getWorkoutId();
			final BStopFitTransferResult result = rsp.getResult();
			// Any stop response clears the transfer, whatever workout id it carries.
			synchronized (lock) {
				L().i("processPacket deleting TransferHelper");
				lock.transfer = null;
			}			
			notifyStopFitTransferRsp(workoutId, result);
			break;
		}
		
		case BFitDataPacket: {
			BFitDataCodec.BFitDataPacket fitDataPacket = (BFitDataCodec.BFitDataPacket) packet;
			synchronized (lock) {
				// Data that arrives with no active transfer is logged and dropped.
				if (lock.transfer != null) {
					lock.transfer.addPacket(fitDataPacket);
				} else {
					L().e("processPacket samples unexpected BFitDataPacket", fitDataPacket);
				}
			}
			break;
		}

		default:
			break;
		}

	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	@Override
	public boolean sendStartFitTransfer(int workoutId, long fileOffset) {
		L().i("sendStartFitTransfer", workoutId, fileOffset);
		
		final byte [] bytes = BFitStartTransferPacket.encodeReq(workoutId, fileOffset);
		
		// The workout id goes along as the command's extra info. True reports only the write
		// outcome; the device's answer arrives later through processPacket.
		return executeWriteCommand(bytes, Packet.Type.BFitStartTransferPacket, workoutId).success();
	}
	
	@Override
	public boolean sendStopFitTransfer(int workoutId) {
		L().i("sendStopFitTransfer", workoutId);
		
		final byte [] bytes = BFitStopTransferPacket.encodeReq(workoutId);
		
		return executeWriteCommand(bytes, Packet.Type.BFitStopTransferPacket, workoutId).success();
	}
	
	///////////////////////////////////////////////////////////////////////
	// notifyXXX
	///////////////////////////////////////////////////////////////////////	
	
    private void notifyStartFitTransferRsp(final int workoutId, final long fileOffset, final BStartFitTransferResult result, final long fileSize) {
    	L().v("notifyStartTransferRsp", workoutId, fileOffset, result, fileSize);
    	// Listeners are called inline on the thread that delivers the packet.
    	if (!mListeners.isEmpty()) {
        	for (Listener listener : mListeners) {
        		listener.onStartFitTransferRsp(workoutId, fileOffset, result, fileSize);
        	}			
    	}
    }
    
    public void notifyFitData(final int workoutId, final long fileOffset, final byte [] data) {
    	L().v("notifyFitData", workoutId, data);
    	if (!mListeners.isEmpty()) {
        	for (Listener listener : mListeners) {
        		listener.onFitData(workoutId, fileOffset, data);
        	}			
    	}
    }
    
    public void notifyStopFitTransferRsp(final int workoutId, final BStopFitTransferResult result) {
    	L().v("notifyStopFitTransferRsp", workoutId, result);
    	if (!mListeners.isEmpty()) {
        	for (Listener listener : mListeners) {
        		listener.onStopFitTransferRsp(workoutId, result);
        	}			
    	}
    }
        
}
