package com.ralrevio.connector.pages.shimano;

import com.dsi.ant.message.MessageUtils;
import unnamed.ErrorReporter;


/**
 * Immutable Shimano Switch Input.
 */
public class RemoteSwitchInput {

	/**
	 * Two-bit state code per switch. All four two-bit values are listed, so fromCode falls back to
	 * NO_SWITCH only for codes outside 0 to 3.
	 */
	public enum SwitchState {
		PRESS(0x00),
		RELEASE(0x01),
		CONTINUE(0x02),
		NO_SWITCH(0x03);
		
		private static final SwitchState[] VALUES = values();
		
		private final int mCode;

		private SwitchState(int code) {
			mCode = code;
		}
		
		private boolean equals(int state) {
			return state == mCode;
		}
		
		public static SwitchState fromCode(int code) {
			SwitchState defaultValue = NO_SWITCH;
			
			for (SwitchState t : VALUES) {
                if (t.equals(code))
                	return t;
            }

			return defaultValue;
		}
		
		public int getCode() {
			return mCode;
		}
	}

	/**
	 * One input byte packs four switches, two bits each: right 1 in bits 0-1, left 1 in 2-3, right
	 * 2 in 4-5 and left 2 in 6-7. Each mask must stay paired with its shift below.
	 */
	private static final int MASK_SWITCH_LEFT_ONE = 0x03 << 2;
	private static final int MASK_SWITCH_LEFT_TWO = 0x03 << 6;
	private static final int MASK_SWITCH_RIGHT_ONE = 0x03;
	private static final int MASK_SWITCH_RIGHT_TWO = 0x03 << 4;

	private static final int SHIFT_SWITCH_LEFT_ONE = 2;
	private static final int SHIFT_SWITCH_LEFT_TWO = 6;
	private static final int SHIFT_SWITCH_RIGHT_ONE = 0;
	private static final int SHIFT_SWITCH_RIGHT_TWO = 4;

	private SwitchState mRightSwitch1State;
	private SwitchState mLeftSwitch1State;
	private SwitchState mRightSwitch2State;
	private SwitchState mLeftSwitch2State;

	/**
	 * Example: 0x1B is 00 01 10 11 in binary. That gives right 1 = 3 (NO_SWITCH), left 1 = 2
	 * (CONTINUE), right 2 = 1 (RELEASE) and left 2 = 0 (PRESS).
	 */
	public RemoteSwitchInput(int remoteSwitchInput) {
		mRightSwitch1State = readSwitchState(ShimanoRemoteSwitch.RIGHT_ONE, remoteSwitchInput);
		mLeftSwitch1State = readSwitchState(ShimanoRemoteSwitch.LEFT_ONE, remoteSwitchInput);
		mRightSwitch2State = readSwitchState(ShimanoRemoteSwitch.RIGHT_TWO, remoteSwitchInput);
		mLeftSwitch2State = readSwitchState(ShimanoRemoteSwitch.LEFT_TWO, remoteSwitchInput);
	}
	
	@Override
	public final boolean equals(Object other) {
		if (other != null && other instanceof RemoteSwitchInput) {
			RemoteSwitchInput that = (RemoteSwitchInput) other;
			// Enum constants are singletons, so comparing them by identity is sufficient.
			return this.mRightSwitch1State == that.mRightSwitch1State && 
					this.mLeftSwitch1State == that.mLeftSwitch1State &&
					this.mRightSwitch2State == that.mRightSwitch2State &&
					this.mLeftSwitch2State == that.mLeftSwitch2State;
		}
		
		return false;
	}
	
	/**
	 * A null switch throws NullPointerException at the switch statement.
	 */
	public SwitchState getSwitchState(ShimanoRemoteSwitch remoteSwitch) {
		switch (remoteSwitch) {
		case LEFT_ONE:
			return mLeftSwitch1State;
		case LEFT_TWO:
			return mLeftSwitch2State;
		case RIGHT_ONE:
			return mRightSwitch1State;
		case RIGHT_TWO:
			return mRightSwitch2State;
		}
		
		// Reached only if ShimanoRemoteSwitch gains a constant with no case above.
		ErrorReporter.fail(remoteSwitch.name());
		return null;
	}
	
	@Override
	public final int hashCode() {
		int hash = 7;
		hash = 31 * hash + mRightSwitch1State.hashCode();
		hash = 31 * hash + mLeftSwitch1State.hashCode();
		hash = 31 * hash + mRightSwitch2State.hashCode();
		hash = 31 * hash + mLeftSwitch2State.hashCode();
		return hash;
	}
	
	private static SwitchState readSwitchState(ShimanoRemoteSwitch remoteSwitch, int remoteSwitchInput) {
		// For a switch with no case below, mask and shift keep these zero defaults.
		int mask = 0x00;
		int shift = 0;
		switch (remoteSwitch) {
		case LEFT_ONE:
			mask = MASK_SWITCH_LEFT_ONE;
			shift = SHIFT_SWITCH_LEFT_ONE;
			break;
		case LEFT_TWO:
			mask = MASK_SWITCH_LEFT_TWO;
			shift = SHIFT_SWITCH_LEFT_TWO;
			break;
		case RIGHT_ONE:
			mask = MASK_SWITCH_RIGHT_ONE;
			shift = SHIFT_SWITCH_RIGHT_ONE;
			break;
		case RIGHT_TWO:
			mask = MASK_SWITCH_RIGHT_TWO;
			shift = SHIFT_SWITCH_RIGHT_TWO;
			break;
		}
		
		int swtichState = MessageUtils.numberFromBits(remoteSwitchInput, mask, shift);
		return SwitchState.fromCode(swtichState);
	}
	
	@Override
	public String toString() {
		return "RemoteSwitchInput [L1=" + mLeftSwitch1State + " R1=" + mRightSwitch1State + " L2=" + 
	mLeftSwitch2State + " R2=" + mRightSwitch2State + "]";
	}
}
