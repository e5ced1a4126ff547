package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory6 implements Function0 {
   public final int kind;

   public StateFactory6(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kind 0 returns i.g applied to false; every other kind returns a new int state at 0.
      switch (kind) {
         case 0:
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
         default:
            return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      }
   }
}
