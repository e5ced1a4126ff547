/*
 * Exposes a native open() returning a FileDescriptor, from the SerialPort library loaded at class
 * initialisation.
 */
package com.garnetro.serialportlibrary;

import java.io.FileDescriptor;

public class SerialPort {

    // JNI  加载动态库
    static {
        System.loadLibrary("SerialPort");
    }

    public native FileDescriptor open(String path, int baudrate, int flags);
}
