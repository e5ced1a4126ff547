/*
 * Stand-in for the serial port library's native part (libSerialPort.so) and the JNI class that
 * loads it (the project's own SerialPort.java, left in src/pending/java because its open() lives
 * in that library, which can't be had). open() keeps its Java API: it opens the device node at
 * path for reading and writing and hands back its file descriptor, or null when it can't be
 * opened. Line settings (baud rate, flags) need the native termios calls and are not applied.
 */
package com.garnetro.serialportlibrary;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SerialPort {
    private RandomAccessFile file;

    public FileDescriptor open(String path, int baudrate, int flags) {
        try {
            file = new RandomAccessFile(path, "rw");
            return file.getFD();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
