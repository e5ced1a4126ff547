package unnamed;

public final class ComposableDefaults {
  /**
   * Built once during class initialisation; every caller shares this instance.
   */
  public static final ComposableContent4 DEFAULT =
      new ComposableContent4(
          new PageContentLambda(0), false, 309129306
      );
}
