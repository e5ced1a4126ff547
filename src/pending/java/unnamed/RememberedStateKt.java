package unnamed;

public final class RememberedStateKt {
   public static final MutableState rememberedState(boolean initialValue, androidx.compose.runtime.Composer composer) {
      MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(state);
      return state;
   }
}
