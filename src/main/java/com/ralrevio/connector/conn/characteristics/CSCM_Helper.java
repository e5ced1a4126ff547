/*
 * Takes all its behaviour from CrankWheelRevsHelper, passing the observer through, and makes
 * onAutoZeroDetected do nothing.
 */
package com.ralrevio.connector.conn.characteristics;

public class CSCM_Helper extends CrankWheelRevsHelper {

    // -------------------------------------------------------------------------------------------

    public CSCM_Helper(CharacteristicHelper.Observer mListener) {
        super(mListener);
    }

    // -------------------------------------------------------------------------------------------

    @Override
    public void onAutoZeroDetected() {
    }

}
