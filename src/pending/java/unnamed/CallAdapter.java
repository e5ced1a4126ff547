/*
 * Contract for turning a RequestParams call into another object and reporting its response type.
 * Its factory returns an adapter for a given return type and set of annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    public static abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);
    }

    Object adapt(RequestParams call);

    Type responseType();
}
