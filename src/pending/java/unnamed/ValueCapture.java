/*
 * Mapper that stores each incoming Integer as the client's latestValue and returns that stored
 * value.
 */
package unnamed;

public final class ValueCapture implements ValueMapper {
   public final ProviderConnectionClient client;

   public ValueCapture(ProviderConnectionClient client) {
      this.client = client;
   }

   @Override
   public final Object apply(Object value) {
      HealthServiceManager manager = this.client;
      // A non-Integer value fails the cast here, before latestValue is replaced.
      manager.latestValue = (Integer)value;
      return manager.latestValue;
   }
}
