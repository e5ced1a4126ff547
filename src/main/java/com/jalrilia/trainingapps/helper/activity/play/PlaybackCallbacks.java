/*
 * Listener for a play session's lifecycle: state changes, start and stop, pause, readiness, round
 * and progress updates, resume and stop requests, message and visibility changes, lobby entry and
 * retry.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import unnamed.PlayState;

public interface PlaybackCallbacks {
    void onStateChanged(PlayState newState);
    void onSessionStart();
    void onSessionStop();
    void onPaused();
    void onReady();
    void onRoundChanged(int round);
    void onProgress(int progress);
    void onResumeRequested();
    void onStopRequested();
    void onMessageChanged(PlayMessageHelper.PlayMessage message);
    void onVisibilityChanged2(boolean visible);
    void onLobbyEntered();
    void onRetry();
}
