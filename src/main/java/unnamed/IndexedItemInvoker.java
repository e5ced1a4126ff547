package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Calls the function with an index and the list item at that index. */
public final class IndexedItemInvoker implements Function1 {
  public final Function2 function;
  public final List items;

  public IndexedItemInvoker(Function2 function, List items) {
    this.function = function;
    this.items = items;
  }

  @Override
  public final Object invoke(Object o) {
    int index = ((Number) o).intValue();
    // A non-Number argument fails the cast. An index outside the list's range throws from
    // items.get.
    return function.invoke(index, items.get(index));
  }
}
