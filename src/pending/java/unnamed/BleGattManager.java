/*
 * Runs Bluetooth GATT work one operation at a time per queue on a single background HandlerThread.
 * Work is held as DeviceOperation runnables in primaryQueue or secondaryQueue. startNextPrimary
 * and startNextSecondary post the head of a queue only when that queue has no current operation.
 * The current operation stays until completePrimary or completeSecondary, or a removal for its
 * device, clears it, so one of these must follow each operation or that queue stalls. ConnectOp
 * records one BluetoothGatt per device in gattByDevice, and every other operation fetches it
 * through getGatt and does nothing when it is absent.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class BleGattManager {

   public final Context context;
   /**
    * Filled only by ConnectOp in this class. It is a concurrent map, so getGatt can read it from
    * the handler thread without taking the manager's lock.
    */
   public final ConcurrentHashMap<BluetoothDevice, BluetoothGatt> gattByDevice;
   /**
    * Pending primary work; startNextPrimary polls its head into currentPrimary.
    */
   public final ConcurrentLinkedQueue<DeviceOperation> primaryQueue;
   public final Handler handler;
   public final ConcurrentLinkedQueue<DeviceOperation> secondaryQueue;
   public final HandlerThread thread;
   /**
    * The primary operation that has been posted and not yet completed. While it is non-null,
    * startNextPrimary does nothing, so at most one primary operation is outstanding.
    */
   public DeviceOperation currentPrimary;
   /**
    * Same role as currentPrimary, for the secondary queue.
    */
   public DeviceOperation currentSecondary;
   /**
    * Process-wide instance, created lazily by getInstance.
    */
   public static BleGattManager instance = null;

   /**
    * Double-checked creation. The outer test skips the lock once the instance exists, and the
    * inner test stops two racing threads from both constructing it. Only the Context from the
    * creating call is kept, and later arguments are ignored.
    */
   public static BleGattManager getInstance(Context context) {
      if (BleGattManager.instance == null) {
         synchronized (BleGattManager.class) {
            if (BleGattManager.instance == null) {
               instance = new BleGattManager(context);
            }
         }
      }
      return instance;
   }

   public BleGattManager(Context context) {
      this.currentPrimary = null;
      this.currentSecondary = null;
      this.context = context;
      this.gattByDevice = new ConcurrentHashMap<>();
      this.primaryQueue = new ConcurrentLinkedQueue<>();
      this.secondaryQueue = new ConcurrentLinkedQueue<>();
      // getLooper returns null for a thread that is not alive, so the thread is started first.
      // Every posted operation then runs on this one thread.
      HandlerThread handlerThread = new HandlerThread("adbleService.thread");
      this.thread = handlerThread;
      handlerThread.start();
      this.handler = new Handler(this.thread.getLooper());
   }

   /**
    * Matches by reference, collects the matches and removes them together. If the running
    * operation belongs to the device, it is cleared and the next one is started without waiting
    * for completeSecondary.
    */
   public final synchronized void removeSecondaryOpsFor(BluetoothDevice device) {
      ArrayList<DeviceOperation> matching = new ArrayList<>();
      ConcurrentLinkedQueue<DeviceOperation> queue = this.secondaryQueue;
      for (DeviceOperation op : queue) {
         if (op.device == device) {
            matching.add(op);
         }
      }
      queue.removeAll(matching);
      DeviceOperation current = this.currentSecondary;
      if (current != null && current.device == device) {
         this.currentSecondary = null;
         startNextSecondary();
      }
   }

   /**
    * Mirror of removeSecondaryOpsFor for primaryQueue and currentPrimary.
    */
   public final synchronized void removePrimaryOpsFor(BluetoothDevice device) {
      ArrayList<DeviceOperation> matching = new ArrayList<>();
      ConcurrentLinkedQueue<DeviceOperation> queue = this.primaryQueue;
      for (DeviceOperation op : queue) {
         if (op.device == device) {
            matching.add(op);
         }
      }
      queue.removeAll(matching);
      DeviceOperation current = this.currentPrimary;
      if (current != null && current.device == device) {
         this.currentPrimary = null;
         startNextPrimary();
      }
   }

   /**
    * Returns null when no GATT has been recorded for the device, which every operation treats as
    * nothing to do. A null device throws, because a concurrent map allows no null keys.
    */
   public final BluetoothGatt getGatt(BluetoothDevice device) {
      ConcurrentHashMap<BluetoothDevice, BluetoothGatt> map = this.gattByDevice;
      if (map.containsKey(device)) {
         return map.get(device);
      }
      return null;
   }

   // Marks the running secondary operation as finished and starts the next one
   public final synchronized void completeSecondary() {
      this.currentSecondary = null;
      startNextSecondary();
   }

   // Marks the running primary operation as finished and starts the next one
   public final synchronized void completePrimary() {
      this.currentPrimary = null;
      startNextPrimary();
   }

   /**
    * Calling this while an operation is current is harmless. Otherwise the head is stored in
    * currentPrimary before it is posted, so the slot counts as busy even before the handler runs
    * it. An empty queue leaves the slot null.
    */
   public final synchronized void startNextPrimary() {
      if (this.currentPrimary != null) {
         return;
      }
      if (!this.primaryQueue.isEmpty()) {
         DeviceOperation next = this.currentPrimary = this.primaryQueue.poll();
         this.handler.post(next);
      }
   }

   /**
    * Mirror of startNextPrimary for secondaryQueue and currentSecondary.
    */
   public final synchronized void startNextSecondary() {
      if (this.currentSecondary != null) {
         return;
      }
      if (!this.secondaryQueue.isEmpty()) {
         DeviceOperation next = this.currentSecondary = this.secondaryQueue.poll();
         this.handler.post(next);
      }
   }

   /**
    * Chooses the write type from the characteristic's properties, copies value into the
    * characteristic and requests the write. With no GATT or a null characteristic, it does
    * nothing.
    */
   public final class WriteCharacteristicOp extends DeviceOperation {

       public final byte[] value;
       public final BluetoothGattCharacteristic characteristic;
       public final BleService.WriteListener completion;

      public WriteCharacteristicOp(final BluetoothDevice device,
                                   final BluetoothGattCharacteristic characteristic,
                                   final byte[] value,
                                   final BleService.WriteListener completion) {
         super(device);
         this.characteristic = characteristic;
         this.value = value;
         this.completion = completion;
      }

      @Override
      public void run() {
         // Armazena o dispositivo (BluetoothDevice) passado no construtor
         final BluetoothDevice bluetoothDevice = this.device;
         bluetoothDevice.getName();

         // Obtém o GATT associado ao dispositivo
         final BluetoothGatt gatt = BleGattManager.this.getGatt(bluetoothDevice);

         // Continua se houver GATT
         if (gatt != null) {
            final BluetoothGattCharacteristic ch = this.characteristic;
            if (ch != null) {
               // Obtém as propriedades da característica
               final int properties = ch.getProperties();

               // Verifica o bit 0x04 das propriedades da característica
               final boolean flag1 = (properties & 4) > 0;

               // Escolhe o tipo de escrita conforme esse bit
               if (flag1) {
                  ch.setWriteType(1);  // Modo WRITE_TYPE_NO_RESPONSE (Sem resposta)
               } else {
                  ch.setWriteType(2);  // Modo "WRITE_TYPE_DEFAULT" (Com resposta)
               }

               // Define o valor da característica para o valor que foi passado no construtor
               ch.setValue(value);

               gatt.writeCharacteristic(ch);

               // The listener is called as soon as the write has been requested, not when the
               // device answers, and is never called when the early checks fail.
               BleService.WriteListener listener = this.completion;
               if (listener != null) {
                  listener.onWritten();
               }
            }
         }
      }
   }

   /**
    * Same write path as WriteCharacteristicOp: the write type is picked from bit 0x04 and the
    * listener fires right after the write is requested.
    */
   public final class WriteCharacteristicCallbackOp extends DeviceOperation {
      public final byte[] value;
      public final BluetoothGattCharacteristic characteristic;
      public final BleService.WriteListener completion;

      public WriteCharacteristicCallbackOp(final BluetoothDevice device,
                                           final BluetoothGattCharacteristic characteristic,
                                           final byte[] value,
                                           final BleService.WriteListener completion) {
         super(device);
         this.characteristic = characteristic;
         this.value = value;
         this.completion = completion;
      }

      @Override
      public void run() {
         final BluetoothDevice bluetoothDevice = this.device;
         bluetoothDevice.getName();
         final BluetoothGatt gatt = BleGattManager.this.getGatt(bluetoothDevice);

         if (gatt != null) {
            final BluetoothGattCharacteristic ch = this.characteristic;
            if (ch != null) {
               final int properties = ch.getProperties();
               int writeType;
               // Write type is 1 when bit 0x04 of the properties is set and 2 otherwise.
               if ((properties & 4) > 0) {
                  writeType = 1;
               } else {
                  writeType = 2;
               }

               ch.setWriteType(writeType);
               ch.setValue(this.value);
               gatt.writeCharacteristic(ch);
               BleService.WriteListener listener = this.completion;
               if (listener != null) {
                  listener.onWritten();
               }
            }
         }
      }
   }

   /**
    * Only requests the read; the value comes back later through the GATT callback, not from run.
    */
   public final class ReadCharacteristicOp extends DeviceOperation {
      public final BluetoothGattCharacteristic characteristic;

      public ReadCharacteristicOp(final BluetoothDevice device, final BluetoothGattCharacteristic characteristic) {
         super(device);
         this.characteristic = characteristic;
      }

      @Override
      public void run() {
         BluetoothGatt gatt = BleGattManager.this.getGatt(this.device);
         if (gatt == null) {
            return;
         }
         gatt.readCharacteristic(this.characteristic);
      }
   }

   /**
    * Sleeps one second on the handler thread, then enables local delivery and writes the
    * indication value to the configuration descriptor. The sleep holds up every other posted
    * operation for that second. An interrupt is only printed, and the work still goes ahead.
    */
   public final class EnableIndicationOp extends DeviceOperation {
      public final BluetoothGattCharacteristic characteristic;

      public EnableIndicationOp(final BluetoothDevice device, final BluetoothGattCharacteristic characteristic) {
         super(device);
         this.characteristic = characteristic;
      }

      @Override
      public void run() {
         try {
            Thread.sleep(1000L);
         } catch (InterruptedException exception) {
            exception.printStackTrace();
         }

         final BluetoothDevice bluetoothDevice = this.device;
         final BluetoothGatt g = BleGattManager.this.getGatt(bluetoothDevice);
         if (g != null) {
            final BluetoothGattCharacteristic ch = this.characteristic;
            // This only affects delivery on the phone side; the descriptor write below is what
            // asks the device to send.
            g.setCharacteristicNotification(ch, true);
            // Client Characteristic Configuration descriptor
            final BluetoothGattDescriptor descriptor = ch.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (descriptor != null) {
               // setValue is skipped when the descriptor already holds the value, but
               // writeDescriptor is issued in both cases.
               if (!Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                  descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
               }

               bluetoothDevice.getName();
               g.writeDescriptor(descriptor);
            }
         }
      }
   }

   /**
    * Same steps as EnableIndicationOp, using the notification value instead.
    */
   public final class EnableNotificationOp extends DeviceOperation {
      public final BluetoothGattCharacteristic characteristic;

      public EnableNotificationOp(final BluetoothDevice device, final BluetoothGattCharacteristic characteristic) {
         super(device);
         this.characteristic = characteristic;
      }

      @Override
      public void run() {
         try {
            Thread.sleep(1000L);
         } catch (InterruptedException exception) {
            exception.printStackTrace();
         }

         final BluetoothDevice bluetoothDevice = this.device;
         final BluetoothGatt g = BleGattManager.this.getGatt(bluetoothDevice);
         if (g != null) {
            final BluetoothGattCharacteristic ch = this.characteristic;
            g.setCharacteristicNotification(ch, true);
            // Client Characteristic Configuration descriptor
            final BluetoothGattDescriptor descriptor = ch.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (descriptor != null) {
               if (!Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                  descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
               }

               bluetoothDevice.getName();
               g.writeDescriptor(descriptor);
            }
         }
      }
   }

   /**
    * Requests service discovery on an existing GATT; results arrive through the GATT callback.
    */
   public final class DiscoverServicesOp extends DeviceOperation {

      public DiscoverServicesOp(final BluetoothDevice device) {
         super(device);
      }

      @Override
      public void run() {
         BleGattManager manager = BleGattManager.this;
         BluetoothDevice bluetoothDevice = this.device;
         BluetoothGatt gatt = manager.getGatt(bluetoothDevice);
         if (gatt == null) {
            return;
         }
         bluetoothDevice.getName();
         gatt.discoverServices();
      }
   }

   /**
    * An already recorded GATT is reconnected. Otherwise a new one is opened with autoConnect false
    * and the given callback, and it is stored only if connectGatt returned one, so a later
    * ConnectOp can try again after a failed open.
    */
   public final class ConnectOp extends DeviceOperation {
      public final BluetoothGattCallback callback;

      public ConnectOp(final BluetoothDevice device, final BleService.GattCallback callback) {
         super(device);
         this.callback = callback;
      }

      @Override
      public void run() {
         BleGattManager manager = BleGattManager.this;
         BluetoothDevice bluetoothDevice = this.device;
         BluetoothGatt gatt = manager.getGatt(bluetoothDevice);
         if (gatt != null) {
            bluetoothDevice.getName();
            gatt.connect();
         } else {
            bluetoothDevice.getName();
            gatt = bluetoothDevice.connectGatt(manager.context, false, callback, 2);
            if (gatt != null) {
               manager.gattByDevice.put(bluetoothDevice, gatt);
            }
         }
      }
   }

   /**
    * A unit of queued work bound to one device, which the remove methods match by identity. The
    * base run does nothing. No operation here clears the current slot, so completePrimary or
    * completeSecondary has to be called once its work is done.
    */
   public abstract class DeviceOperation implements Runnable {
      public final BluetoothDevice device;

      public DeviceOperation(final BluetoothDevice device) {
         this.device = device;
      }

      @Override
      public void run() {
      }
   }
}
