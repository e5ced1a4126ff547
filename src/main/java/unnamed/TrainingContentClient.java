package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The console's user values (USER_BODYWEIGHT). TechnogymTrainingManager creates the one instance.
 */
public final class TrainingContentClient extends ProviderPreferences {
    public static final Uri contentUri = Uri.parse("content://com.technogym.android.wow.user.AUTHORITY/item");
    public static TrainingContentClient instance = null;

    public TrainingContentClient(Context context, Uri uri) {
        super(context, uri);
    }
}
