/*
 * Stand-in for the UART library's JNI holder class (the project's own PortHolder.java, left in
 * src/pending/java because loading it loads the native library Fly_SerialPort, which can't be
 * had). The class keeps its descriptor field and loads no native code.
 */
package com.lanritor.fly.uart;

import java.io.FileDescriptor;

public class PortHolder {
    private FileDescriptor mDescriptor;
}
