/*
 * Records on the rower manager whether the firmware version reported in the equipment info is
 * exactly 2.0.
 */
package unnamed;

import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCEquipmentInfo;
import com.cynovia.domyos.DCRower;

public final class RowerInfoCallback implements DCRower.DCRowerGetEquipmentInfoCompletionBlock {
    public final DomyosRowerManager target;

    public RowerInfoCallback(DomyosRowerManager a) {
        this.target = a;
    }

    @Override
    public final void completed(DCEquipment dCEquipment, DCEquipmentInfo dCEquipmentInfo) {
        boolean z;
        // This is an exact double comparison: 2.0 gives true, while 2.01 or 3.0 gives false.
        if (dCEquipmentInfo.getFirmwareVersion() == 2.0d) {
            z = true;
        } else {
            z = false;
        }
        this.target.isFirmwareV2 = z;
    }
}
