/*
 * Home-screen widget provider whose update callback does no work, so existing widget instances are
 * left as the system last drew them.
 */
package com.jalrilia.screen.indoor.dashboard

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

class EquipmentWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The widget has nothing to refresh.
    }
}
