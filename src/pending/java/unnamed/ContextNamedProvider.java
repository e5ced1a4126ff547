/*
 * InstanceFactory that takes the Context from the container and builds a LibraryVersion from the
 * stored name and the value the extractor reads from that context.
 */
package unnamed;

import android.content.Context;

public final class ContextNamedProvider implements InstanceFactory {
   public final VersionComponents.Extractor factory;
   public final String name;

   public ContextNamedProvider(String name, VersionComponents.Extractor factory) {
      this.name = name;
      this.factory = factory;
   }

   @Override
   public final Object provide(DependencyContainer container) {
      Context context = container.get(Context.class);
      return new LibraryVersion(this.name, this.factory.extract(context));
   }
}
