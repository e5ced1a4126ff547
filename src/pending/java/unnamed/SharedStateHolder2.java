/*
 * Creates a single SharedStateKey at class load from a DefaultStateFactory(1), and every user
 * reads that same instance.
 */
package unnamed;

public final class SharedStateHolder2 {
   public static final SharedStateKey sharedState;

   static {
      DefaultStateFactory factory = new DefaultStateFactory(1);
      sharedState = new SharedStateKey(factory);
   }
}
