/*
 * A Function1 with two behaviors chosen by kind. Kind 0 takes a Pair. It clears a Boolean state
 * when the pair's c component is true, then forwards the pair to a callback. The other kind fills
 * a state's primary callback list with text menu items. It adds Copy when the handler reports
 * canCopy, and Select all when some non-empty selectable text is not fully selected.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutofillMenuAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AutofillMenuAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                // Kind 0 expects first to be a Function1 and second to be a MutableState holding a
                // Boolean.
                Function1 function1 = (Function1) obj3;
                MutableState mutableState = (MutableState) obj2;
                Pair pair = (Pair) obj;
                pair.getClass();
                // The state is cleared before forwarding, so the callback already sees it as
                // false.
                if (((Boolean) pair.c).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                // The pair is forwarded in every case, whether or not the state was cleared.
                function1.invoke(pair);
                return Unit.INSTANCE;
            default:
                Animatable4 autofillHandler = (Animatable4) obj3;
                Context context = (Context) obj2;
                StateHolder9 state = (StateHolder9) obj;
                // reset is called before any item is added, and again after the last one.
                state.reset();
                CallbackList<ValueHolder6> callbackList = state.primary;
                boolean canCopy = autofillHandler.canCopy();
                // The copy handler is built even when canCopy is false, but it is only added to
                // the list when canCopy is true.
                SelectionTask copyTask = new SelectionTask(autofillHandler, 1);
                Resources resources = context.getResources();
                MenuItemHandler copyHandler = new MenuItemHandler(copyTask, null);
                if (canCopy) {
                    String label = resources.getString(android.R.string.copy);
                    callbackList.add(new TextMenuItem(label, copyHandler, android.R.attr.actionModeCopyDrawable, MenuItemKind.COPY));
                }
                SelectionRegistry registry = autofillHandler.registry;
                ArrayList list = registry.sortedSelectables(autofillHandler.containerLayout());
                // "Select all" is offered only while some non-empty text is not fully selected
                boolean allSelected = true;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Selectable selectable = (Selectable) list.get(i);
                    AnnotatedText text = selectable.getText();
                    // Empty texts are skipped; if every text is empty, allSelected stays true and
                    // no Select all item is added.
                    if (text.text.length() != 0) {
                        SelectionRange range = (SelectionRange) registry.selectionMap().get(selectable.selectableId());
                        // A text counts as fully selected only when its range spans exactly its
                        // length; abs accepts either direction, so a range from 5 to 0 on a
                        // five-character text qualifies.
                        if (range == null || Math.abs(range.start.offset - range.end.offset) != text.text.length()) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                SelectionCondition condition = new SelectionCondition(autofillHandler);
                SelectionCommand selectAllCommand = new SelectionCommand(autofillHandler, 1);
                Resources resources2 = context.getResources();
                // Unlike the copy handler, whose second argument is null, this handler carries a
                // SelectionCondition.
                MenuItemHandler selectAllHandler = new MenuItemHandler(selectAllCommand, condition);
                if (!allSelected) {
                    // Labels and icons come from platform resources, android.R.string and
                    // android.R.attr.
                    String label = resources2.getString(android.R.string.selectAll);
                    callbackList.add(new TextMenuItem(label, selectAllHandler, android.R.attr.actionModeSelectAllDrawable, MenuItemKind.SELECT_ALL));
                }
                state.reset();
                return Unit.INSTANCE;
        }
    }
}
