/*
 * A one-argument function with two behaviours. Kind 0 passes a pair to the stored function and
 * returns Unit. Any other kind maps the b field of secured data through the stored function and
 * returns what SecuredData.a builds from the data and that result.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.MagicLinkRequestData;
import com.dalnoren.sdk.data.local.data.SecuredData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper11 implements Function1 {

    public final Function1 mapper;
    public final int kind;

    public ResultMapper11(int i, Function1 function1) {
        this.kind = i;
        this.mapper = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                pair.getClass();
                mapper.invoke(pair);
                return Unit.a;
            default:
                SecuredData data = (SecuredData) obj;
                data.getClass();
                // The mapped value is cast to magic-link request data, so any other return type
                // throws ClassCastException.
                return SecuredData.a(data, null, (MagicLinkRequestData) mapper.invoke(data.b), null, null, 29);
        }
    }
}
