/*
 * Identifies one component of a sensor by its type and number. Both fields are final, and equals
 * and hashCode use the same two fields, so instances can serve as map keys and set members.
 */
package com.ralrevio.connector.capabilities;

public class SensorComponent {
	
	public enum ComponentType {
		UNKNOWN, 
		SYSTEM, 
		FRONT_DERAILLEUR, 
		REAR_DERAILLEUR, 
		LEFT_SHIFTER, 
		RIGHT_SHIFTER, 
		EXTENSION_SHIFTER_ONE, 
		LEFT_EXTENSION_SHIFTER_ONE, 
		RIGHT_EXTENSION_SHIFTER_ONE, 
		EXTENSION_SHIFTER_TWO, 
		LEFT_EXTENSION_SHIFTER_TWO, 
		RIGHT_EXTENSION_SHIFTER_TWO, 
		RIGHT_PEDAL, 
		LEFT_PEDAL
	}

	/**
	 * Shared instance for a sensor treated as a single system component numbered 0. Any new
	 * SensorComponent(SYSTEM, 0) is equal to it.
	 */
	public static final SensorComponent SINGLE_COMPONENT_SYSTEM = new SensorComponent(
			ComponentType.SYSTEM, 0);
	
	private final ComponentType mComponentType;
	private final int mComponentNumber;

	public SensorComponent(ComponentType componentType, int componentNumber) {
		mComponentType = componentType;
		mComponentNumber = componentNumber;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain SensorComponent.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SensorComponent that = (SensorComponent) obj;

        if (mComponentNumber != that.mComponentNumber) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough here.
        if (mComponentType != that.mComponentType) {
            return false;
        }

        return true;
	}

	/**
	 * @return the mComponentNumber
	 */
	public int getComponentNumber() {
		return mComponentNumber;
	}
	
	/**
	 * @return the mComponentType
	 */
	public ComponentType getComponentType() {
		return mComponentType;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// An enum's hashCode is identity-based and may differ between JVM runs, so don't store
		// this value.
		int result = mComponentType.hashCode();
        // For example, a type hash of 7 and number 2 gives 7*31+2 = 219.
        result = 31 * result + mComponentNumber;
        return result;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
        sb.append("SensorComponent{");
        sb.append("mComponentType=").append(mComponentType);
        sb.append(", mComponentNumber=").append(mComponentNumber);
        sb.append('}');
        return sb.toString();
	}

}
