/*
 * A supplier chosen by kind. Kind 0 asks an ExternalLinkRepositoryImpl for the redirect URL built
 * for "privacy". Any other kind returns the current value of a StateHolder's state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider4 implements Function0 {
   public final int kind;
   public final Object source;

   public ValueProvider4(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object source = this.source;
      switch(kind) {
         case 0:
            return ((ExternalLinkRepositoryImpl)source).buildRedirectUrl("privacy");
         default:
            return ((StateHolder)source).state.value;
      }
   }
}
