/*
 * Replaces one value in a form view's list and reports the whole updated list to the form's change
 * callback.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSetter implements Function1 {
    public final int index;
    public final FormFieldsView holder;

    public ItemSetter(FormFieldsView formFieldsView, int index) {
        this.holder = formFieldsView;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        FormFieldsView formFieldsView = this.holder;
        ArrayList arrayList = formFieldsView.fieldIds;
        // Throws IndexOutOfBoundsException if index is outside the current list size.
        arrayList.set(this.index, object);
        // The callback receives the same list instance that was just changed.
        formFieldsView.formState.onValuesChange.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
