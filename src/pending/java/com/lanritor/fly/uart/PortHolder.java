/*
 * Loads the Fly_SerialPort native library when the class is first initialized.
 */
package com.lanritor.fly.uart;

import java.io.FileDescriptor;

public class PortHolder {
	private FileDescriptor mDescriptor;

	// JNI
	static {
		System.loadLibrary("Fly_SerialPort");
	}
}
