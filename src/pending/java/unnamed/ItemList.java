/*
 * Gives a List of Item values a named interface type of its own, with no added members.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List<Item> {}
