package com.jalrilia

/** The start screen's retry in progress, or the error it ended in. */
data class PlaybackState(
    val launchingPlayback: Boolean = false,
    val playbackError: Throwable? = null,
)
