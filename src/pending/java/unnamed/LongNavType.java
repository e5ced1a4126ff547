package unnamed;

import android.os.Bundle;

public final class LongNavType extends NavTypeBase2 {
    public static final LongNavType NULLABLE_INSTANCE = new LongNavType(true);

    public LongNavType(boolean z) {
        super(z);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        Object obj = bundle.get(str);
        if (obj instanceof Long) {
            return (Long) obj;
        }
        return null;
    }

    @Override
    public final Object parseValue(String str) {
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        return (Long) NavTypes.LONG.parseValue(str);
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        Long l = (Long) obj;
        str.getClass();
        if (l == null) {
            bundle.putByte(str, (byte) 0);
            return;
        }
        bundle.putLong(str, l.longValue());
    }
}
