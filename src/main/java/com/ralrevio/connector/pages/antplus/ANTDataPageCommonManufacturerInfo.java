/*
 * Decodes a manufacturer information page into three integers that are fixed at construction. The
 * manufacturer ID can also be mapped onto the ANTPlusManufacturer enum on request.
 */
package com.ralrevio.connector.pages.antplus;

import com.dsi.ant.message.MessageUtils;
import com.ralrevio.connector.conn.devices.ant.ANTPlusManufacturer;

public class ANTDataPageCommonManufacturerInfo extends ANTDataPageCommon{
	
	private int mHardwareRevision;
	
	/**
	 * Standardized static ID for indicating the manufacturer
	 */
	private int mManufacturerId;
	
	/**
	 * Static ID assigned by manufacturer denoting model
	 */
	private int mModelNumber;
	
	/**
	 * Reads byte 3 as the hardware revision, bytes 4–5 as the manufacturer ID and bytes 6–7 as the
	 * model number. Bytes 0–2 are not read, but the array must hold at least 8 bytes.
	 */
	public ANTDataPageCommonManufacturerInfo(final byte[] bytes){		
		
		mHardwareRevision = (int) MessageUtils.numberFromBytes(bytes, 3, 1);
		mManufacturerId = (int) MessageUtils.numberFromBytes(bytes, 4, 2);
		mModelNumber = (int) MessageUtils.numberFromBytes(bytes, 6, 2);
		
	}

	/**
	 * The enum lookup is repeated on every call; its result is not stored.
	 */
	public ANTPlusManufacturer getAntPlusManufacturer() {
		return ANTPlusManufacturer.fromCode(mManufacturerId);
	}

	public int getHardwareRevision() {
		return mHardwareRevision;
	}

	public int getManufacturerId() {
		return mManufacturerId;
	}
	
	public int getModelNumber() {
		return mModelNumber;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		
		sb.append("ANTDataPageCommonManufacturerInfo [hw=");
		sb.append(mHardwareRevision);
		sb.append(" manufacId=");
		sb.append(mManufacturerId);
		sb.append(" model=");
		sb.append(mModelNumber);
		sb.append(']');
		
		return sb.toString();
	}
}
