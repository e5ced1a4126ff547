/*
 * Defines the FIT message slave_device, number 106, with a manufacturer field 0 and a product
 * field 1. The product field gets a garmin_product subfield with three conditions on field 0, for
 * the values 1, 15 and 13.
 */
package unnamed;

import java.util.ArrayList;

public final class GarminSlaveDevice extends FitMessage {
    public static final FitMessage slaveDevice = new FitMessage("slave_device", 106);

    static {
        slaveDevice.addField(new FieldSpec("manufacturer", 0, 132, 1.0, 0.0, "", false, FitBaseType.MANUFACTURER));
        slaveDevice.addField(new FieldSpec("product", 1, 132, 1.0, 0.0, "", false, FitBaseType.UINT16));
        ArrayList fields = slaveDevice.fields;
        // Index 1 is the product field, following the order of the addField calls above.
        SubFields.add("garmin_product", 1.0, "", ((FieldSpec) fields.get(1)).subFields);
        ((FieldSpec) fields.get(1)).subFields.get(0).addCondition(0, 1L);
        ((FieldSpec) fields.get(1)).subFields.get(0).addCondition(0, 15L);
        ((FieldSpec) fields.get(1)).subFields.get(0).addCondition(0, 13L);
    }

    protected GarminSlaveDevice() {
        super(null);
    }
}
