/*
 * Contract for an item exposing an enabled state and a text label.
 */
package unnamed;

public interface LabelledFlag {
   boolean isEnabled();

   String getLabel();
}
