/*
 * Reports whether any flag in hc0.c whose b() equals label has a() true. When no flag matches, it
 * passes "Unknown feature " plus label to au6.b and returns false; a null label matches nothing
 * and then throws NullPointerException in concat.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.HashSet;

public final class kqo
{
    public static boolean a(String label)
    {
        hc0.b feature = lqo.a;

        Collection<vo4> flags = Collections.unmodifiableSet(hc0.c);
        HashSet<vo4> matches = new HashSet<>();

        for (vo4 flag : flags)
            if (flag.b().equals(label))
                matches.add(flag);

        if (!matches.isEmpty())
        {
            for (vo4 flag : matches)
                if (flag.a())
                    return true;

            return false;
        }

        au6.b("Unknown feature ".concat(label));
        return false;
    }
}
