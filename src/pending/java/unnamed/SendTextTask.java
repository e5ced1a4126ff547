package unnamed;

import java.io.DataOutputStream;

import valdavio.sdk.service.SWTcpClientService;

public final class SendTextTask implements Runnable {
    public final SWTcpClientService client;
    public final String message;

    public SendTextTask(final SWTcpClientService client, final String message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public final void run() {
        final SWTcpClientService client = this.client;
        final String message = this.message;
        int clientState = SWTcpClientService.m;
        try {
            // writeUTF sends a length-prefixed string; text over 65535 encoded bytes throws and
            // takes the failure path.
            final DataOutputStream outputStream = client.e;
            outputStream.getClass();
            outputStream.writeUTF(message);
        } catch (Exception e) {
            // Any failure, including a null stream from getClass(), calls client.a() and logs the
            // error text.
            client.a();
            AppLogger.logger.log(e.toString(), new Object[]{new Object[0]});
        }
    }
}
