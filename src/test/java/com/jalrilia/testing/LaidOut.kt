package com.jalrilia.testing

import android.app.Activity
import android.view.View
import org.robolectric.android.controller.ActivityController

/**
 * Sets the activity up as `setup()` does, its window laid out at the display's size as soon as it has started, as a
 * device draws it at once (for screens without Compose views, which need the window first): the play screen's route map zooms to the route 3 s after drawing it, at the size it then
 * has, and osmdroid loops on a map of no size, which a loaded machine reached before the test's setup made it visible.
 */
fun <T : Activity> ActivityController<T>.setupLaidOut(): T {
    create().start()
    val metrics = get().resources.displayMetrics
    get().window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    return postCreate(null).resume().visible().get()
}
