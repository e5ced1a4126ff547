// Stand-in for the voice SDK's channel options (the SDK is served by no registry here).
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
    public Boolean autoSubscribeAudio;
}
