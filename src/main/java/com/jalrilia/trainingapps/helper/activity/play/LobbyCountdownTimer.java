/*
 * Counts down the lobby wait in one-second ticks and, unless video playback has already switched
 * the owner to lobby time, keeps it in the lobby until it finishes.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.os.CountDownTimer;

import unnamed.PlayState;

public final class LobbyCountdownTimer extends CountDownTimer {
    public LobbyCountdownTimer(TrainingPlayManager owner, long elapsedMillis) {
        // The whole given span is the countdown length, and onTick fires every 1000 ms until it
        // runs out.
        super(elapsedMillis, 1000L);
        this.owner = owner;
    }

    public final TrainingPlayManager owner;

    @Override
    public void onTick(long millisUntilFinished) {
        TrainingPlayManager manager = this.owner;
        // Once useLobbyTime is set by onVideoStarted, ticks and finish do nothing. Until then,
        // speed is held at 0 while waiting.
        if (!manager.useLobbyTime) {
            manager.setSpeedFactor(0);
            manager.setAndUpdateState(PlayMessageHelper.PlayMessage.IN_LOBBY);
        }
    }

    @Override
    public void onFinish() {
        TrainingPlayManager manager = this.owner;
        // When the countdown ends before the video starts, the owner moves to READY_TO_START,
        // shows the effort-to-start message and keeps speed at 0 until the user puts in effort.
        if (!manager.useLobbyTime) {
            manager.changeState(PlayState.READY_TO_START);
            manager.setAndUpdateState(PlayMessageHelper.PlayMessage.EFFORT_TO_START);
            manager.setSpeedFactor(0);
        }
    }
}
