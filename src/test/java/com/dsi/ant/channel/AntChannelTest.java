package com.dsi.ant.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.dsi.ant.AntRadioServiceStandIn;
import com.dsi.ant.AntService;
import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelType;
import com.dsi.ant.message.fromant.AntMessageFromAnt;
import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.ipc.AntMessageParcel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AntChannelTest {
    private final List<AntMessageFromAnt> received = new CopyOnWriteArrayList<>();

    @Test
    public void aChannelFindsTheSensorItSearchesForAndReceivesItsBroadcasts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AntRadioServiceStandIn radio = new AntRadioServiceStandIn(1);
        byte[] heartRatePage = {0x04, 0, 0, 0, 0, 0, 0, 72};
        // The sensor's device number 4321 is what the opened channel later reports, since the
        // search ID leaves that field open.
        radio.addSensor(new ChannelId(4321, 120, 1), heartRatePage, -60);
        AntChannelProvider provider = new AntService(radio).getChannelProvider();

        AntChannel channel = provider.acquireChannel(context, PredefinedNetwork.ANT_PLUS);
        channel.setChannelEventHandler(new IAntChannelEventHandler() {
            @Override
            public void onChannelDeath() {
            }

            @Override
            public void onReceiveMessage(MessageFromAntType type, AntMessageParcel parcel) {
                received.add(AntMessageFromAnt.createAntMessage(parcel));
            }
        });
        // The radio refuses to open a channel that was not assigned.
        AntCommandFailedException refused = assertThrows(AntCommandFailedException.class, channel::open);
        assertEquals(AntCommandFailureReason.CHANNEL_RESPONSE, refused.getFailureReason());

        channel.assign(ChannelType.SLAVE_RECEIVE_ONLY);
        // Any heart-rate monitor: device number and transmission type are wildcards.
        channel.setChannelId(new ChannelId(0, 120, 0));
        channel.setPeriod(8070);
        channel.setRfFrequency(57);
        channel.open();
        // One tick delivers one broadcast, so exactly one message is expected, carrying the
        // sensor's page unchanged.
        radio.tick();

        assertEquals(1, received.size());
        assertArrayEquals(heartRatePage, ((DataMessage) received.get(0)).getPayload());
        assertEquals(4321, channel.requestChannelId().getChannelId().getDeviceNumber());
        // The radio's only channel is in use.
        assertThrows(ChannelNotAvailableException.class, () -> provider.acquireChannel(context, PredefinedNetwork.ANT_PLUS));

        // Closing and then releasing hands the channel back to the provider.
        channel.close();
        channel.release();
        assertEquals(1, provider.getNumChannelsAvailable());
    }
}
