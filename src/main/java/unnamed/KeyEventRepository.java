package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The console's keys and joysticks (FT_SX, JOY_DX_UP, STOP ...), each 1 while pressed. One
 * instance per process.
 */
public final class KeyEventRepository extends ProviderPreferences {
    public static final Uri contentUri = Uri.parse("content://com.technogym.android.wow.keys.AUTHORITY/item");
    public static KeyEventRepository instance = null;

    public static synchronized KeyEventRepository getInstance(Context context) {
        if (instance == null) {
            instance = new KeyEventRepository(context, contentUri);
        }
        return instance;
    }

    public KeyEventRepository(Context context, Uri uri) {
        super(context, uri);
    }
}
