/*
 * Each invoke creates a new Compose mutable state that starts at the stored long and uses
 * structural equality to decide whether a new value counts as a change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongStateFactory implements Function0 {
  public final long initialValue;

  public LongStateFactory(long initialValue) {
    this.initialValue = initialValue;
  }

  @Override
  public final Object invoke() {
    return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }
}
