package com.ralrevio.connector.capabilities;

/**
 * Extension of Capability interface for Firmware Upgrades
 */
public interface FirmwareUpgrade extends Capability {
	
	public interface Listener {
		/**
		 * Download and flash report progress separately; progressPercent comes with a flag saying
		 * whether that phase is still running.
		 */
		public void onFirmwareDownloadProgressChanged(int progressPercent, boolean inProgress);
		public void onFirmwareFlashProgressChanged(int progressPercent, boolean inProgress);
		/**
		 * Receives the failure code when an upgrade stops without success.
		 */
		public void onFirmwareUpgradeFailed(FirmwareUpgradeResult result);
	}
	
	/**
	 * Outcome of starting or running an upgrade. Each key is spelled exactly as its constant's
	 * name.
	 */
	public enum FirmwareUpgradeResult {
		BUSY("BUSY"),
		DEVICE_CONNECTION_ERROR("DEVICE_CONNECTION_ERROR"),
		DEVICE_CRC_ERROR("DEVICE_CRC_ERROR"),
		DEVICE_ERROR("DEVICE_ERROR"),
		DEVICE_NO_DFU_MODE("DEVICE_NO_DFU_MODE"),
		DEVICE_TIMEOUT("DEVICE_TIMEOUT"),
		DOWNLOAD_CONNECTION_ERROR("DOWNLOAD_CONNECTION_ERROR"),
		DOWNLOAD_SERVER_ERROR("DOWNLOAD_SERVER_ERROR"),
		ENCRYPTED_NOT_SUPPORTED("ENCRYPTED_NOT_SUPPORTED"),
		FIRMWARE_MISSING_ERROR("FIRMWARE_MISSING_ERROR"),
		FIRMWARE_PARSE_ERROR("FIRMWARE_PARSE_ERROR"),
		FIRMWARE_UPGRADE_NOT_SUPPORTED("FIRMWARE_UPGRADE_NOT_SUPPORTED"),
		INVALID_TARGET_LOCATION_AB("INVALID_TARGET_LOCATION_AB"),
		NOT_READY("NOT_READY"),
		SUCCESS("SUCCESS"),
		UNRECOGNIZED_DEVICE("UNRECOGNIZED_DEVICE"),
		UPGRADE_ALREADY_IN_PROGRESS("UPGRADE_ALREADY_IN_PROGRESS"),
		USER_CANCELLED("USER_CANCELLED"),
		FILE_ERROR("FILE_ERROR"),
		INSUFFICIENT_BATTERY("INSUFFICIENT_BATTERY");
		
		private final String key;
		
		private FirmwareUpgradeResult(String key) {
			this.key = key;
		}
		
		public String getKey() {
			return key;
		}

		/**
		 * Only SUCCESS counts as success. Every other constant is a failure, including BUSY,
		 * NOT_READY and USER_CANCELLED.
		 */
		public boolean success() {
			return this == SUCCESS;
		}
	}
	
	/**
	 * Add a listener
	 */
	public void addListener(Listener listener);

	/**
	 * Remove a listener
	 */
	public void removeListener(Listener listener);
	
	/**
	 * @return true if a firmware upgrade is in progress
	 */
	public boolean isFirmwareUpgradeInProgress();
	
	/**
	 * Attempts to perform a firmware upgrade.
	 * @return result of attempting the upgrade
	 */
	public FirmwareUpgradeResult upgradeFirmware();
	
	/**
	 * Installs the specified firmware.
	 * @param firmwarePath path to the firmware that will be installed
	 * @return result of attempting the upgrade
	 */
	public FirmwareUpgradeResult upgradeFirmware(String firmwarePath);
	
	/**
	 * Terminate any currently running firmware upgrade.
	 */
	public void cancelFirmwareUpgrade();
	
	/**
	 * @return result of the last attempted firmware upgrade
	 */
	public FirmwareUpgradeResult getLastFirmwareUpgradeResult();
	
	/**
	 * @return the current download percentage when downloading firmware
	 */
	public int getFirmwareDownloadProgess();
	
	/**
	 * @return the current progression percentage when flashing firmware
	 */
	public int getFirmwareFlashProgess();
}
