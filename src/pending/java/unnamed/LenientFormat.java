/*
 * Builds a message by substituting arguments into literal %s markers, and never fails because of
 * an argument. Markers are filled left to right. Arguments left over are appended as a bracketed
 * list, and markers left over stay in the text as %s. Each argument becomes text through
 * lenientToString, which turns null into "null". If an argument's toString throws, it logs a
 * warning and returns a marker string instead.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormat {
    public static String format(String template, Object... args) {
        int i = 0;

        // A null template or a null argument array throws NullPointerException. Null elements
        // inside the array are allowed.
        int argCount = args.length;
        int templateLength = template.length();
        // The capacity guesses 16 characters per argument on top of the template length. It only
        // sets the starting size.
        StringBuilder builder = new StringBuilder(templateLength + (argCount * 16));
        String placeholder = "%s";
        int i2 = 0;
        // i is the template position just after the last consumed marker, and i2 is the next
        // argument. For example, "%s-%s" with the single argument 7 gives "7-%s", because the loop
        // stops once the arguments run out.
        while (i2 < args.length) {
            int indexOf = template.indexOf(placeholder, i);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, i, indexOf);
            builder.append(LenientFormat.lenientToString(args[i2]));
            i = indexOf + 2;
            i2++;
        }
        builder.append(template, i, template.length());
        // Arguments without a placeholder are appended in brackets
        if (i2 < args.length) {
            // For example, template "a" with arguments 1 and 2 gives "a [1, 2]".
            String joiner = " [";
            for (;i2 < args.length; i2++) {
                builder.append(joiner);
                builder.append(LenientFormat.lenientToString(args[i2]));
                joiner = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        } else {
            try {
                String v = o.toString();
                return v;
            } catch (Exception e2) {
                // On failure it logs the exception at WARNING level and returns
                // "<ClassName@hexIdentityHash threw ExceptionClass>". The string is built from the
                // identity hash, so the failing toString is not called again.
                String full_class_name = o.getClass().getName();
                String identity = Integer.toHexString(System.identityHashCode(o));
                StringBuilder str = new StringBuilder(full_class_name.length() + 1 + String.valueOf(identity).length());
                String obj_text = MathFunctionAdapter.appendAll(str, full_class_name, "@", identity);
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(obj_text), e2);
                String exceptionName = e2.getClass().getName();
                StringBuilder errBuilder = new StringBuilder(obj_text.length() + 8 + exceptionName.length() + 1);
                StringAppendKt.appendAll(errBuilder, "<", obj_text, " threw ", exceptionName);
                errBuilder.append(">");
                String result = errBuilder.toString();
                return result;
            }
        }
    }
}
