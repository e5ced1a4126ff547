/*
 * Adapts a three-argument callback: it parses the second string through vrn.a.a and forwards the
 * result to the stored crn only when parsing returns non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StringPairHandler implements Function3
{
    public final crn handler;
    
    /**
     * The source argument is not kept.
     */
    public StringPairHandler(final mom.a source, final crn handler) {
        this.handler = handler;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final String s = (String)o;
        final String s2 = (String)o2;
        final fxd fxd = (fxd)o3;
        // Each getClass call throws NullPointerException on a null argument before anything is
        // parsed.
        s.getClass();
        s2.getClass();
        fxd.getClass();
        vrn.b.getClass();
        final vrn parsed = vrn.a.a(s2);
        if (parsed != null) {
            // Always passes false as the third argument.
            this.handler.a(s, parsed, false, fxd);
        }
        return Unit.a;
    }
}
