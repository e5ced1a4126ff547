/*
 * Deprecated single-method interface for a unit of work run by execute().
 */
package unnamed;

@Deprecated
public interface Task2 {
    void execute();
}
