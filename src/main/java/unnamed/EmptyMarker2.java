/*
 * A method-less marker interface; DEFAULT is one shared empty anonymous implementation.
 */
package unnamed;

public interface EmptyMarker2 {

  EmptyMarker2 DEFAULT = new EmptyMarker2() {};
}
