/*
 * Ends the held CountDownTimer early on a click: it cancels the timer, then calls onFinish
 * directly, so the finish work runs at click time.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

public final class CountDownClickListener implements View.OnClickListener {
    public final CountDownTimer timer;

    public CountDownClickListener(CountDownTimer countDownTimer) {
        this.timer = countDownTimer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CountDownTimer countDownTimer = this.timer;
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }
}
