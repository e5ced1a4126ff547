package com.jalrilia.equipment.protocol.embedded.augletics;

import android.content.Context;

import unnamed.ContextEquipmentBase;

/** The embedded Augletics rower's base: its own protocol is in no file, so it only keeps the context. */
public class EquipmentAugleticsEmbedded extends ContextEquipmentBase {
    public EquipmentAugleticsEmbedded(Context context) {
        super(context);
    }
}
