// Stand-in for the voice SDK's engine settings (the SDK is served by no registry here): the
// application context, the app id and the handler that the engine reports to.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
