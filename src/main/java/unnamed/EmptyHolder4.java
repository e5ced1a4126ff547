/*
 * Holds no state; one shared instance is created when the class loads.
 */
package unnamed;

public final class EmptyHolder4 {
	public static final EmptyHolder4 instance = new EmptyHolder4();

}
