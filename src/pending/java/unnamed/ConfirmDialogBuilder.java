package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public final class ConfirmDialogBuilder extends androidx.appcompat.app.b.a {

    public ConfirmDialogBuilder(Context context, TextResource title, TextResource message, boolean cancelable, DialogInteraction positive, DialogInteraction negative, DismissFlagListener listener, int defaults) {
        super(context);
        if((defaults & 8) != 0) {
            cancelable = true;
        }

        if((defaults & 32) != 0) {
            negative = null;
        }

        DismissFlagListener cancelListener = (defaults & 64) != 0 ? null : listener;

        String text = message.resolve(context);
        AlertController.b params = this.a;
        params.f = text;
        params.m = cancelable;
        params.o = cancelListener;
        this.setTitle((CharSequence)title.resolve(context));
        text = positive.text.resolve(context);
        DialogInterface.OnClickListener onClick = positive.listener;
        params = this.a;
        params.g = text;
        params.h = onClick;
        if(negative != null) {
            text = negative.text.resolve(context);
            onClick = negative.listener;
            AlertController.b negativeParams = this.a;
            negativeParams.i = text;
            negativeParams.j = onClick;
        }

    }
}
