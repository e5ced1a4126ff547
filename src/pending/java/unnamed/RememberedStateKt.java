package unnamed;

public final class RememberedStateKt {
   public static final MutableState rememberedState(boolean initialValue, androidx.compose.runtime.c composer) {
      MutableState state = androidx.compose.runtime.i.g(initialValue);
      composer.s(state);
      return state;
   }
}
