/*
 * Contract for a startable, pausable, clearable unit that reports its state and combinability.
 */
package unnamed;

public interface Playable {

    boolean isComplete();

     boolean isPending();

     boolean isRunning();

     boolean isReversing();

     void clear();

     void begin();

     void pause();

     boolean canCombineWith(Playable other);
}
