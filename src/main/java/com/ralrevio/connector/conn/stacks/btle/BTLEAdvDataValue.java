/*
 * Pairs one kind of advertised fitness-equipment field with its value. The value is held as a
 * plain Object, so callers cast it themselves.
 */
package com.ralrevio.connector.conn.stacks.btle;

/**
 * One typed value read from a device's advertising data.
 */
public class BTLEAdvDataValue {

	public enum Type {
		FITNESS_EQUIP_TYPE,
		FITNESS_EQUIP_QR_CODE_COMPATIBLE,
		FITNESS_EQUIP_SOLICITED_ADVERTISE
	}

	private final Type type;

	/**
	 * A null value is allowed here; toString then prints it as "null".
	 */
	private final Object value;

	public BTLEAdvDataValue(Type type, Object value) {
		this.type = type;
		this.value = value;
	}

	public Type getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "BTLEAdvDataValue [" + type + "=" + value + "]";
	}
}
