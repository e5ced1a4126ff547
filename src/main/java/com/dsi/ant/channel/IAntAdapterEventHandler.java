package com.dsi.ant.channel;

import com.dsi.ant.message.LibConfig;

/**
 * Receives changes of the adapter a channel lives on.
 */
public interface IAntAdapterEventHandler {
    void onBackgroundScanStateChange(BackgroundScanState state);

    void onBurstStateChange(BurstState state);

    void onEventBufferSettingsChange(EventBufferSettings settings);

    void onLibConfigChange(LibConfig libConfig);
}
