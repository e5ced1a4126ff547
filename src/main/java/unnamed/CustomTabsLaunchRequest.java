/*
 * Builds a VIEW intent for a Custom Tabs launch, paired with an optional activity-options bundle.
 * The Builder collects the share state, the instant-apps flag, caller extras and activity options.
 * build() then writes them into its one intent in a fixed order and wraps the intent and the
 * options bundle in the immutable result. Small nested helpers wrap the platform calls that need
 * newer API levels; build() reaches the locale and activity-options helpers only behind SDK
 * checks.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

public final class CustomTabsLaunchRequest {
	public final Intent intent;
	public final Bundle activityOptionsBundle;

	public static final class LocaleHelper {
		/**
		 * Returns null when the adjusted default locale list is empty, so the caller must handle a
		 * missing tag.
		 */
		public static String defaultLanguageTag() {
			LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
			if (adjustedDefault.size() > 0) {
				return adjustedDefault.get(0).toLanguageTag();
			}
			return null;
		}
	}

	public static final class ActivityOptionsHelper {
		public static ActivityOptions create() {
			return ActivityOptions.makeBasic();
		}
	}

	public static final class ShareIdentityHelper {
		public static void setShareIdentityEnabled(ActivityOptions activityOptions, boolean z) {
			activityOptions.setShareIdentityEnabled(z);
		}
	}

	/**
	 * build() mutates and returns this builder's own intent, so calling it twice yields requests
	 * that share the same Intent object.
	 */
	public static final class Builder {
		public final Intent intent = new Intent("android.intent.action.VIEW");
		public final JsonObjectHelper jsonObjectHelper = new JsonObjectHelper();
		public int shareState = 0;
		public boolean instantAppsEnabled = true;
		public Bundle extras;
		public ActivityOptions activityOptions;

		public final CustomTabsLaunchRequest build() {
			Intent intent = this.intent;
			Bundle bundle = null;
			// When no session has been set, it stores a null binder under the session key, so the
			// key is still present.
			if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
				Bundle sessionBundle = new Bundle();
				sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
				intent.putExtras(sessionBundle);
			}
			intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.instantAppsEnabled);
			Bundle bundle2 = new Bundle();
			this.jsonObjectHelper.getClass();
			intent.putExtras(bundle2);
			// Caller extras are merged after the instant-apps flag, so they can override it. The
			// share state is written afterwards, so it wins over any extras entry with the same
			// key.
			Bundle bundle3 = this.extras;
			if (bundle3 != null) {
				intent.putExtras(bundle3);
			}
			intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", this.shareState);
			// Adds an Accept-Language header from the first adjusted default locale, e.g. "en-US".
			// This happens only when the tag is non-empty and the headers bundle does not already
			// set that key; other existing headers are kept.
			if (Build.VERSION.SDK_INT >= 24) {
				String languageTag = LocaleHelper.defaultLanguageTag();
				if (!TextUtils.isEmpty(languageTag)) {
					Bundle headers;
					if (intent.hasExtra("com.android.browser.headers")) {
						headers = intent.getBundleExtra("com.android.browser.headers");
					} else {
						headers = new Bundle();
					}
					if (!headers.containsKey("Accept-Language")) {
						headers.putString("Accept-Language", languageTag);
						intent.putExtra("com.android.browser.headers", headers);
					}
				}
			}
			// From API 34, identity sharing is switched off, creating basic options if none were
			// given. Below 34, a null activityOptions leaves the result's bundle null.
			if (Build.VERSION.SDK_INT >= 34) {
				if (this.activityOptions == null) {
					this.activityOptions = ActivityOptionsHelper.create();
				}
				ShareIdentityHelper.setShareIdentityEnabled(this.activityOptions, false);
			}
			ActivityOptions activityOptions = this.activityOptions;
			return new CustomTabsLaunchRequest(intent, activityOptions != null ? activityOptions.toBundle() : bundle);
		}

		/**
		 * Accepts only 0, 1 or 2; any other value is logged and ignored, keeping the previous
		 * state. A value of 1 sets the share-menu extra to true, 2 sets it to false, and 0 removes
		 * it.
		 */
		public final void setShareState(int i) {
			if (i < 0 || i > 2) {
				DeepLinkErrorLogger.log("Invalid value for the shareState argument");
				return;
			}
			this.shareState = i;
			Intent intent = this.intent;
			if (i == 1) {
				intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
			} else if (i == 2) {
				intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
			} else {
				intent.removeExtra("android.support.customtabs.extra.SHARE_MENU_ITEM");
			}
		}
	}

	public CustomTabsLaunchRequest(Intent intent, Bundle activityOptionsBundle) {
		this.intent = intent;
		this.activityOptionsBundle = activityOptionsBundle;
	}
}
