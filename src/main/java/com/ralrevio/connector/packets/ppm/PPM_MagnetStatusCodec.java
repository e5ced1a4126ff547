/*
 * Builds the magnet status read request (0x1, 0x5A, sub-command 0x9, 0x0, then four 0xFF bytes).
 * It decodes the five-byte reply into a GetRsp when the caller passes sub-command 9, skipping the
 * first byte and taking the second as the status. Each time a GetRsp is built, it checks the
 * external storage root for a marker file that can override the status to 0.
 */
package com.ralrevio.connector.packets.ppm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.pioneer.PioneerPedalMonitor;
import android.os.Environment;
import java.io.File;

public class PPM_MagnetStatusCodec {
	
	public static final String TAG = "PPM_MagnetStatusCodec";
	
	public static byte[] encodeGetReq() {
		Encoder encoder = new Encoder();
		encoder.uint8(0x1);
		encoder.uint8(0x5A);
		encoder.uint8(0x9);
		encoder.uint8(0x0);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		encoder.uint8(0xFF);
		return encoder.toByteArray();
	}

	public static PPM_Packet decodeRsp(Decoder decoder, int subCommandCode) {
		// The sub-command comes from the caller rather than from the decoder, so only the five
		// remaining bytes are checked.
		if (decoder.remaining() != 5) {
			Log.e(TAG, "decode invalid packet");
			return null;
		}
		
		switch (subCommandCode) {
		case 9: { // getMagnetStatus
			decoder.uint8();
			int status = decoder.uint8();
			return new GetRsp(status);
		}
		default: {
			Log.e(TAG, "decodeRsp invalid subCommandCode", subCommandCode);
			return null;
		}
		}
	}
	
	// ************************************************** PPM_Packet
	
	public static class GetRsp extends PPM_Packet {

		/**
		 * Unlike the other packet fields this one is not final, so it can be changed after
		 * construction.
		 */
		public int mStatus;
		
		public GetRsp(int status) {
			super(295);
			
			// If this file is at the storage root, status is forced to 0 whatever the device sent,
			// and a warning is logged.
			if (new File(Environment.getExternalStorageDirectory(), "cfg_PPM_MagnetStatusCodec_NOT_PRESENT").exists()) {
				Log.w(TAG, "GetRsp cfg_PPM_MagnetStatusCodec_NOT_PRESENT");
				mStatus = 0;
			} else {
				mStatus = status;				
			}
		}
		
		/**
		 * @return {@link PioneerPedalMonitor.MagnetStatus}
		 */
		public int getStatus() {
			return mStatus; 
		}
		
		@Override
		public String toString() {
			return new StringBuilder("PPM_MagnetStatusCodec.GetRsp [")
					.append("mStatus=").append(PioneerPedalMonitor.MagnetStatus.toString(mStatus))
					.append(']')
					.toString();
		}
	}

	
	
}
