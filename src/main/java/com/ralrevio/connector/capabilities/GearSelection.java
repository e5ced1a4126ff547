package com.ralrevio.connector.capabilities;

import android.util.SparseArray;
import unnamed.ErrorReporter;


/**
 * An interface for connected devices which are enabled to track gear information.
 */
public interface GearSelection extends Capability {
	
	/**
	 * Identifies either the front or rear gearing mechanism.
	 */
	public static enum GearType {
		/**
		 * Codes must be unique; the lookup is keyed by them.
		 */
		FRONT(0x0), REAR(0x1);
		
		public static final GearType[] VALUES = values();
		
		/**
		 * Declared before the static block so the map exists when the block runs. Moving it below
		 * would let its initialiser replace the filled map with an empty one.
		 */
		private static SparseArray<GearType> CODE_LOOKUP = new SparseArray<GearType>(); 
		
		static {
			for (GearType t : VALUES) {
				// A duplicate code reports a failure and stops filling. That leaves the clashing
				// constant and every later one unmapped.
				if (CODE_LOOKUP.indexOfKey(t.code) >= 0) {
					ErrorReporter.fail("Non unique code " + t.code);
					break;
				}
				CODE_LOOKUP.put(t.code, t);
			}
		}
		
		/**
		 * Given an integer code value, deserialize it into the corresponding enum value.
		 * @param code
		 * @return enum value that corresponds to the given code value, null if none are defined.
		 */
		public static GearType fromCode(int code) {
			// Returns null for any code other than 0 or 1.
			return CODE_LOOKUP.get(code);
		}
		
		private final int code;
		
		private GearType(int code) {
			this.code = code;
		}
		
		/**
		 * @return the integer code that corresponds to the enum value.
		 */
		public int getCode() {
			return code;
		}
		
		/**
		 * @return true if FRONT and false if REAR.
		 */
		public boolean isFront() {
			return this == FRONT;
		}
	}
	
	/**
	 * Represents the state of a gear mechanism at a given time.
	 * This consists of the total number of gears available as well as the index
	 * of the current gear.
	 */
	public static class GearStatus {
		private final GearType mGearType;
		private final int mGearCount;
		private final int mGearIndex;
		
		
		/**
		 * GearStatus constructor
		 */
		public GearStatus(GearType gearType, int currentGearIndex, int numberOfGears) {
			mGearType = gearType;
			mGearCount = numberOfGears;
			mGearIndex = currentGearIndex;
		}
		
		@Override
		public boolean equals(Object other) {
			
			if (this == other)
				return true;
			
			if (other == null)
				return false;
			
			if (getClass() != other.getClass())
				return false;
			
			GearStatus that = (GearStatus)other;
			// Type, count and index are compared. A FRONT and a REAR status are never equal.
			return this.mGearType == that.mGearType
				&& this.mGearCount == that.mGearCount
				&& this.mGearIndex == that.mGearIndex;
		}
		
		/**
		 * @return the total number of gears on the gear mechanism.
		 */
		public int getGearCount() {
			return mGearCount;
		}
		
		/**
		 * @return the index of the current gear.
		 */
		public int getGearIndex() {
			return mGearIndex;
		}
		
		/**
		 * @return FRONT for front gearing mechanism REAR for rear gear mechanism
		 */
		public GearType getGearType() {
			return mGearType;
		}
		
		@Override
		public int hashCode() {
			// Uses two of the fields compared by equals, so equal statuses hash alike. E.g. count 11,
			// index 3 gives 11*31+3 = 344.
			return mGearCount * 31 + mGearIndex;
		}
		
		@Override
		public String toString() {
			return new StringBuilder("GearStatus [count=").append(mGearCount).append(" current=").append(mGearIndex).append(']').toString();
		}
	}
	
	/**
	 * Represents the state of the GearSelection capability at a given moment in time.
	 */
	public interface Data extends Capability.Data {
		/**
		 * Check this before getStatus for a given gear type.
		 */
		public boolean hasGearStatus(GearType gearType);
		
		public GearStatus getStatus(GearType gearType);
	}
	
	/**
	 * An interface for receiving notifications of gear selection events.
	 */
	public interface Listener {
		/**
		 * Notifies the listener of a new GearSelection event.
		 */
		public void onGearSelectionData(GearSelection.Data gearSelectionData);
	}
	
	public void addListener(GearSelection.Listener listener);
	
	public void removeListener(GearSelection.Listener listener);
	
	public GearSelection.Data getGearSelectionData();
}
