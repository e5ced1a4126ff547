package unnamed;

public final class RequestFactory3 implements r3m.c {
    @Override
    public final r3m a(r3m.b configuration) {
        // Passes the five configuration fields through to DatabaseOpenHelper, in order.
        return new DatabaseOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }
}
