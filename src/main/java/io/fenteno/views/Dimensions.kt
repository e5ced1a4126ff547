package io.fenteno.views

import android.content.res.Resources

/**
 * Density-independent pixels to pixels of this screen.
 */
fun px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
