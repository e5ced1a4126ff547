/*
 * Reads the list element at the given Number index, discards it and returns null; List.get throws
 * for an index out of range.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter2 implements Function1 {
  public final List items;

  public ListItemGetter2(List list0) {
    this.items = list0;
  }

  @Override
  public final Object invoke(Object object0) {
    this.items.get(((Number)object0).intValue());
    return null;
  }
}
