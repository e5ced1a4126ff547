/*
 * Builds a two-page swipeable browse screen with a tab strip for the coaching pages. onCreateView
 * inflates the layout, sets BrowsePagerAdapter on the ViewPager2, attaches a TabMediator built
 * with a TabConfigurer for this fragment, registers a TabSelectionListener, and sets the starting
 * icons for page 0. It then uses reflection to enlarge the pager's internal RecyclerView touch
 * slop, so a longer drag is needed before a page swipe starts. onViewCreated runs afterwards and
 * relies on binding already being set by onCreateView.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.coaching

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import unnamed.BrowseAllViewModel
import unnamed.BrowseVideoFragmentBinding
import unnamed.LayoutRes
import unnamed.StringRes
import unnamed.TabConfigurer
import unnamed.TabMediator
import unnamed.TabSelectionListener

class BrowseFragmentCoaching : Fragment() {


    companion object {
        /**
         * Only its size is read, by BrowsePagerAdapter, so its two entries fix the page count at
         * 2.
         */
        private val tabTitles = arrayOf(StringRes.user_videos, StringRes.user_playlists)
    }
    /**
     * Obtained from the hosting activity's ViewModelProvider, so fragments that ask the same
     * activity for it get the same instance.
     */
    lateinit var viewModel: BrowseAllViewModel
    lateinit var binding: BrowseVideoFragmentBinding


    /**
     * The selected tab gets a white icon and the other tab a grey one. For example, 1 gives a grey
     * video icon and a white playlist icon. Any other position changes nothing, and the !! throws
     * if tab 0 or 1 does not exist yet.
     */
    fun updateTabIcons(selectedPosition: Int) {
        when (selectedPosition) {
            0 -> {
                binding.tabLayout.getTabAt(0)!!.setIcon(R.drawable.ic_video_white)
                binding.tabLayout.getTabAt(1)!!.setIcon(R.drawable.ic_playlist_grey)
            }
            1 -> {
                binding.tabLayout.getTabAt(0)!!.setIcon(R.drawable.ic_video_grey)
                binding.tabLayout.getTabAt(1)!!.setIcon(R.drawable.ic_playlist_white)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding  = DataBindingUtil.inflate(
            inflater,
            LayoutRes.browse_video_fragment,
            container,
            false
        )

        binding.viewPagerBrowse.adapter = BrowsePagerAdapter(this)

        TabMediator(binding.tabLayout, binding.viewPagerBrowse, TabConfigurer(this as BrowseFragmentCoaching)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        // The pager starts on page 0, so this sets the icons to match that page before any
        // selection event arrives.
        updateTabIcons(0)

        reduceDragSensitivity(binding.viewPagerBrowse)




        return binding.root
    }


    private fun reduceDragSensitivity(viewPager: ViewPager2) {
        // Use reference to the internal RecyclerView

        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        // Without this the private field cannot be read. getDeclaredField throws
        // NoSuchFieldException if the runtime class has no field by that name, which fails
        // onCreateView.
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager) as RecyclerView

        // Access the internal touch slop field
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // Scaling the slop by 30 turns a slop of 8 px into 240 px of movement before the
        // RecyclerView treats a touch as a drag.
        var touchSlop = touchSlopField.get(recyclerView) as Int

        // Multiply by a factor to decrease sensitivity
        touchSlop *= 30
        touchSlopField.set(recyclerView, touchSlop)
    }
    class BrowsePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Always 2, from tabTitles, so createFragment is only asked for positions 0 and 1.
         */
        override fun getItemCount(): Int = tabTitles.size

        /**
         * Page 0 is the video list and page 1 the playlist list. The else branch also returns the
         * video page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BrowseVideoCoachingFragment()
                1 -> BrowsePlayListCoachingFragment()
                else ->  BrowseVideoCoachingFragment()
            }
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {





        viewModel = ViewModelProvider(requireActivity()).get(BrowseAllViewModel::class.java)



        // Data-bound expressions in the layout then follow this fragment's lifecycle when they
        // observe values.
        binding.lifecycleOwner = this

        super.onViewCreated(view, savedInstanceState)
    }



    override fun onDestroyView() {

        super.onDestroyView()
    }


}
