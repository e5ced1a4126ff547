/*
 * Opens a serial port at 38400 baud and builds a packet port over it that reports to the rower
 * callback in callbackHolder. open() returns false and notifies the callback when the opened
 * descriptor has no file descriptor. Otherwise it creates input and output streams, registers a
 * chain of filters, attaches a listener and starts a background read loop, then returns true. The
 * port and its listener are stored in fields.
 */
package unnamed;

import com.talrelia.iconsole.sdk.rower.RowerConfigInfo;

import fly.serialport.uart.BoQun;
import fly.serialport.uart.SerialFileDescriptor;
import fly.serialport.uart.SerialPortInfo;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class SerialPortSession {
   public SerialFileDescriptor serialFileDescriptor;
   public SerialPacketPort port;
   public final ValueHolder5 callbackHolder = new ValueHolder5();

   public final boolean open() {
      SerialPortInfo portInfo = (new SerialPortInfo()).setPath("").setBaudRate(38400).setFlags(0);
      SerialFileDescriptor descriptor = BoQun.getInstance().openSerialPort(portInfo);
      this.serialFileDescriptor = descriptor;
      FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
      ValueHolder5 holder = this.callbackHolder;
      // On failure, a callback that is set first receives an empty RowerConfigInfo and then error
      // code 997. Without a callback, the false return is the only signal.
      if(fileDescriptor == null) {
         RowerCallback callback = holder.value;
         if(callback != null) {
            callback.onConfigReady(new RowerConfigInfo());
            holder.value.onError(997);
         }

         return false;
      } else {
         // Both streams wrap the same descriptor, so reads and writes go through the one port.
         FileInputStream input = new FileInputStream(fileDescriptor);
         FileOutputStream output = new FileOutputStream(fileDescriptor);
         SerialPacketPort packetPort = new SerialPacketPort(input, output);
         this.port = packetPort;
         // The packet port's context is the same holder the session owns, so the filters and the
         // session see the same callback.
         packetPort.context = holder;
         packetPort.addFilter(new PacketFilter());
         packetPort.addFilter(new HeaderFilter());
         packetPort.addFilter(new ResponseFilter());
         packetPort.addFilter(new CommandFilter());
         packetPort.addFilter(new StatusFilter());
         packetPort.addFilter(new SensorPacketHandler());
         packetPort.addFilter(new ByteFrameParser());
         packetPort.addFilter(new FrameCodec());
         packetPort.addFilter(new TrailerFilter());
         SerialPortIO portIO = this.port;
         // Each listener method only null-checks callbackHolder and reports nothing further.
         portIO.listener = new SerialPortIO.Listener() {
            @Override
            public final void onRead() {
               SerialPortSession.this.callbackHolder.getClass();
            }

            @Override
            public final void onReadError() {
               SerialPortSession.this.callbackHolder.getClass();
            }

            @Override
            public final void onWriteDone() {
               SerialPortSession.this.callbackHolder.getClass();
            }
         };
         // start the read loop once
         if(portIO.readLoop == null) {
            // The read loop is marked running and active, then started on a new thread; open()
            // returns without waiting for it.
            SerialPortIO.ReadLoop readLoop = portIO.new ReadLoop();
            portIO.readLoop = readLoop;
            readLoop.running = true;
            readLoop.active = true;
            new Thread(portIO.readLoop).start();
         }

         return true;
      }
   }
}
