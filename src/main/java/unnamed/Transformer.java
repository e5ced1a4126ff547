/*
 * Glide contract converting a Resource of one type into a Resource of another.
 */
package unnamed;

public interface Transformer<Z,R> {
    Resource<R> transform(Resource<Z> resource, com.bumptech.glide.load.Options options);
}
