/*
 * A click listener that redirects any click to a click on the home item of the bottom navigation
 * view.
 */
package com.jalrilia.trainingapps.helper

import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView

class NavigationClickListener(private val view: BottomNavigationView) : View.OnClickListener {

    override fun onClick(v: View) {
        view.findViewById<View>(R.id.home).performClick()
    }

}
