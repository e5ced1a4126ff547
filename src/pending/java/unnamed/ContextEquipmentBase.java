package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public class ContextEquipmentBase extends Equipment2 implements Runnable {
    public final Context context;

    public ContextEquipmentBase(Context context) {
        // The context is null-checked before super runs.
        context.getClass();
        super();
        this.context = context;
    }
}
