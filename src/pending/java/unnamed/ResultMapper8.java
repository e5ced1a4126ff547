/*
 * Single-method contract that turns an OpenRequest into a DataSource3.
 */
package unnamed;

public interface ResultMapper8<R> {
    DataSource3 map(OpenRequest openRequest);
}
