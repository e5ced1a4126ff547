/*
 * Declares map, which turns an object plus RequestOptions into an ImageRequest.
 */
package unnamed;

public interface Mapper<T, V> {
    ImageRequest map(Object obj, RequestOptions requestOptions);
}
