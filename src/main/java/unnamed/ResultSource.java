/*
 * Single-method source that hands out a ResultData whenever it is asked.
 */
package unnamed;

public interface ResultSource {
    ResultData provideResult();
}
