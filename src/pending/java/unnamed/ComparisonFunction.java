/*
 * Evaluates binary comparison operators for script values. execute checks the argument count
 * against 2, evaluates both arguments through the context's evaluator, and picks a comparison by
 * the operator's ordinal. Equality follows JavaScript-style loose rules with type coercion.
 * Ordering compares two strings lexicographically and everything else numerically, with NaN never
 * ordered. The greater-than forms reuse the less-than helpers with the operands swapped.
 */
package unnamed;

import java.util.ArrayList;

public final class ComparisonFunction extends CommandHandler {
    /**
     * Values of different classes are coerced step by step and compared again. Null and undefined
     * equal each other, strings and booleans become numbers, and objects become strings. For
     * example, "1" against 1 turns the string into NumberValue(1.0) and recurses into the
     * same-class branch, which returns true.
     */
    public static boolean looseEquals(ScriptValue object, ScriptValue object2) {
        if (!object.getClass().equals(object2.getClass())) {
            if ((object instanceof UndefinedValue || object instanceof NullValue) && (object2 instanceof UndefinedValue || object2 instanceof NullValue)) {
                return true;
            }
            if (object instanceof NumberValue && object2 instanceof StringValue) {
                return ComparisonFunction.looseEquals(object, new NumberValue(object2.numberValue()));
            }
            if (object instanceof StringValue && object2 instanceof NumberValue) {
                return ComparisonFunction.looseEquals(new NumberValue(object.numberValue()), object2);
            }
            // Booleans are converted before the object checks. An object compared with a boolean
            // therefore first becomes an object compared with a number.
            if (object instanceof BooleanValue) {
                return ComparisonFunction.looseEquals(new NumberValue(object.numberValue()), object2);
            }
            if (object2 instanceof BooleanValue) {
                return ComparisonFunction.looseEquals(object, new NumberValue(object2.numberValue()));
            }
            if (object instanceof StringValue || object instanceof NumberValue) {
                if (object2 instanceof ObjectValue) {
                    try {
                        boolean bl = ComparisonFunction.looseEquals(object, new StringValue(object2.stringValue()));
                        return bl;
                    }
                    catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
            // An object is equal only to a string or a number, and only after it has been
            // converted to its string form. Against null or undefined it is false.
            if (object instanceof ObjectValue) {
                if (!(object2 instanceof StringValue)) {
                    if (!(object2 instanceof NumberValue)) return false;
                }
                return ComparisonFunction.looseEquals(new StringValue(object.stringValue()), object2);
            }
            // Any remaining mismatched pair, such as null against a number, is not equal.
            return false;
        }
        if (!(object instanceof UndefinedValue)) {
            if (object instanceof NullValue) {
                return true;
            }
            if (object instanceof NumberValue) {
                // NaN equals nothing, not even itself. 0.0 and -0.0 are equal under ==.
                return !Double.isNaN(object.numberValue()) && !Double.isNaN(object2.numberValue()) && object.numberValue().doubleValue() == object2.numberValue().doubleValue();
            }
            if (object instanceof StringValue) {
                return object.stringValue().equals(object2.stringValue());
            }
            // Other same-class values, such as objects, are equal only when they are the same
            // instance.
            if (!(object instanceof BooleanValue)) return object == object2;
            return object.booleanValue().equals(object2.booleanValue());
        }
        return true;
    }

    /**
     * Objects are first turned into strings. Two strings compare by String.compareTo on UTF-16
     * code units. Any other pair is compared as numbers.
     */
    public static boolean isLessThan(ScriptValue object, ScriptValue object2) {
        if (object instanceof ObjectValue) {
            object = new StringValue(object.stringValue());
        }
        if (object2 instanceof ObjectValue) {
            object2 = new StringValue(object2.stringValue());
        }
        if (object instanceof StringValue && object2 instanceof StringValue) {
            if (((StringValue)object).value.compareTo(((StringValue)object2).value) < 0) return true;
            return false;
        }
        double d = object.numberValue();
        double d2 = object2.numberValue();
        // NaN on either side makes the result false.
        if (Double.isNaN(d)) return false;
        if (Double.isNaN(d2)) return false;
        // Double.compare orders -0.0 below 0.0, so this check makes two zeros of either sign not
        // less than each other.
        if (d == 0.0 && d2 == 0.0) {
            return false;
        }
        if (d == 0.0 && d2 == 0.0) return false;
        if (Double.compare(d, d2) >= 0) return false;
        return true;
    }

    /**
     * Computed as not (right < left), and only when both sides are strings or both numeric values
     * are not NaN. Anything involving NaN is false, for example 1 <= NaN.
     */
    public static boolean isLessOrEqual(ScriptValue object, ScriptValue object2) {
        if (object instanceof ObjectValue) {
            object = new StringValue(object.stringValue());
        }
        if (object2 instanceof ObjectValue) {
            object2 = new StringValue(object2.stringValue());
        }
        if (object instanceof StringValue && object2 instanceof StringValue || !Double.isNaN(object.numberValue()) && !Double.isNaN(object2.numberValue())) {
            if (ComparisonFunction.isLessThan(object2, object)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final ScriptValue execute(String string, ScriptContext context, ArrayList arrayList) {
        Operators.checkArgCount(Operators.lookup(string).name(), 2, arrayList);
        ScriptValue leftArg = (ScriptValue) arrayList.get(0);
        // The left argument is evaluated before the right, so their side effects run in argument
        // order.
        ScriptValue left = context.evaluator.evaluate(context, leftArg);
        ScriptValue rightArg = (ScriptValue) arrayList.get(1);
        ScriptValue right = context.evaluator.evaluate(context, rightArg);
        boolean bl;
        switch (Operators.lookup(string).ordinal()) {
            case 23:
                bl = ComparisonFunction.looseEquals(left, right);
                break;
            case 37:
                // The operands are swapped, so this computes left > right.
                bl = ComparisonFunction.isLessThan(right, left);
                break;
            case 38:
                // Computes left >= right as right <= left.
                bl = ComparisonFunction.isLessOrEqual(right, left);
                break;
            case 39:
                bl = Operators.strictEquals(left, right);
                break;
            case 40:
                bl = !Operators.strictEquals(left, right);
                break;
            case 42:
                bl = ComparisonFunction.isLessThan(left, right);
                break;
            case 43:
                bl = ComparisonFunction.isLessOrEqual(left, right);
                break;
            case 48:
                bl = !ComparisonFunction.looseEquals(left, right);
                break;
            default:
                this.rejectCommand(string);
                throw null;
        }
        // Returns the shared ScriptValue.TRUE or FALSE constants rather than new values.
        if (bl) {
            return ScriptValue.TRUE;
        }
        return ScriptValue.FALSE;
    }
}
