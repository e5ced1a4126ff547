package unnamed;

import android.os.Bundle;
import androidx.navigation.NavType;

public final class BooleanNavType extends NavType<Boolean> {
    public static final BooleanNavType NullableInstance = new BooleanNavType(true);

    public BooleanNavType(boolean z) {
        super(z);
    }

    @Override
    public Boolean get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        Object obj = bundle.get(key);
        return obj instanceof Boolean ? (Boolean) obj : null;
    }

    @Override
    public Boolean parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : NavType.BoolType.parseValue(value);
    }

    @Override
    public void put(Bundle bundle, String key, Boolean value) {
        key.getClass();
        if (value == null) {
            bundle.putByte(key, (byte) 0);
        } else {
            bundle.putBoolean(key, value.booleanValue());
        }
    }
}
