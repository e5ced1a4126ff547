/*
 * Base for ANT characteristic helpers. It narrows the inherited observer to the ANT Observer and
 * forwards acknowledged-data sends to it, passing the String as the first argument and returning
 * the observer's boolean.
 */
package com.ralrevio.connector.conn.characteristics;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public abstract class ANTHelper extends CharacteristicHelper {
	
	public interface Observer extends CharacteristicHelper.Observer {

		/**
		 * @return the ANT device number
		 */
		int getAntDeviceNumber();

		boolean sendAcknowledgedData(Object b2bManager, byte[] data);
	}

	public ANTHelper(Observer observer) {
		super(observer);
	}
	
	@Override
	public Observer getObserver() {
		return (Observer) super.getObserver();
	}
	
	public boolean sendAcknowledgedData(String t, byte[] v) {
		return getObserver().sendAcknowledgedData(t, v);
	}
	
}
