/*
 * Collects a navigation argument's value and optional type, then builds a NavArgument from them.
 * setValue records the value as a default, and setType fixes the type explicitly. When no type was
 * set, build infers one from the value's runtime class. Inference tries boxed primitives and their
 * arrays, then String arrays, Parcelable arrays, Serializable arrays, and single Parcelable, Enum
 * and Serializable objects, in that order. A value matching none of these is reported and build
 * returns null.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public final class NavArgumentBuilder {
    public final NavArgument.Builder builder = new NavArgument.Builder();
    public Object value;

    public final NavArgument build() {
        NavArgument.Builder builder = this.builder;
        NavType type = builder.type;
        // An explicit type from setType always wins; inference runs only when none was set.
        if (type == null) {
            Object obj = builder.value;
            // For example, an Integer value of 5 becomes IntType, and new long[]{1} becomes
            // LongArrayType.
            if (obj instanceof Integer) {
                type = NavType.IntType;
            } else if (obj instanceof int[]) {
                type = NavType.IntArrayType;
            } else if (obj instanceof Long) {
                type = NavType.LongType;
            } else if (obj instanceof long[]) {
                type = NavType.LongArrayType;
            } else if (obj instanceof Float) {
                type = NavType.FloatType;
            } else if (obj instanceof float[]) {
                type = NavType.FloatArrayType;
            } else if (obj instanceof Boolean) {
                type = NavType.BoolType;
            } else if (obj instanceof boolean[]) {
                type = NavType.BoolArrayType;
            } else if (!(obj instanceof String) && obj != null) {
                type = null;
            } else {
                // a missing value is treated as a string argument
                type = NavType.StringType;
            }
            // The label lets an array match jump straight to building the NavArgument, skipping
            // the single-object checks.
            inferType: {
                if (type == null) {
                    // A String[] gets StringArrayType here, before the generic array checks, even
                    // though it would also pass the Serializable array test.
                    if (obj instanceof Object[] && (Object[]) obj instanceof String[]) {
                        type = NavType.StringArrayType;
                    } else {
                        obj.getClass();
                        if (obj.getClass().isArray()) {
                            Class componentType = obj.getClass().getComponentType();
                            componentType.getClass();
                            // Parcelable arrays are tried before Serializable ones, so an element
                            // type that is both becomes ParcelableArrayType.
                            if (Parcelable.class.isAssignableFrom(componentType)) {
                                type = new NavType.ParcelableArrayType<>(Objects.requireNonNull(obj.getClass().getComponentType()));
                                break inferType;
                            }
                        }
                        if (obj.getClass().isArray()) {
                            Class componentType = obj.getClass().getComponentType();
                            componentType.getClass();
                            if (Serializable.class.isAssignableFrom(componentType)) {
                                type = new NavType.SerializableArrayType<>(Objects.requireNonNull(obj.getClass().getComponentType()));
                                break inferType;
                            }
                        }
                        // Enums implement Serializable, so the Enum check has to come before the
                        // Serializable one for them to get EnumType.
                        if (obj instanceof Parcelable) {
                            type = new NavType.ParcelableType<>(obj.getClass());
                        } else if (obj instanceof Enum) {
                            type = new NavType.EnumType<>(obj.getClass());
                        } else {
                            // An object that is not Serializable is reported through
                            // unsupportedType, and build then yields null, so callers must handle
                            // null.
                            if (!(obj instanceof Serializable)) {
                                ArgumentErrors.unsupportedType(obj.getClass().getName(), " is not supported for navigation arguments.",
                                        "Object of type ");
                                return null;
                            }
                            type = new NavType.SerializableType<>(obj.getClass());
                        }
                    }
                }
            }
        }
        // Nullability and both default-present flags come from the inner builder unchanged; only
        // the type may have been inferred here.
        return new NavArgument(type, builder.isNullable, builder.value, builder.defaultValuePresent, builder.unknownDefaultValuePresent);
    }

    /**
     * Any value, null included, marks a default as present. build reads the value from the inner
     * builder, not from the value field.
     */
    public final void setValue(Object obj) {
        this.value = obj;
        NavArgument.Builder builder = this.builder;
        builder.value = obj;
        builder.defaultValuePresent = true;
    }

    /**
     * The cast stores a NavType of any element type in the builder's NavType<Object> slot.
     */
    public final void setType(NavType<?> type) {
        type.getClass();
        this.builder.type = (NavType<Object>) type;
    }
}
