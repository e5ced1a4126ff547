/*
 * Starts and loops any prepared video; one shared instance serves every player, since it keeps no
 * state.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public static final VideoPreparedListener instance = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer it) {
        it.start();
        it.setLooping(true);
    }
}
