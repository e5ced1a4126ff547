/*
 * A ListenerGroup whose text form is its class name plus its hash code.
 */
package unnamed;

public final class RootMapNode extends ListenerGroup {
   @Override
   public final String toString() {
      String text = "RootMapNode(#" + this.hashCode() + ")";
      return text;
   }
}
