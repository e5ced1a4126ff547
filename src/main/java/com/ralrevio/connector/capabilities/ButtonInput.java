package com.ralrevio.connector.capabilities;

public interface ButtonInput extends Capability {
	void addListener(Listener listener);

	void removeListener(Listener listener);

	/**
	 * The specific action of the button associated with this ButtonData.
	 */
	enum ButtonAction {
		/**
		 * These constants carry no numeric code, so only their names and declaration order
		 * identify them.
		 */
		PRESS, 
		DOWN, 
		UP, 
		LONG_PRESS, 
		LONG_PRESS_CONTINUE, 
		DOUBLE_PRESS, 
	}

	/**
	 * The button from which this data originated. (Left, right, for example.)
	 */
	enum ButtonPosition {
		LEFT_1, 
		LEFT_2, 
		RIGHT_1, 
		RIGHT_2, 
		CENTER
	}

	interface Data extends Capability.Data {
		ButtonAction getAction();

		ButtonPosition getPosition();
	}

	interface Listener {
		void onButtonInputData(Data buttonData);
	}
}
