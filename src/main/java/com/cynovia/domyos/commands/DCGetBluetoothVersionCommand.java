/*
 * Builds the console request for its Bluetooth version and checks that a reply carries the
 * matching code in its second byte and a valid trailing checksum. It then turns the byte after
 * that code into an unsigned integer in a result map. Framing values and retry settings go to the
 * shared command base.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;


public class DCGetBluetoothVersionCommand extends DCCommand {
   public DCGetBluetoothVersionCommand() {
   }

   @Override
   public byte[] getRequestData() {
      // Allocates three bytes, computes the checksum over the whole backing array while index 2 is
      // still zero, then writes it there.
      ByteBuffer buffer = ByteBuffer.allocate(3).put((byte) -16).put((byte) -90);
      byte checksum = this.generateChecksum(buffer.array());
      buffer.put(checksum);
      return buffer.array();
   }

   @Override
   public boolean isExpectedBeginResponse(byte[] data) {
      // Reads index 1 without a length check, so data must hold at least two bytes.
      byte responseCode = data[1];
      boolean expected;
      if(responseCode == -74) {
         expected = true;
      } else {
         expected = false;
      }

      return expected;
   }

   @Override
   public boolean isExpectedResponse(byte[] data) {
      byte responseCode = data[1];
      boolean expected = false;
      if(responseCode == -74) {
         // The last byte is the checksum of everything before it
         byte[] payload = Arrays.copyOf(data, data.length - 1);
         byte checksum = this.generateChecksum(payload);
         int lastIndex = data.length + -1;
         byte receivedChecksum = data[lastIndex];
         if(checksum == receivedChecksum) {
            expected = true;
         }
      }

      return expected;
   }

   @Override
   public HashMap<String, Object> processResponse(byte[] data) {
      int length = data.length;
      // Starts after the two header bytes and ends before the trailing checksum, so a 4-byte reply
      // gives a one-byte window.
      ByteBuffer buffer = ByteBuffer.wrap(data, 2, length + -3);
      // Masking maps the signed byte to 0 to 255, so -1 is stored as 255.
      int version = buffer.get() & 255;
      HashMap<String, Object> result = new HashMap<String, Object>();
      Integer versionValue = Integer.valueOf(version);
      result.put("consoleBluetoothVersion", versionValue);
      return result;
   }

   @Override
   public int getCompatibilityModes() {
      return 3;
   }

   @Override
   public byte getExpectedResponseFirstValue() {
      return -16;
   }

   @Override
   public int getExpectedResponseLength() {
      return 4;
   }

   @Override
   public DCError getParameterError() {
      return null;
   }

   @Override
   public int getRetryCount() {
      return 0;
   }

   @Override
   public float getRetryTimeout() {
      return 1.9F;
   }
}
