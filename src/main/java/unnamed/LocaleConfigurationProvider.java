/*
 * On each get, takes the source's current value, casts it to LocaleResolver and wraps it in a new
 * LocaleConfiguration.
 */
package unnamed;

public final class LocaleConfigurationProvider implements ResultProvider {

  public final ContextProviderFactory2 source;

  public LocaleConfigurationProvider(ContextProviderFactory2 source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new LocaleConfiguration((LocaleResolver) source.get());
  }
}
