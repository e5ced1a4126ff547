/*
 * Factory producing Gson-backed converters for a RetrofitClient. For each requested type it asks
 * the shared Gson for a TypeAdapter and pairs it with that Gson in a request-body or response-body
 * converter. The annotations and the client are never consulted, so every type is handled the same
 * way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterProvider extends ResponseConverter.Factory {
    public final Gson gson;

    public GsonConverterProvider(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final ResponseConverter<?, HttpRequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, RetrofitClient retrofit) {
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestConverter(this.gson, adapter);
    }

    @Override
    public final ResponseConverter<HttpResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitClient retrofit) {
        return new GsonResponseConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
