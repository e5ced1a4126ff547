/*
 * Three button sizes, each carrying a lowercase text label.
 */
package unnamed;

public enum ButtonSize {
   SMALL("small"),
   MEDIUM("medium"),
   LARGE("large");

   public final String label;

   ButtonSize(String label) {
      this.label = label;
   }
}
