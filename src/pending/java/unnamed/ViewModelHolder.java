/*
 * DraftHolder subclass that only passes its ScopeRegistry to the superclass constructor.
 */
package unnamed;

public final class ViewModelHolder extends DraftHolder {
   public ViewModelHolder(ScopeRegistry registry) {
      super(registry);
   }
}
