/*
 * Builds a message from a template and arguments without letting a failing toString abort the
 * call.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormats {
    /**
     * The args array is overwritten in place with each argument's string form, so callers passing
     * an array see it changed.
     */
    public static String formatTemplate(String template, Object... args) {
        String str;
        int i = 0;
        int iMax;
        for (int i2 = 0; i2 < args.length; i2++) {
            Object obj = args[i2];
            try {
                str = obj == null ? "null" : obj.toString();
            } catch (Exception e) {
                String name = obj.getClass().getName();
                str = StringConcat.concat(name, "@", Integer.toHexString(System.identityHashCode(obj)));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), (Throwable) e);
                str = SourceDataErrorAction.concatAll("<", str, " threw ", e.getClass().getName(), ">");
            }
            args[i2] = str;
        }
        // Presizes for sixteen characters per argument; for example, a 20-character template with
        // 3 arguments reserves 68.
        StringBuilder sb2 = new StringBuilder(template.length() + (args.length * 16));
        int i3 = 0;
        while (true) {
            iMax = 0;
            // Stops once every argument is used or the search finds no further match; after each
            // match, copying resumes two characters past it.
            if (i >= args.length || (iMax = template.indexOf("", i3)) == -1) {
                break;
            }
            sb2.append(template, i3, iMax);
            sb2.append(args[i]);
            i3 = iMax + 2;
            i++;
        }
        sb2.append((CharSequence) template, i3, template.length());
        // Arguments left unplaced are appended in brackets; with 3 arguments and 1 placed, the
        // tail reads " [second, third]".
        if (i < args.length) {
            sb2.append(" [");
            sb2.append(args[i]);
            for (int i4 = i + 1; i4 < args.length; i4++) {
                sb2.append(", ");
                sb2.append(args[i4]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }
}
