/*
 * ScreenElement subtype that adds one mutable query string.
 */
package unnamed;

public final class SearchQueryState extends ScreenElement {

   public String query;
}
