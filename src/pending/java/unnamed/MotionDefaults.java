package unnamed;

public final class MotionDefaults {
   public static final ComposableContent4 DEFAULT_STATE;

   static {
      SelectableItemComposable it = new SelectableItemComposable();
      DEFAULT_STATE = new ComposableContent4(it, false, -346572121);
   }
}
