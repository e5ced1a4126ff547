/*
 * Builds the same two-page browse screen as the coaching variant, but the pages are the section
 * video and playlist fragments. Tabs are wired through a SectionTabConfigurer and a
 * SectionTabSelectionListener. onCreateView inflates the layout, sets the adapter, attaches the
 * TabMediator, sets the starting icons for page 0, and enlarges the pager's drag threshold by
 * reflection. onViewCreated then fetches the activity-scoped view model and sets the binding's
 * lifecycle owner, which needs the binding created in onCreateView.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.section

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
import unnamed.BrowseVideoSectionFragment
import unnamed.LayoutRes
import unnamed.SectionTabConfigurer
import unnamed.SectionTabSelectionListener
import unnamed.StringRes
import unnamed.TabMediator

class BrowseFragmentSection : Fragment() {


    companion object {
        /**
         * Only its size is used, by BrowsePagerAdapter, which gives two pages.
         */
        private val tabTitles = arrayOf(StringRes.user_videos, StringRes.user_playlists)
    }
    lateinit var viewModel: BrowseAllViewModel
    lateinit var binding: BrowseVideoFragmentBinding


    /**
     * Position 0 shows a white video icon and a grey playlist icon, and position 1 the reverse.
     * Other positions leave the icons unchanged, and the !! throws if either tab is missing.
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

        TabMediator(binding.tabLayout, binding.viewPagerBrowse, SectionTabConfigurer(this as BrowseFragmentSection)).attach()
        binding.tabLayout.addOnTabSelectedListener(SectionTabSelectionListener(this))
        // Matches the icons to the pager's first page, 0, before any tab selection is reported.
        updateTabIcons(0)

        reduceDragSensitivity(binding.viewPagerBrowse)


        return binding.root
    }


    private fun reduceDragSensitivity(viewPager: ViewPager2) {

        // Use reference to the internal RecyclerView

        val recyclerViewField = ViewPager2::class.java.getDeclaredField("j")
        // The field named by this string is read and cast to RecyclerView. If no such field
        // exists, getDeclaredField throws and view creation fails. If the field holds another
        // type, the cast throws.
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager) as RecyclerView

        // Access the internal touch slop field
        val touchSlopField = RecyclerView::class.java.getDeclaredField("b0")
        touchSlopField.isAccessible = true
        // The cast assumes the field holds an Int. For example, a value of 8 becomes 240 after the
        // multiply below, so small finger movements no longer start a page drag.
        var touchSlop = touchSlopField.get(recyclerView) as Int

        // Multiply by a factor to decrease sensitivity
        touchSlop *= 30
        touchSlopField.set(recyclerView, touchSlop)
    }
    class BrowsePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Fixed at 2 by tabTitles, so only positions 0 and 1 reach createFragment.
         */
        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {

            // Any position other than 1 yields the video section page.
            return when (position) {
                0 ->BrowseVideoSectionFragment()
                1 -> BrowsePlayListSectionFragment()
                else -> BrowseVideoSectionFragment()
            }

        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {




        // Scoped to the activity, so this view model outlives this fragment's view and is shared
        // with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(BrowseAllViewModel::class.java)



        binding.lifecycleOwner = this

        super.onViewCreated(view, savedInstanceState)
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }


}
