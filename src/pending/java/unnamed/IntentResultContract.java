/*
 * Result contract that launches the given Intent unchanged and wraps the returned Intent and
 * integer into an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        Intent input = (Intent) obj;
        input.getClass();
        return input;
    }

    @Override
    public Object parseResult(Intent intent, int i) {
        return new ActivityResult(intent, i);
    }
}
