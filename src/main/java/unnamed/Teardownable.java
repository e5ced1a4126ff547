/*
 * Two-step lifecycle contract: implementers provide start and stop.
 */
package unnamed;

public interface Teardownable {

  void start();

  void stop();
}
