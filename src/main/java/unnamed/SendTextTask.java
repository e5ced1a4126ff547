/*
 * Sends one text message over the client's connection on whatever thread runs the task, and
 * disconnects the client if the send fails.
 */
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
        int clientState = SWTcpClientService.INITIAL_STATE;
        try {
            final DataOutputStream outputStream = client.getOutputStream();
            outputStream.getClass();
            // writeUTF writes a two-byte length followed by modified UTF-8. A message longer than
            // 65535 encoded bytes throws UTFDataFormatException and so also leads to a disconnect.
            outputStream.writeUTF(message);
        } catch (Exception e) {
            // Any failure, including a null stream from getClass(), calls client.disconnect() and
            // logs the error text.
            client.disconnect();
            AppLogger.logger.log(e.toString());
        }
    }
}
