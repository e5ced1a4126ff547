/*
 * Declares the capability of a display device. It loads a DisplayConfiguration and tracks load
 * progress and result; it reads and sets the page, backlight, colour inversion, date, notification
 * display and date and time display options; and it sets element values and visibility by key.
 * Most commands are send methods returning a boolean, and Listener has received callbacks for the
 * same settings. loadConfig returns a LoadConfigResult directly, while listeners see progress
 * percentages, completion or a failure result.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.display.DisplayButtonPosition;
import com.ralrevio.common.display.DisplayConfiguration;
import com.ralrevio.common.display.DisplayPage;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayDateFormat;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayDayOfWeek;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayTimeFormat;
import com.ralrevio.connector.packets.dcp.response.DCPR_DateDisplayOptionsPacket.DisplayWatchFaceStyle;
import java.util.Calendar;

public interface Rflkt extends Capability {

	void addListener(Rflkt.Listener listener);
	int getAutoPageScrollDelay();
	int getBacklightPercent();
	int[] getConfigVersions();
	Calendar getDate();
	DisplayDateFormat getDateFormat();
	DisplayConfiguration getDisplayConfiguration();
	Rflkt.LoadConfigResult getLastLoadConfigResult();
	int getLoadProgressPercent();
	DisplayPage getPage();
	int getPageIndex();
	DisplayDayOfWeek getStartDayOfWeek();
	DisplayTimeFormat getTimeFormat();
	DisplayWatchFaceStyle getWatchfaceStyle();
	/**
	 * The position is an int constrained by the DisplayButtonPosition annotation, whereas
	 * onButtonPressed reports a plain button index.
	 */
	boolean isButtonPressed(@DisplayButtonPosition int displayButtonPosition);
	boolean isColorInverted();
	boolean isLoading();
	LoadConfigResult loadConfig(DisplayConfiguration displayConfiguration);
	void removeListener(Rflkt.Listener listener);
	boolean sendGetBacklightPercent();
	boolean sendGetColorInverted();
	boolean sendGetDate();
	boolean sendGetDisplayOptions();
	boolean sendGetNotificationDisplay();
	boolean sendGetPageIndex();
	boolean sendPlaySound(String name);
	boolean sendSetAutoPageScrollDelay(int delayMs);
	boolean sendSetBacklightPercent(int backlightPercent);
	boolean sendSetColorInverted(boolean colorInverted);
	boolean sendSetDate(Calendar date);
	boolean sendSetDisplayOptions(DisplayDateFormat dateFormat, DisplayTimeFormat timeFormat, DisplayDayOfWeek startDayOfWeek, DisplayWatchFaceStyle watchfaceStyle);
	boolean sendSetNotificationDisplay(boolean enabled);
	/**
	 * Two overloads set the page index: this one also takes an animation speed, and the other one,
	 * declared last, takes only the index.
	 */
	boolean sendSetPageIndex(int pageIndex, int animationSpeed);
	boolean sendShowNextPage();
	boolean sendShowPreviousPage();
	boolean setPageHiddenProperty(int pageIndex, boolean property);
	boolean setValue(String elementKey, String value);
	boolean setVisisble(String elementKey, boolean visisble);
	boolean sendSetPageIndex(int pageIndex);

	/**
	 * Outcome of loadConfig. It is also kept for getLastLoadConfigResult and passed to
	 * onLoadFailed.
	 */
	enum LoadConfigResult {
		SUCCESS,
		BUSY,
		CONFIG_ERROR,
		CONNECTION_ERROR,
		DEVICE_ERROR,
		LOAD_ALREADY_IN_PROGRESS,
		TIMEOUT;

		/**
		 * True only for SUCCESS; every other constant, BUSY and TIMEOUT included, counts as not
		 * successful.
		 */
		public boolean success() {
			return this == SUCCESS;
		}
	}

	/**
	 * Kind of press reported, together with a button index, to onButtonPressed.
	 */
	enum ButtonPressType {
		SINGLE,
		DOUBLE,
		LONG
	}

	interface Listener {
		void onAutoPageScrollRecieved();
		void onBacklightPercentReceived(int backlightPercent);
		void onButtonPressed(int buttonIndex, ButtonPressType eventType);
		void onColorInvertedReceived(boolean colorInverted);
		void onConfigVersionsReceived(int[] configVersions);
		void onDisplayOptionsReceived(DisplayDateFormat dateFormat, DisplayTimeFormat timeFormat, DisplayDayOfWeek startDayOfWeek, DisplayWatchFaceStyle watchfaceStyle);
		void onLoadComplete();
		void onLoadFailed(LoadConfigResult result);
		void onLoadProgressChanged(int progressPercent);
		void onNotificationDisplayReceived(boolean enabled);
		void onPageIndexReceived(int pageIndex);
	}
}
