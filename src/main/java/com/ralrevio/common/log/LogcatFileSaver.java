/*
 * Copies the device log into a timestamped text file by running logcat as a child process, and
 * rolls the file over when it grows past a size limit. start checks its arguments, launches
 * logcat, stores the settings and process in sData, then restarts a poller built with a 60000
 * interval. Each poll checks the file size and, when the limit is passed, calls restart, which
 * stops the process and starts a new one with the same settings. start, stop and the poll read and
 * write sData under the LogcatFileSaver class lock, and start refuses to run while sData is set.
 */
package com.ralrevio.common.log;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.threading.Poller;

import java.io.File;
import java.io.IOException;

import unnamed.ErrorReporter;

public class LogcatFileSaver {
	
	private final static Logger L = new Logger("LogcatFileSaver");
	
	public static Logger getLogger() {
		return L;
	}

	/**
	 * Settings of the running capture. restart reuses folder, logFilePrefix and maxMb from it to
	 * launch the next file.
	 */
	public static class Data {
		
		final File folder;
		final String logFilePrefix;
		final int maxMb;
		final Process process;
		final File file;
		
		public Data(File folder, String logFilePrefix, int maxMb, Process process, File file) {
			
			this.folder = folder;
			this.logFilePrefix = logFilePrefix;
			this.maxMb = maxMb;
			this.process = process;
			this.file = file;
		}

		@Override
		public String toString() {
			return "Data [folder=" + folder + ", logFilePrefix=" + logFilePrefix + ", maxMb=" + maxMb + ", file=" + file + "]";
		}

	}
	
	
	private static Data sData;
	
	private static Poller sPoller = new Poller(60000, "LogcatFileSaver") {

		@Override
		public void onPoll() {
			synchronized (LogcatFileSaver.class) {
				if (getData() != null) {
					if (!getData().file.isFile()) {
						getLogger().e("onPoll file gone, stopping", getData().file);
						stop();
						
					} else {
						// Size in decimal megabytes: 5,500,000 bytes gives 5.5, which with maxMb 5
						// triggers a rollover. With maxMb 0, any non-empty file rolls over.
						double sizeMb = getData().file.length() / 1e6d;
						
						if (sizeMb > getData().maxMb) {
							getLogger().i("onPoll maxFileSize reached, rollover log");
							// Runs while this thread already holds the class lock. stop and start
							// lock the same monitor again, which Java allows for the owning
							// thread.
							restart();
									
						} else {
							getLogger().i("onPoll", sizeMb, "of", getData().maxMb, "mb");
						}
					}
					
				} else {
					getLogger().e("onPoll unexpected poll while no data");
					// No capture is running, so polling is switched off until the next start.
					getPoller().stop();
				}
			}
		}
		
	};

	public static Data getData() {
		return sData;
	}

	public static Poller getPoller() {
		return sPoller;
	}
	
	public static boolean restart() {
		Data data;
		synchronized (LogcatFileSaver.class) {
			data = sData;
		}
		if (data == null) {
			L.e("restart cannot restart when stopped");
			return false;
		}

		stop();
		return start(data.folder, data.logFilePrefix, data.maxMb);
	}
	
	public static boolean start(File folder, String logFilePrefix, int maxMb) {
		
		if (folder == null) {
			ErrorReporter.report("folder is null");
			return false;
		}
		
		if (logFilePrefix == null) {
			ErrorReporter.report("logFilePrefix is null");
			return false;
		}
		
		// Zero is accepted; only negative limits are refused.
		if (maxMb < 0) {
			ErrorReporter.report("maxMb must be positive");
			return false;
		}
		
		if (!folder.isDirectory()) {
			L.e("start folder does not exists", folder);
			return false;
		}
		
		synchronized (LogcatFileSaver.class) {
			if (sData != null) {
				L.e("start already running");
				return false;
			}
		
			TimeInstant now = TimeInstant.now();
			// Names the file prefix.yyyyMMdd.HHmmss.txt, so each rollover gets a fresh name unless
			// two starts fall in the same second.
			String fileName = logFilePrefix + "." + now.format("yyyyMMdd.HHmmss") + ".txt";
			
			File file = new File(folder, fileName);
			
			// pass the path as its own argument so spaces in it are not split
			String[] cmd = { "logcat", "-v", "threadtime", "-f", file.getAbsolutePath() };

			try {
				Process process = Runtime.getRuntime().exec(cmd);
				if (process == null) {
					L.e("start Runtime.getRuntime().exec() returned null");
					return false;
				}
				
				sData = new Data(folder, logFilePrefix, maxMb, process, file);
				
				sPoller.restart();
				
				L.i("start", file);
				return true;
				
			} catch (IOException e) {
				L.e("start IOException", e);
				e.printStackTrace();
				return false;
			}
			
		}
	}
	
	public static void stop() {
		synchronized (LogcatFileSaver.class) {
			if (sData == null) {
				L.e("stop already stopped");
				return;
			}

			// Ends the logcat child while its handle is still held; once sData is null nothing
			// here refers to the process.
			sData.process.destroy();
			sData = null;
		
			sPoller.stop();
			
			L.i("stop");
		}
	}

}
