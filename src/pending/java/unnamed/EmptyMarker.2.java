/*
 * Memberless singleton reached through its shared INSTANCE field.
 */
package unnamed;

public final class EmptyMarker {
   public static final EmptyMarker INSTANCE = new EmptyMarker();
}
