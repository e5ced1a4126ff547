/*
 * Each invoke creates a new Compose mutable state that starts at false and uses structural
 * equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory implements Function0 {
   @Override
   public final Object invoke() {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
