/*
 * A circular progress view that counts down to an end time given on the same scale as
 * System.currentTimeMillis. startTimer stores that end time, computes the remaining milliseconds,
 * and starts a PieProgressCountDownTimer with 180 000 and that remainder. The static accessor
 * exposes the remaining-time computation outside the class.
 */
package com.jalrilia.trainingapps.helper.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.LinkedHashMap;

import unnamed.MultiPlayersPieProgressInterface;
import unnamed.PieProgressCountDownTimer;
import unnamed.ev1;

public final class MultiplayersPieProgress extends CircleProgressView {
  public long endTimeMillis;
  public CountDownTimer countDownTimer;
  public CountDownTimer stopTimer;
  public long stopTickAtInMillisecond;
  public MultiPlayersPieProgressInterface multiPlayersPieProgressInterface;

  public MultiplayersPieProgress(Context context) {
    super(context);
    ev1.g(context, "context");
    new LinkedHashMap<>();
  }

  public MultiplayersPieProgress(Context context, AttributeSet set) {
    super(context, set);
    new LinkedHashMap<>();
  }

  /**
   * Adds the local zone offset in effect now, e.g. 7 200 000 ms under UTC+2.
   */
  private final long getTimeFutureWithOffset() {
    long j = this.endTimeMillis;
    return j + Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());
  }

  /**
   * Both sides carry the zone offset in effect now, so they cancel, even if a daylight-saving
   * change falls between now and the end. The result is negative once the end has passed.
   */
  private final long getTimeLeftInMillisecond() {
    // For example, an end time 60 000 ms after now gives about 60 000, whatever the zone.
    return getTimeFutureWithOffset() - getTimeNow();
  }

  private final long getTimeNow() {
    // The clock is read once, so the offset is taken at the same instant it is added to.
    long currentTimeMillis = System.currentTimeMillis();
    return currentTimeMillis + Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis);
  }

  /**
   * A static bridge to the private remaining-time method for code outside this class.
   */
  public static final long access$getTimeLeftInMillisecond(MultiplayersPieProgress progress) {
    return progress.getTimeLeftInMillisecond();
  }

  public final void startTimer(long j) {
    // The progress maximum is fixed at 100 on every start.
    setMax(100);
    this.endTimeMillis = j;
    long timeLeftInMillisecond = getTimeLeftInMillisecond();
    // If the end time has passed, the remainder given to the timer is negative.
    this.countDownTimer = new PieProgressCountDownTimer(this, 1000 * 180L, timeLeftInMillisecond).start();
  }

  public final MultiPlayersPieProgressInterface getMultiPlayersPieProgressInterface() {
    return this.multiPlayersPieProgressInterface;
  }

  public final long getStopTickAtInMillisecond() {
    return this.stopTickAtInMillisecond;
  }

  public final void setMultiPlayersPieProgressInterface(MultiPlayersPieProgressInterface progressInterface) {
    this.multiPlayersPieProgressInterface = progressInterface;
  }

  public final void setStopTickAtInMillisecond(long j) {
    this.stopTickAtInMillisecond = j;
  }
}
