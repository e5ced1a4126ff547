/*
 * Turns multiplayer session events into updates on a TrainingPlayManager: its lobby-time flag,
 * elapsed and start times, audio channel, state and message. Starting the video sets useLobbyTime,
 * which stops the lobby countdown from driving state, and stopping it clears the flag and tries to
 * reconnect.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AppUtils;
import unnamed.MainServiceLogger;
import unnamed.MultiplayerSocketClient;
import unnamed.PlayEventCallbacks;
import unnamed.PlayState;
import unnamed.Player;
import unnamed.PlayerFinishedData;
import unnamed.RetryStartTask;

public final class PlaybackEventListener implements PlayEventCallbacks {
    public PlaybackEventListener(TrainingPlayManager owner) {
        this.owner = owner;
    }

    public final TrainingPlayManager owner;

    @Override
    public void onDisconnect() {
        MainServiceLogger.logConnectionError();
    }

    @Override
    public void onVideoStarted() {
        TrainingPlayManager manager = this.owner;
        manager.useLobbyTime = true;
        // One second after the video starts, the manager's timeout runnable runs; the audio
        // channel is joined right away.
        manager.mainHandler.postDelayed(manager.timeoutRunnable, 1000L);
        manager.joinAudioChannel(false);
    }

    @Override
    public void onRoomElapsedTime(int elapsedMs) {
        TrainingPlayManager manager = this.owner;
        if (!manager.isInLobby()) {
            if (elapsedMs > 0) {
                // Outside the lobby, a positive elapsed time backdates the start so that now minus
                // start equals it; for example, 5000 puts the start 5 s before now. Zero or
                // negative values are ignored.
                manager.startTimeMillis = System.currentTimeMillis() - elapsedMs;
                manager.elapsedMillis = elapsedMs;
                return;
            }
            return;
        }
        // In the lobby the value is kept positive on a remote display and negated otherwise, so
        // 3000 becomes -3000 on the device itself.
        manager.elapsedMillis = elapsedMs * (manager.isRemoteDisplay ? 1 : -1);
        manager.setAndUpdateState(PlayMessageHelper.PlayMessage.IN_LOBBY);
    }

    @Override
    public void onVideoStopped() {
        TrainingPlayManager manager = this.owner;
        Activity activity = manager.activity;
        // A finishing activity ignores the stop, so no audio, retry or handshake work starts
        // during teardown.
        if (activity.isFinishing()) {
            return;
        }
        manager.useLobbyTime = false;
        manager.leaveAudioChannel();
        // Without a network, a retry task is queued on the UI thread instead of a handshake.
        if (!AppUtils.isNetworkAvailable(new WeakReference<>(activity))) {
            activity.runOnUiThread(new RetryStartTask(manager));
            return;
        }
        MultiplayerSocketClient multiplayerSocket = manager.getServiceSocket();
        // A handshake is sent only when the socket is connected and not already training.
        if (multiplayerSocket.disconnected || multiplayerSocket.isTraining) {
            return;
        }
        multiplayerSocket.emitHandshake();
    }

    @Override
    public void onPlayersUpdated(List<Player> list, List<PlayerFinishedData> list2) {
    }

    @Override
    public void onConnectSuccess() {
        TrainingPlayManager manager = this.owner;
        // Only a session in the lobby advances to READY_TO_START, but the effort-to-start message
        // is set in every case.
        if (manager.state == PlayState.IN_LOBBY) {
            manager.changeState(PlayState.READY_TO_START);
        }
        manager.setAndUpdateState(PlayMessageHelper.PlayMessage.EFFORT_TO_START);
    }
}
