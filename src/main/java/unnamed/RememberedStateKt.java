/*
 * Creates a Compose mutable state holding the given boolean, compared with structural equality,
 * stores it as the composer's remembered value and returns that same state.
 */
package unnamed;

public final class RememberedStateKt {
   public static final androidx.compose.runtime.MutableState rememberedState(boolean initialValue, androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(state);
      return state;
   }
}
