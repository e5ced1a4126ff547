/*
 * Wraps a native watchface configuration that holds display settings, visibility modes and an
 * ordered list of widgets, with getters and setters that pass straight to native code. Widgets are
 * read through a lazily built cache of wrapper objects; decode and move discard the cache, so the
 * next getWidgets call rebuilds it from native state. Duplicate widget types are removed before
 * encoding and after a successful decode, keeping the first of each type, and getWidget looks
 * widgets up by type.
 */
package com.ralrevio.crux.product_specific.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

/**
 * The CruxBoltWatchfaceCfg provides a bridge to the Bolt-specific watchface configuration logic in crux.
 */
public class CruxBoltWatchfaceCfg extends CruxObject {

    /**
     * Tag for the static Log calls; the deprecated Logger is used only as the value returned by
     * L().
     */
    private static final String TAG = "CruxBoltWatchfaceCfg";

    @Deprecated
    private static final Logger L = new Logger(TAG);

    /**
     * Plain int constants; the nested annotation has SOURCE retention, so it only marks int
     * parameters and return values and is dropped at compile time.
     */
    public static class CruxBoltWatchfaceType {
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxBoltWatchfaceTypeEnum {}

        public static final int ANALOG_UTILITY = 0;
        public static final int ANALOG_SIMPLE = 1;
        public static final int DIGITAL_UTILITY = 2;
        public static final int DIGITAL_SIMPLE = 3;
    }

    /**
     * Visibility values shared by the date, seconds and widget visibility getters and setters.
     */
    public static class CruxBoltWatchfaceVisibility {
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxBoltWatchfaceVisibilityEnum {}

        public static final int NEVER = 0;
        public static final int BUTTON = 1;
        public static final int ALWAYS = 2;
    }

    /**
     * Widget wrappers in native list order; null means the list must be rebuilt from native state.
     */
    private Array<CruxBoltWatchfaceWidget> mWidgets = null;

    /** Removes widgets whose type already appeared earlier in the list. */
    private void clean() {
        // Widget types already seen in the current pass.
        HashSet<Integer> seenWidgetTypes = new HashSet<>();

        // Removing a widget shifts later indices, so each removal restarts the scan at index 0
        // with an empty set. For types A,B,A,C,B, pass one removes index 2, pass two removes the
        // trailing B at index 3, and pass three finds A,B,C with no duplicate and returns.
        while (true) {
            boolean restart = false;

            // The count is read again on each pass because a removal shrinks the list.
            int n = get_widget_count(mCppObj);

            for (int i = 0; i < n; i++) {
                long cppWidget = get_widget(mCppObj, i);

                // A wrapper is built for each widget only to read its type.
                CruxBoltWatchfaceWidget widget = new CruxBoltWatchfaceWidget(cppWidget);
                int widgetType = widget.getWidgetType();
                String typeName = CruxBoltWatchfaceWidget.CruxBoltWatchfaceWidgetType.toString(widgetType);

                Log.v(TAG, "clean checking widgetType", typeName, "at", i);

                if (seenWidgetTypes.contains(widgetType)) {
                    Log.w(TAG, "clean duplicate widgetType", typeName, "at", i);
                    removeWidgetAt(i);
                    seenWidgetTypes.clear();
                    restart = true;
                    break;
                }

                seenWidgetTypes.add(widgetType);
            }

            if (!restart) {
                return;
            }
        }
    }

    /**
     * Linear scan that returns the first widget of the given type, or null.
     */
    private static CruxBoltWatchfaceWidget findWidget(Array<CruxBoltWatchfaceWidget> widgets, int widgetType) {
        for (CruxBoltWatchfaceWidget widget : widgets) {
            if (widget.getWidgetType() == widgetType) {
                return widget;
            }
        }
        return null;
    }

    private void removeWidgetAt(int index) {
        remove_widget_at(mCppObj, index);
    }

    public CruxBoltWatchfaceCfg(boolean forProduction) {
        super();
        initCppObj(create_cpp_obj(forProduction));
    }

    @Override
    public Logger L() {
        return L;
    }

    public boolean decode(byte[] bytes) {
        // The length comes from the array itself, so a null array throws NullPointerException
        // here.
        boolean ok = decode(mCppObj, bytes, bytes.length);

        if (ok) {
            // Only a successful decode is cleaned.
            clean();
        }

        // The cache is dropped whether or not decode succeeded, so getWidgets re-reads the native
        // list.
        mWidgets = null;

        return ok;
    }

    public byte[] encode() {
        // Removes duplicates before serializing, so the encoded output holds one widget per type.
        clean();

        // The encoded bytes are not returned by this call; they are read below from the first
        // CruxResponse.
        encode(mCppObj);

        CruxResponse cruxResponse = getCruxResponse(0);
        if (cruxResponse == null) {
            Log.e(TAG, "encode no CruxResponse");
            return null;
        }

        CruxResponseArray encoded = cruxResponse.getArray("");
        if (encoded == null) {
            Log.e(TAG, "encode no CruxResponseArray");
            return null;
        }

        return encoded.asByteArray();
    }

    public int getDisplayCount() {
        return get_display_count(mCppObj);
    }

    @CruxBoltWatchfaceVisibility.CruxBoltWatchfaceVisibilityEnum
    public int getVisibilityDate() {
        return get_date_visibility(mCppObj);
    }

    @CruxBoltWatchfaceVisibility.CruxBoltWatchfaceVisibilityEnum
    public int getVisibilitySeconds() {
        return get_seconds_visibility(mCppObj);
    }

    @CruxBoltWatchfaceVisibility.CruxBoltWatchfaceVisibilityEnum
    public int getVisibilityWidgets() {
        return get_widget_visibility(mCppObj);
    }

    @CruxBoltWatchfaceType.CruxBoltWatchfaceTypeEnum
    public int getWatchfaceType() {
        return get_type(mCppObj);
    }

    public Array<CruxBoltWatchfaceWidget> getWidgets() {
        // Built once and reused until decode or move clears it.
        if (mWidgets == null) {
            mWidgets = new Array<>();

            int n = get_widget_count(mCppObj);

            Log.v(TAG, "getWidgets", n);

            for (int i = 0; i < n; i++) {
                long cppWidget = get_widget(mCppObj, i);

                CruxBoltWatchfaceWidget widget = new CruxBoltWatchfaceWidget(cppWidget);
                mWidgets.add(widget);

                int widgetType = widget.getWidgetType();
                String typeName = CruxBoltWatchfaceWidget.CruxBoltWatchfaceWidgetType.toString(widgetType);
                Log.v(TAG, "getWidgets", i, typeName);
            }
        }

        return mWidgets;
    }

    public CruxBoltWatchfaceWidget getWidget(int widgetType) {
        // Goes through getWidgets so the cache is filled first; a missing type logs an error and
        // yields null.
        CruxBoltWatchfaceWidget widget = findWidget(getWidgets(), widgetType);

        if (widget != null) {
            return widget;
        }

        Log.e(TAG, "getWidget widgetType not found", widgetType);

        return null;
    }

    public boolean isNotifBadgeVisible() {
        return is_notif_badge_visible(mCppObj);
    }

    public void move(int fromIndex, int toIndex) {
        move(mCppObj, fromIndex, toIndex);

        // Indices in the cache no longer match the native order after a move, so it is rebuilt on
        // the next read.
        mWidgets = null;
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public boolean setDisplayCount(int count) {
        return set_display_count(mCppObj, count);
    }

    public void setNotifBadgeVisible(boolean visible) {
        set_notif_badge_visible(mCppObj, visible);
    }

    public boolean setVisibilityDate(@CruxBoltWatchfaceVisibility.CruxBoltWatchfaceVisibilityEnum int visibility) {
        return set_date_visibility(mCppObj, visibility);
    }

    public boolean setVisibilitySeconds(@CruxBoltWatchfaceVisibility.CruxBoltWatchfaceVisibilityEnum int visibility) {
        return set_seconds_visibility(mCppObj, visibility);
    }

    public boolean setVisibilityWidgets(@CruxBoltWatchfaceVisibility.CruxBoltWatchfaceVisibilityEnum int visibility) {
        return set_widget_visibility(mCppObj, visibility);
    }

    public boolean setWatchfaceType(@CruxBoltWatchfaceType.CruxBoltWatchfaceTypeEnum int watchfaceType) {
        return set_type(mCppObj, watchfaceType);
    }

    public void setWidgetsPerPage(int nWidgets) {
        // Unlike the other setters, this one reports no success value.
        set_widgets_per_page(mCppObj, nWidgets);
    }

    private native long create_cpp_obj(boolean forProduction);

    private native void destroy_cpp_obj(long cppObj);

    private native void set_widgets_per_page(long cppObj, int nWidgets);

    private native long add_widget_default(long cppObj, int widgetType, boolean splus);

    private native int get_widget_count(long cppObj);

    private native long get_widget(long cppObj, int index);

    private native boolean set_display_count(long cppObj, int count);

    private native boolean set_date_visibility(long cppObj, int visibility);

    private native boolean set_seconds_visibility(long cppObj, int visibility);

    private native boolean set_type(long cppObj, int watchfaceType);

    private native boolean set_widget_visibility(long cppObj, int visibility);

    private native boolean decode(long cppObj, byte[] bytes, int nBytes);

    private native void move(long cppObj, int src, int dst);

    private native void remove_widget_at(long cppObj, int index);

    private native void encode(long cppObj);

    private native boolean is_notif_badge_visible(long cppObj);

    private native void set_notif_badge_visible(long cppObj, boolean visible);

    private native int get_display_count(long cppObj);

    private native int get_date_visibility(long cppObj);

    private native int get_seconds_visibility(long cppObj);

    private native int get_type(long cppObj);

    private native int get_widget_visibility(long cppObj);


}
