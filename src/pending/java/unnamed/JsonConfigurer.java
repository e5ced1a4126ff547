/*
 * Function with two behaviours chosen by variant. Variant 0 throws the given value as a
 * RemoteRepositoryException. Any other variant configures the given JsonConfig: it turns on
 * encodeDefaults, ignoreUnknownKeys and isLenient, and turns off explicitNulls. It then installs a
 * serializers module that maps Date to DateSerializer and Object to AnySerializer. Exceptions
 * leave through sneakyThrow without being wrapped.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class JsonConfigurer implements Function1 {
   public final int variant;

   public JsonConfigurer(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         switch(this.variant) {
            case 0:
               throw (RemoteRepositoryException)value;
            default:
               JsonConfig config = (JsonConfig)value;
               // Null check on the config before any flag is written.
               config.getClass();
               config.encodeDefaults = true;
               config.ignoreUnknownKeys = true;
               config.explicitNulls = false;
               config.isLenient = true;
               // A new module is built on each call and replaces whatever module the config held
               // before.
               ModuleBuilder builder = new ModuleBuilder();
               DateSerializer dateSerializer = DateSerializer.INSTANCE;
               // Serializers are keyed by Kotlin class, so the Date and Object entries are
               // separate registrations on the same builder.
               builder.register(Reflection.getOrCreateKotlinClass(Date.class), dateSerializer);
               AnySerializer anySerializer = AnySerializer.INSTANCE;
               builder.register(Reflection.getOrCreateKotlinClass(Object.class), anySerializer);
               config.serializersModule = builder.build();
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Rethrows checked and unchecked throwables unchanged, including a ClassCastException
         // from a wrongly typed value.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
