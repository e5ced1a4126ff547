/*
 * On each get, fetches a JsonFormat from the wrapped provider, throws NullPointerException if it
 * is null, and returns a new FormatHandler.
 */
package unnamed;

public final class FormatHandlerProvider implements ResultProvider {
    public final ResultProvider<JsonFormat> provider;

    public FormatHandlerProvider(ResultProvider<JsonFormat> resultProvider) {
        this.provider = resultProvider;
    }

    @Override
    public final Object get() {
        JsonFormat gson = provider.get();
        gson.getClass();
        return new FormatHandler();
    }
}
