/*
 * Dialog key listener for the crop screen: releasing the back key (code 4) calls the activity's Z
 * and then finishes it. It returns true for every key, so the dialog treats all key events as
 * handled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import com.canhub.cropper.CropImageActivity;

public final class CropCancelKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    public CropCancelKeyListener(CropImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int key, KeyEvent event)
    {
        int DONE = CropImageActivity.o;

        // back key released
        if(key == 4)
        {
            int action = 1;

            int p2 = event.getAction();
            // Action 1 is KeyEvent.ACTION_UP, so the key press itself does nothing.
            if(p2 == action)
            {
                CropImageActivity activity_ = activity;

                activity_.Z();
                activity_.finish();
            }
        }
        return true;
    }
}
