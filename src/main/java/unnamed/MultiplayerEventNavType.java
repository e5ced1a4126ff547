package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

public final class MultiplayerEventNavType extends NavType {
    public final StringParcelableDecoder parcelLoader;

    public MultiplayerEventNavType(StringParcelableDecoder parcelLoader) {
        super(true);
        this.parcelLoader = parcelLoader;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        return (MultiplayerEvent) bundle.getParcelable(key);
    }

    @Override
    public final Object parseValue(String value) {
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        Parcelable parcelable = this.parcelLoader.decode(value);
        return (MultiplayerEvent) parcelable;
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        bundle.putParcelable(key, (MultiplayerEvent) obj);
    }
}
