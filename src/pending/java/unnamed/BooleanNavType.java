package unnamed;

import android.os.Bundle;

public final class BooleanNavType extends NavTypeBase2 {
    public static final BooleanNavType NullableInstance = new BooleanNavType(true);

    public BooleanNavType(boolean z) {
        super(z);
    }

    @Override
    public Object getFromBundle(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        Object obj = bundle.get(key);
        return obj instanceof Boolean ? (Boolean) obj : null;
    }

    @Override
    public Object parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (Boolean) NavValueTypes.BOOL.parseValue(value);
    }

    @Override
    public void putToBundle(Bundle bundle, String key, Object obj) {
        Boolean value = (Boolean) obj;
        key.getClass();
        if (value == null) {
            bundle.putByte(key, (byte) 0);
        } else {
            bundle.putBoolean(key, value.booleanValue());
        }
    }
}
