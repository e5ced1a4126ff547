package com.ralrevio.connector.pages.shimano;

import com.dsi.ant.message.MessageUtils;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ButtonInput.ButtonAction;
import unnamed.ErrorReporter;


/**
 * Shimano Switch Status data page.
 */
public class ANTDataPageShimSwitchStatus extends ANTDataPageShim {
	
	/**
	 * Each command value sits in the upper nibble of a switch status byte. fromRaw expects the
	 * byte already masked with 0xF0, as SwitchStatus does.
	 */
	public enum SwitchCommand {
		RELEASE(0x00),
		SINGLE_CLICK(0x10),
		LONG_PRESS(0x20),
		LONG_PRESS_CONTINUE(0x30),
		DOUBLE_CLICK(0x40),
		NO_SWITCH(0xF0);

		private static final SwitchCommand[] VALUES = values();
		
		private final int mRawCommand;

		private SwitchCommand(int rawCommand) {
			mRawCommand = rawCommand;
		}
		
		private boolean equals(int rawCommand) {
			return rawCommand == mRawCommand;
		}
		
		/**
		 * Values not listed, such as 0x50 or 0x80, fall back to NO_SWITCH instead of failing.
		 */
		public static SwitchCommand fromRaw(int rawCommand) {
			SwitchCommand defaultValue = SwitchCommand.NO_SWITCH;
			
			for (SwitchCommand t : VALUES) {
                if (t.equals(rawCommand))
                	return t;
            }

			return defaultValue;
		}
		
		/**
		 * NO_SWITCH maps to null, so callers must handle a null action.
		 */
		public ButtonAction asButtonInputAction() {
			switch (this) {
			case DOUBLE_CLICK:
				return ButtonAction.DOUBLE_PRESS;
			case LONG_PRESS:
				return ButtonAction.LONG_PRESS;
			case LONG_PRESS_CONTINUE:
				return ButtonAction.LONG_PRESS_CONTINUE;
			case NO_SWITCH:
				return null;
			case RELEASE:
				return ButtonAction.UP;
			case SINGLE_CLICK:
				return ButtonAction.PRESS;
			}
			
			// Reached only if a constant is added to SwitchCommand without a case above.
			Logger.assert_(name());
			return null;
		}
	}
	
	public class SwitchStatus {
		
		protected static final int MASK_SWITCH_SEQUENCE_NUMBER = 0x0F;
		protected static final int MASK_SWITCH_COMMAND_NUMBER = 0xF0;
		
		private final int mSequenceNumber;
		private final SwitchCommand mCommand;

		/**
		 * The low nibble is a sequence number from 0 to 15 and the high nibble is the command. For
		 * example, 0x23 gives seq 3 and LONG_PRESS.
		 */
		public SwitchStatus(int rawSwitchStatus) {
			mSequenceNumber = rawSwitchStatus & MASK_SWITCH_SEQUENCE_NUMBER;
			mCommand = SwitchCommand.fromRaw(rawSwitchStatus & MASK_SWITCH_COMMAND_NUMBER);
		}

		@Override
		public final boolean equals(Object other) {
			if (other != null && other instanceof SwitchStatus) {
				SwitchStatus that = (SwitchStatus) other;
				// Both the sequence number and the command must match. The same command with a new
				// sequence number therefore compares unequal.
				return this.mSequenceNumber == that.mSequenceNumber && this.mCommand.equals(that.mCommand);
			}
			
			return false;
		}
		
		public SwitchCommand getCommand() {
			return mCommand;
		}
		
		public int getSequenceNumber() {
			return mSequenceNumber;
		}
		
		@Override
		public final int hashCode() {
			int hash = 7;
			hash = 31 * hash + mSequenceNumber;
			hash = 31 * hash + mCommand.hashCode();
			return hash;
		}
		
		@Override
		public String toString() {
			return "SwitchStatus [" + "seq=" + mSequenceNumber + " cmd=" + mCommand + "]";
		}
	}
	
	protected static final int OFFSET_RIGHT_SWITCH_1 = 1;
	protected static final int OFFSET_LEFT_SWITCH_1 = 2;
	protected static final int OFFSET_RIGHT_SWITCH_2 = 3;
	protected static final int OFFSET_LEFT_SWITCH_2 = 4;

	protected static final int SIZE_RIGHT_SWITCH_1 = 1;
	protected static final int SIZE_LEFT_SWITCH_1 = 1;
	protected static final int SIZE_RIGHT_SWITCH_2 = 1;
	protected static final int SIZE_LEFT_SWITCH_2 = 1;

	@Override
	public ANTDataPageShimType getANTDataPageShimType() {
		return ANTDataPageShimType.SWITCH_STATUS;
	}

	/*
	 * switch commands
	 */

	private final SwitchStatus mRightSwitch1Status;
	private final SwitchStatus mLeftSwitch1Status;
	private final SwitchStatus mRightSwitch2Status;
	private final SwitchStatus mLeftSwitch2Status;

	/**
	 * Bytes 1 to 4 hold right 1, left 1, right 2 and left 2, in that order. Byte 0 is not read
	 * here, so the payload needs at least five bytes.
	 */
	public ANTDataPageShimSwitchStatus(byte[] abPayload) {
		mRightSwitch1Status = new SwitchStatus((int) MessageUtils.numberFromBytes(abPayload, OFFSET_RIGHT_SWITCH_1, SIZE_RIGHT_SWITCH_1));
		mLeftSwitch1Status = new SwitchStatus((int) MessageUtils.numberFromBytes(abPayload, OFFSET_LEFT_SWITCH_1, SIZE_LEFT_SWITCH_1));
		mRightSwitch2Status = new SwitchStatus((int) MessageUtils.numberFromBytes(abPayload, OFFSET_RIGHT_SWITCH_2, SIZE_RIGHT_SWITCH_2));
		mLeftSwitch2Status = new SwitchStatus((int) MessageUtils.numberFromBytes(abPayload, OFFSET_LEFT_SWITCH_2, SIZE_LEFT_SWITCH_2));
	}

	/**
	 * A null switch throws NullPointerException at the switch statement.
	 */
	public SwitchStatus getSwitchStatus(ShimanoRemoteSwitch remoteSwitch) {
		switch (remoteSwitch) {
		case LEFT_ONE:
			return mLeftSwitch1Status;
		case LEFT_TWO:
			return mLeftSwitch2Status;
		case RIGHT_ONE:
			return mRightSwitch1Status;
		case RIGHT_TWO:
			return mRightSwitch2Status;
		}
		
		// Reached only if ShimanoRemoteSwitch gains a constant with no case above. After
		// reporting, it returns null.
		ErrorReporter.fail(remoteSwitch.name());
		return null;
	}
	
	@Override
	public String toString() {
		return "ANTDataPageShimSwitchStatus [L1=" + mLeftSwitch1Status + " R1=" + mRightSwitch1Status + " L2=" + mLeftSwitch2Status + " R2=" + mRightSwitch2Status + "]";
	}

}
