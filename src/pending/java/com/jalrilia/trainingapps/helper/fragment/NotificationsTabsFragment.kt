/*
 * Hosts a two-page ViewPager, notifications and news, linked to a TabLayout. The pager adapter
 * takes titles and new page fragments from two parallel companion arrays indexed by position.
 * onViewCreated wires the pager, links the tab layout and attaches a tab listener, then calls
 * updateTabIcons(0) for the first page. findCachedView memoizes view lookups until the view is
 * destroyed.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import java.util.LinkedHashMap

import unnamed.FragmentPagerAdapterBase
import unnamed.NotificationsTabSelectedListener
import unnamed.StringIds

/**
 * Fragment showing the notifications and the news in two tabs
 */
class NotificationsTabsFragment : Fragment() {
    /**
     * Set in onViewCreated; once set, onCreateView returns it instead of inflating again.
     */
    private var rootView: View? = null
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Count and titles come from TAB_TITLES and pages from TAB_FACTORIES, so both arrays must keep
     * the same length and order.
     */
    inner class NotificationsPagerAdapter(fm: FragmentManager)
        : FragmentPagerAdapterBase(fm, 0) {
        override fun getCount(): Int {
            return TAB_TITLES.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return getString(TAB_TITLES[position])
        }

        override fun getItem(position: Int): Fragment {
            // Calls the factory, so a new fragment instance is built each time the adapter asks
            // for a page.
            return TAB_FACTORIES[position]()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView != null) return rootView

        return inflater.inflate(R.layout.fragment_notifications_tabs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.rootView = view

        view.findViewById<ViewPager>(R.id.notificationsFragmentViewPager).apply {
            // A limit of 2 keeps the other page alive instead of destroying it when the user
            // switches tabs.
            offscreenPageLimit = 2
            adapter = NotificationsPagerAdapter(childFragmentManager)
        }.also {
            this.rootView!!.findViewById<TabLayout>(R.id.notificationsFragmentTabLayout)
                .setupWithViewPager(findCachedView(R.id.notificationsFragmentViewPager) as ViewPager?)
            this.rootView!!.findViewById<TabLayout>(R.id.notificationsFragmentTabLayout)
                .a(NotificationsTabSelectedListener(this@NotificationsTabsFragment))
        }
        updateTabIcons(0)
    }

    /**
     * Passes a light drawable to the tab at tabIndex and a dark one to the other; an index other
     * than 0 or 1 does nothing, and the !! throws if a tab is missing.
     */
    fun updateTabIcons(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                (findCachedView(R.id.notificationsFragmentTabLayout) as TabLayout).getTabAt(0)!!.a(
                    R.drawable.ic_notifications_light
                )
                (findCachedView(R.id.notificationsFragmentTabLayout) as TabLayout).getTabAt(1)!!.a(
                    R.drawable.ic_news_dark
                )
            }
            1 -> {
                (findCachedView(R.id.notificationsFragmentTabLayout) as TabLayout).getTabAt(0)!!.a(
                    R.drawable.ic_notifications_dark
                )
                (findCachedView(R.id.notificationsFragmentTabLayout) as TabLayout).getTabAt(1)!!.a(
                    R.drawable.ic_news_light
                )
            }
        }
    }

    /**
     * The first lookup of an id searches the fragment's view and stores a non-null hit; later
     * calls return the stored view, and it returns null when there is no view.
     */
    fun findCachedView(resId: Int): View? {
        val cachedView = viewCache[resId] ?: view?.findViewById<View>(resId)?.also { viewCache[resId] = it }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from a destroyed view hierarchy from being returned
        // later.
        viewCache.clear()
    }

    companion object {

        @JvmField
        val TAB_TITLES = arrayOf(
            StringIds.tab_bar_notifications,
            StringIds.news
        )

        /**
         * Entry 0 builds the notifications page and entry 1 the news page, matching TAB_TITLES.
         */
        @JvmField
        val TAB_FACTORIES = arrayOf<() -> Fragment>(
            { NotificationsFragment() },
            { NewsFragment() }
        )

    }

    override fun onResume() {
        super.onResume()
    }
}
