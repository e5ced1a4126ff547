/*
 * Decodes a product information page into two software revision numbers and a serial number, all
 * read once in the constructor.
 */
package com.ralrevio.connector.pages.antplus;

import com.dsi.ant.message.MessageUtils;

public class ANTDataPageCommonProductInfo extends ANTDataPageCommon {
	
	private int mSoftwareRevisionMain;
	
	private int mSoftwareRevisionSupplemental;
	
	private long mSerialNumber;
	
	/**
	 * Byte 2 is the supplemental revision, byte 3 the main revision, and bytes 4–7 the serial. The
	 * four-byte serial is kept as a long, without the int cast used for the one-byte fields.
	 */
	public ANTDataPageCommonProductInfo(final byte[] bytes){

		mSoftwareRevisionSupplemental = (int) MessageUtils.numberFromBytes(bytes, 2, 1);
		mSoftwareRevisionMain = (int) MessageUtils.numberFromBytes(bytes, 3, 1);
		mSerialNumber = MessageUtils.numberFromBytes(bytes, 4, 4);
	}
		
	public long getSerialNumber() {
		return mSerialNumber;
	}

	public int getSoftwareRevisionMain() {
		return mSoftwareRevisionMain;
	}

	public int getSoftwareRevisionSupplemental() {
		return mSoftwareRevisionSupplemental;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		
		sb.append("ANTDataPageCommonProductInfo [swSup=");
		sb.append(mSoftwareRevisionSupplemental);
		sb.append(" swMain=");
		sb.append(mSoftwareRevisionMain);
		sb.append(" serial=");
		sb.append(mSerialNumber);
		sb.append(']');
		
		return sb.toString();
	}
}
