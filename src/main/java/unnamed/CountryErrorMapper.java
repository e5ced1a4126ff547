/*
 * Wraps any throwable in a country exception of type UNKNONW, with the stored detail text and the
 * throwable, and passes it to the stored callback. It returns Unit.
 */
package unnamed;

import com.jalrilia.country.CountryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryErrorMapper implements Function1 {
    public final Function1 callback;

    public final String detail;

    public CountryErrorMapper(String str, Function1 function1) {
        this.callback = function1;
        this.detail = str;
    }
        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // getClass() serves only as a null check, so a null throwable throws NullPointerException
        // before the callback runs.
        th.getClass();
        CountryException exception = new CountryException(CountryErrorType.UNKNONW, this.detail, th);
        callback.invoke(exception);
        return Unit.INSTANCE;
        }
}
