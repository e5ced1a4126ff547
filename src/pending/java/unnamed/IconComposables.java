package unnamed;

public final class IconComposables {
   /**
    * Single shared wrapper around IconComposable.instance, built once at class load.
    */
   public static final ComposableContent4 iconComposable = new ComposableContent4(IconComposable.instance, false, 357224870);
}
