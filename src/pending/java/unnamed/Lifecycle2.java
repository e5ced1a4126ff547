/*
 * Generic start/stop lifecycle contract, parameterized by a BaseAnnotation subtype.
 */
package unnamed;

public interface Lifecycle2<T extends BaseAnnotation<?>> {
    void stop();

    void start();
}
