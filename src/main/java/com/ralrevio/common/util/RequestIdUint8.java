package com.ralrevio.common.util;

/**
 * Generates 8-bit request ids, wrapping around after 0xFF.
 */
public class RequestIdUint8 {
	
	public static class MustLock {
		public int nextRequestId = 0;
		
		private MustLock() { }
	}
	
	public final MustLock ML = new MustLock();
	
	public int next() {
		synchronized(ML) {
			ML.nextRequestId++;
			// Masking keeps ids in 0..255. The first call returns 1, and the call after 255
			// returns 0.
			ML.nextRequestId &= 0xff;
			
			return ML.nextRequestId;
		}
	}
	
}
