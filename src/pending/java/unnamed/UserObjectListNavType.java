package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserObjectListNavType extends NavTypeBase2 {

    public final StringParcelableDecoder parcelCodec;

    public UserObjectListNavType(StringParcelableDecoder parcelCodec) {
        super(true);
        this.parcelCodec = parcelCodec;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        return bundle.getParcelableArrayList(key);
    }

    @Override
    public final Object parseValue(String value) {
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        if (value.equals("[]")) {
            return new ArrayList();
        }
        Iterable parts = StringSplitter.split(value.subSequence(1, value.length() - 1), new String[]{"%2C"}, 6);

        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Parcelable parcelable = parcelCodec.decode((String) it.next());
            parcelable.getClass();
            arrayList.add((UserObject) parcelable);
        }
        return arrayList;
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        ArrayList arrayList = (ArrayList) value;

        key.getClass();
        bundle.putParcelableArrayList(key, arrayList);
    }
}
