/*
 * Maps any Countable argument to a new ItemSpan built from the stored int after
 * SpanValidator.validateSpan checks it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DurationMapper2 implements Function1 {
  public final int value;

  public DurationMapper2(int v) {
    this.value = v;
  }

  @Override
  public final Object invoke(Object object0) {
    Countable countable0 = (Countable)object0;
    countable0.getClass();
    return new ItemSpan(SpanValidator.validateSpan(this.value));
  }
}
