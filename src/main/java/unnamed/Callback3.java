/*
 * Deprecated single-method callback that takes no arguments and returns nothing.
 */
package unnamed;

@Deprecated
public interface Callback3 {
   void onEvent();
}
