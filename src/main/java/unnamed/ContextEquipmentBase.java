package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public class ContextEquipmentBase extends Equipment2 implements Runnable {
    public final Context context;

    public ContextEquipmentBase(Context context) {
        super();
        // The context is null-checked before it is kept.
        context.getClass();
        this.context = context;
    }
}
