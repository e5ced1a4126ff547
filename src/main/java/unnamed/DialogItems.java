/*
 * Plain holder for a dialog's label, choice entries, default value and numeric bounds.
 */
package unnamed;

public final class DialogItems {
   public int defaultValue;
   public CharSequence[] entries;
   public String label;
   public int maxValue;
   public int minValue;
}
