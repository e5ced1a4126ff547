package unnamed;

public final class ComposeSpecHolder {
  public static final ComposableContent4 DEFAULT_SPEC;

  static {
    ProgressLambda spec = new ProgressLambda();
    // Built once at class load, so every user shares the same lambda instance.
    DEFAULT_SPEC = new ComposableContent4(spec, false, -705814214);
  }
}
