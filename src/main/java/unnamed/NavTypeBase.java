package unnamed;

import android.os.Bundle;
import androidx.navigation.NavType;

public final class NavTypeBase<E extends Enum<?>> extends NavType {
    public final Class<E> enumClass;

    public static String toSafeString(Enum value) {
        String name;
        return (value == null || (name = value.name()) == null) ? "%02null%03" : name;
    }

    public NavTypeBase(Class<E> enumClass) {
        super(true);
        this.enumClass = enumClass;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        return (Enum) bundle.getSerializable(str);
    }

    @Override
    public final Object parseValue(String str) {
        Object found;
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Object[] enumConstants = this.enumClass.getEnumConstants();
        enumConstants.getClass();
        int length = enumConstants.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            Object constant = enumConstants[i];
            if (StringUtils.equalsOptionalCase(((Enum) constant).name(), str, true)) {
                found = constant;
                break;
            }
            i++;
        }
        Enum match = (Enum) found;
        if (match != null) {
            return match;
        }
        throw new IllegalArgumentException(StringConcat.concatToBuilder("Enum value ", str, " not found for type ").append(this.enumClass.getName()).append('.').toString());
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Enum value = (Enum) obj;
        str.getClass();
        bundle.putSerializable(str, value);
    }
}
