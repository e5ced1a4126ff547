/*
 * Maps a gp0.c result, swapping in replacement csg values where they are set: c_2 results take b,
 * errors whose request's c is a NullRequestDataException take c, and other errors take d. Any
 * other result, or an unset replacement, leaves the input unchanged.
 */
package unnamed;

import coil3.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public final class k7o implements Function1 {
    public final csg b;
    public final csg c;
    public final csg d;

    public k7o(csg b, csg c, csg d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object value) {
        gp0.c result = (gp0.c) value;
        if (result instanceof gp0.c.c_2) {
            csg replacement = b;
            if (replacement != null) {
                // The new c_2 holds only the replacement; the incoming one is dropped.
                return new gp0.c.c_2(replacement);
            }
            return (gp0.c.c_2) result;
        }
        if (result instanceof gp0.c.b) {
            gp0.c.b errorResult = (gp0.c.b) result;
            result = errorResult;
            q68 request = errorResult.b;
            // A missing request data gets its own replacement, other errors the general one.
            if (request.c instanceof NullRequestDataException) {
                // When c is null, such an error is returned as is; d is not tried in its place.
                csg nullDataReplacement = c;
                if (nullDataReplacement != null) {
                    return new gp0.c.b(nullDataReplacement, request);
                }
            } else {
                csg errorReplacement = this.d;
                if (errorReplacement != null) {
                    result = new gp0.c.b(errorReplacement, request);
                }
            }
        }
        return result;
    }
}
