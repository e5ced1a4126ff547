/*
 * Click listener that ignores every click; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.view.View

internal class NoOpClickListener private constructor() : View.OnClickListener {

    override fun onClick(v: View?) {
        // no-op
    }

    companion object {
        @JvmField val INSTANCE = NoOpClickListener()
    }
}
