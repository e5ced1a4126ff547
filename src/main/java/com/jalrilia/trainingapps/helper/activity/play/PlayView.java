/*
 * Receives a play screen's progress as a count out of a total, its text messages, its state and
 * error events, and cancellation.
 */
package com.jalrilia.trainingapps.helper.activity.play;

public interface PlayView {
    void onProgressUpdate(int progress, int total);
    void onMessage(String message);
    void onStateChanged(PlaySession.PlayEvent event);
    void onCancel();
    void onError(PlaySession.PlayEvent event);
}
