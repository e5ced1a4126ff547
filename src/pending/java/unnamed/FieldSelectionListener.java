/*
 * Selection callback for a form field. It maps the chosen GraphStyle through the field's
 * valueMapper, hands the result to fieldUpdater and calls the field's selectionHandler. It then
 * passes a DisplayedField built from fieldId and the first option's value, together with fieldKey,
 * to onFieldSelected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zendesk.ui.android.conversation.form.DisplayedField;

public final class FieldSelectionListener implements Function1
{
    public final ItemSetter fieldUpdater;
    public final ItemView.GraphView fieldConfig;
    public final Function2 onFieldSelected;
    public final int fieldId;
    public final String fieldKey;
    
    public FieldSelectionListener(final ItemSetter fieldUpdater, final ItemView.GraphView fieldConfig, final Function2 onFieldSelected, final int fieldId, final String fieldKey) {
        this.fieldUpdater = fieldUpdater;
        this.fieldConfig = fieldConfig;
        this.onFieldSelected = onFieldSelected;
        this.fieldId = fieldId;
        this.fieldKey = fieldKey;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ItemStyle.GraphStyle style = (ItemStyle.GraphStyle)o;
        // getClass throws NullPointerException for a null style before any callback runs.
        style.getClass();
        final ItemView.GraphView fieldConfig = this.fieldConfig;
        final Object value = fieldConfig.valueMapper.invoke(style);
        this.fieldUpdater.invoke(value);
        fieldConfig.selectionHandler.invoke(style);
        // Only the first option of the style is reported, whatever other options it holds.
        final String a = CollectionsUtil.first(style.options).value;
        final int fieldId = this.fieldId;

        this.onFieldSelected.invoke(new DisplayedField(fieldId, a), this.fieldKey);
        return Unit.INSTANCE;
    }
}
