package unnamed;

public final class ContentHolder {

    public static final ComposableContent4 content;

    static {
        GoGoContent goGoContent = new GoGoContent();

        // Built once at class initialisation and shared by every reader.
        content = new ComposableContent4(goGoContent, false, 858654872);
    }
}
