/*
 * Boolean view property that reads and writes through ViewCompat.BooleanFlags and asks for an
 * update only when the two values differ.
 */
package unnamed;

import android.view.View;

public final class BooleanViewProperty extends ViewCompat.ViewProperty {

  @Override
  public Object frameworkGet(View view) {
    return ViewCompat.BooleanFlags.get(view);
  }

  @Override
  public void frameworkSet(View view, Object value) {
    ViewCompat.BooleanFlags.set(view, (Boolean) value);
  }

  @Override
  public boolean shouldUpdate(Object objectone, Object objecttwo) {

    final Boolean one = (Boolean) objectone;
    final Boolean two = (Boolean) objecttwo;

    // A null value counts as false.
    final boolean oneValue = one != null && one.booleanValue();
    final boolean twoValue = two != null && two.booleanValue();

    // Example: null and FALSE both mean false, so no update; null and TRUE differ, so the result
    // is true.
    boolean areBooleansDifferent = oneValue != twoValue;

    return areBooleansDifferent;

  }

  public BooleanViewProperty(int i, Class cls, int value, int value2) {
    super(i, cls, value, value2);
  }
}
