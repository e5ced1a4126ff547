/*
 * Builds the explorer home screen as one flat list, items, of ViewItem entries. Each loader
 * fetches data (mostly for currentCountry), maps each record to a card, and hands the cards to
 * refreshList under a fixed section id. refreshList swaps that section in place and posts items
 * and the changed position to observers. loadVideos and loadPlaylists first call replaceTitle,
 * which needs a matching Title already in items. Loaders with a catch block log failures, so a
 * failed fetch or a missing field leaves that section as it was; loadSectionCount,
 * loadPlaylistCount and loadFilters let exceptions reach the caller.
 */
package com.jalrilia.explorer

import com.jalrilia.training.R
import com.jalrilia.api.helper.retrofit.repositories.EventTimeLine
import unnamed.AppConfig
import unnamed.AppServices
import unnamed.BackgroundDrawableIds
import unnamed.BaseViewModel
import unnamed.ButtonTint
import unnamed.CacheRepository
import unnamed.CrashReporter
import unnamed.Event
import unnamed.EventCard
import unnamed.EventRepository
import unnamed.FilterComparator
import unnamed.LiveValue
import unnamed.Logger
import unnamed.PlaylistRepository
import unnamed.RegionComparator
import unnamed.RegionRepository
import unnamed.StringIds
import unnamed.TagStringIds
import unnamed.UserRepository
import unnamed.VideoCard
import unnamed.VideoRepository
import unnamed.VideoResult
import unnamed.ViewFinder
import unnamed.ViewItem

/**
 * The section ids used here are 3 for videos, 5 for playlists, 6 for recommended, 7 for top 10, 8
 * for regions, 9 for events, 10 for spot filters and 14 for 360 videos. Title ids 11 and 12 belong
 * to the videos and playlists headers.
 */
class ExplorerViewModel(
    val userRepository: UserRepository,
    val videoRepository: VideoRepository,
    val playlistRepository: PlaylistRepository,
    val filterRepository: ViewFinder,
    val regionRepository: RegionRepository,
    val cacheRepository: CacheRepository,
    val eventRepository: EventRepository
) : BaseViewModel() {
    /**
     * Posted with the items list object after each in-place section replacement, but not when
     * refreshList appends a new section.
     */
    val itemsLiveData = LiveValue<ArrayList<ViewItem>>()
    var items = ArrayList<ViewItem>()
    /**
     * Starts as true at construction, and no loader shown here changes it.
     */
    val isLoading = LiveValue<Boolean>().apply { value = true }

    /**
     * Receives the first video of the week, and only when at least one was parsed.
     */
    val previewVideoLiveData = LiveValue<ViewItem.PreviewVideo>()

    /**
     * Set to the growing list on every loop pass in loadVideoOfTheWeek, so it holds the same list
     * object that ends up fully built.
     */
    val previewVideosLiveData = LiveValue<ArrayList<ViewItem.PreviewVideo>>()

    val pageCountLiveData = LiveValue<Int>()

    val playlistCountLiveData = LiveValue<Int>()

    /**
     * Receives the position in items that refreshList or replaceTitle has just replaced.
     */
    val scrollIndexLiveData = LiveValue<Int>()

    val videoCountLiveData = LiveValue<Int>()

    /**
     * Read synchronously by loadPlaylists for the favorites row, so that row shows whatever
     * loadSectionCount has posted by then. That may be 0 or still unset.
     */
    val favoritesCountLiveData = LiveValue<Int>()

    /**
     * Read by each country-scoped loader at call time, so a change only takes effect when the
     * loaders run again.
     */
    var currentCountry = ""

    suspend fun loadVideoOfTheWeek() {
        try {
            // Any exception here is caught by the outer handler, which logs it, reports it and
            // records it with CrashReporter. This includes a NullPointerException from a missing
            // thumbnail, view count, country code or video URL below.
            val video = videoRepository.service.fetchVideoOfTheWeek(currentCountry)
            val process: ArrayList<ViewItem.PreviewVideo> = arrayListOf()
            video.data?.let { dataList ->
                for (item in dataList) {
                    process.add(
                        ViewItem.PreviewVideo(
                            item.id,
                            item.title,
                            item.thumbnail!!.url,
                            item.thumbnail!!.largeUrl,
                            item.views!!,
                            item.distance,
                            item.country!!.code!!,
                            item.description,
                            item.videoUrl!!
                        )
                    )
                    // Assigned inside the loop, so if a later item throws, observers keep the
                    // items parsed before it.
                    previewVideosLiveData.value = process
                }
            }
            try {
                // Only the first entry becomes the single preview; with no data, the preview keeps
                // its previous value.
                if (process.isNotEmpty()) previewVideoLiveData.postValue(process[0] as ViewItem.PreviewVideo)
            } catch (e: ClassCastException) {
                Logger.tree.error(e, "ERROR get Video Of the Week")
            }

        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR get Video Of the Week")
            Logger.tree.report(e)
            CrashReporter.getInstance().recordException(e)
        }
    }

    suspend fun loadTop10() {
        try {
            val top10 = videoRepository.top10(currentCountry)
            // An empty result skips refreshList, so section 7 keeps whatever it held before.
            if (top10.isNotEmpty()) {
                val listItems = ArrayList<ViewItem>()
                for (item in top10) {
                    listItems.add(
                        VideoCard.Top10(
                            item.id,
                            item.distance,
                            item.title,
                            item.thumbnail!!.url,
                            item.country!!.code!!,
                            item.description
                        )
                    )
                }
                refreshList(7, listItems)
            }
        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR get Top 10")
        }
    }

    suspend fun loadRecommended() {
        try {
            // Null when AppServices has no current user, and it is passed on unchanged.
            val recentId = AppServices.getInstance().currentUser?.id
            val recom = userRepository.userService.getRecommendations(currentCountry, recentId, 0, AppConfig.isEnabled)
            val recommended: List<ViewItem> = recom.items.map { t -> toRecommendation(t) }
            // Unlike top 10, an empty recommendation list still replaces section 6, leaving it
            // with no cards.
            refreshList(6, recommended)
        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR getRecommended")
        }
    }

    suspend fun loadEvents() {
        try {
            // The three fetches run one after another. If any of them throws, no events are shown
            // and section 9 stays unchanged.
            val eventsActif = eventRepository.getActiveEvents(currentCountry)
            val eventsNext = eventRepository.getNextEvents(currentCountry)
            val eventsPast = eventRepository.getPastEvents(currentCountry)
            val eventList = ArrayList<ViewItem>()
            // Only when all three lists are empty does the section get a single empty-state row
            // instead of cards.
            if (eventsActif.isEmpty() && eventsPast.isEmpty() && eventsNext.isEmpty()) {
                eventList.add(ViewItem.EmptyState(StringIds.event_no_event))
            } else {
                // Cards appear in this order: active, then upcoming, then past, each tagged with
                // its EventTimeLine value.
                for (eventActif in eventsActif) {
                    eventList.add(toEventItem(eventActif, EventTimeLine.ACTIF))
                }
                for (eventNext in eventsNext) {
                    eventList.add(toEventItem(eventNext, EventTimeLine.NEXT))
                }
                for (eventPast in eventsPast) {
                    eventList.add(toEventItem(eventPast, EventTimeLine.PAST))
                }
            }
            refreshList(9, eventList)
        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR getEvent")
        }
    }

    suspend fun loadSectionCount() {
        // Posting 0 first resets the count while the fetch runs. The later post carries null when
        // the response has no pagination total, and exceptions are not caught here.
        favoritesCountLiveData.postValue(0)
        val emVideosCount = playlistRepository.service.fetchPlaylistsByType(0, "section")
        favoritesCountLiveData.postValue(emVideosCount.pagination?.total)
    }

    suspend fun loadPlaylistCount() {
        // Uses the same reset-then-post pattern, and exceptions from count() reach the caller.
        playlistCountLiveData.postValue(0)
        val count = userRepository.count()
        playlistCountLiveData.postValue(count)
    }

    suspend fun loadPlaylists() {
        try {
            val playlists = playlistRepository.service.fetchPlaylists(currentCountry, null, 100)

            // Throws if items has no Title with id 12, and the catch below then logs it. For
            // example, a total of 8 shows "8", while a missing total shows an empty count.
            replaceTitle(
                12,
                ViewItem.HeaderTitle(
                    category = 3,
                    titleRes = StringIds.user_playlists,
                    count = playlists.pagination?.total?.toString() ?: "",
                    actionRes = StringIds.home_show_all,
                    iconRes = R.drawable.ic_playlist
                )
            )

            val listItems = ArrayList<ViewItem>()
            // The favorites row always leads the section, using the favorites count read at this
            // moment.
            listItems.add(
                ViewItem.Favorites(
                    StringIds.user_favorites,
                    favoritesCountLiveData.value,
                    R.drawable.ic_baseline_star_24
                )
            )
            // A playlist with no cover URL or no owner throws, which drops the whole section 5
            // update.
            listItems.addAll(
                playlists.items
                    .map { e ->
                        ViewItem.Playlist(
                            e.id,
                            e.name,
                            e.cover!!.url!!,
                            e.videoCount,
                            e.owner!!.username,
                            e.owner!!.avatarUrl,
                            e.owner!!.id
                        )
                    }
            )
            refreshList(5, listItems)
        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR get Playlist")
            Logger.tree.report(e)
            CrashReporter.getInstance().recordException(e)
        }
    }

    suspend fun loadFilters() {
        // The spot filters are published first, as section 10, and the regions second, as section
        // 8. Each list is built after its own ButtonTint.delay call.
        ButtonTint.delay(500L)
        val listSpot = arrayListOf(
            ViewItem.Filter(4, TagStringIds.filter_tag_beach, BackgroundDrawableIds.background_beach),
            ViewItem.Filter(2, TagStringIds.filter_tag_city, BackgroundDrawableIds.background_city),
            ViewItem.Filter(1, TagStringIds.filter_tag_mountain, BackgroundDrawableIds.background_moutain),
            ViewItem.Filter(3, TagStringIds.filter_tag_forest, BackgroundDrawableIds.background_forest),
            ViewItem.Filter(5, TagStringIds.filter_tag_farm, BackgroundDrawableIds.background_farm),
            ViewItem.Filter(6, TagStringIds.filter_tag_pavements, BackgroundDrawableIds.background_pavement)
        )
        // Display order comes from FilterComparator, not from the order written above.
        refreshList(10, listSpot.sortedWith(FilterComparator()))

        ButtonTint.delay(250L)
        val listVideos = arrayListOf(
            ViewItem.Region(4662, TagStringIds.filter_tag_latin_america, BackgroundDrawableIds.background_latin_america),
            ViewItem.Region(4667, TagStringIds.filter_tag_benelux, BackgroundDrawableIds.background_benelux),
            ViewItem.Region(4660, TagStringIds.filter_tag_canada, BackgroundDrawableIds.background_canada),
            ViewItem.Region(4665, TagStringIds.filter_tag_china, BackgroundDrawableIds.background_china),
            ViewItem.Region(4664, TagStringIds.filter_tag_spain, BackgroundDrawableIds.background_spain),
            ViewItem.Region(4657, TagStringIds.filter_tag_france, BackgroundDrawableIds.background_france),
            ViewItem.Region(4666, TagStringIds.filter_tag_germany, BackgroundDrawableIds.background_germany),
            ViewItem.Region(4663, TagStringIds.filter_tag_japan, BackgroundDrawableIds.background_japan),
            ViewItem.Region(4661, TagStringIds.filter_tag_oceania, BackgroundDrawableIds.background_oceania),
            ViewItem.Region(7392, TagStringIds.filter_tag_poland, BackgroundDrawableIds.background_poland),
            ViewItem.Region(4658, TagStringIds.filter_tag_uk, BackgroundDrawableIds.background_uk),
            ViewItem.Region(4659, TagStringIds.filter_tag_usa, BackgroundDrawableIds.background_usa),
            ViewItem.Region(4668, TagStringIds.filter_tag_nordics, BackgroundDrawableIds.background_nordics),
            ViewItem.Region(19, TagStringIds.filter_tag_vietnam, BackgroundDrawableIds.background_vietnam)
        )
        // The regions are likewise sorted, by RegionComparator, before replacing section 8.
        refreshList(8, listVideos.sortedWith(RegionComparator()))
    }

    suspend fun loadVideos() {
        try {
            val videos = videoRepository.service.fetchVideos(currentCountry)

            // Title 11 is swapped before the cards, and its count text is empty when the response
            // has no total.
            replaceTitle(
                11,
                ViewItem.HeaderTitle(
                    category = 2,
                    titleRes = StringIds.playVideo_video,
                    count = videos.pagination?.total?.toString() ?: "",
                    actionRes = StringIds.home_show_all,
                    iconRes = R.drawable.ic_play
                )
            )

            // Each result goes through toVideoItem, and one incomplete result aborts the update so
            // section 3 stays unchanged.
            val listItems: List<ViewItem> = videos.items.map { e -> toVideoItem(e) }
            refreshList(3, listItems)
        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR getVideo")
        }
    }

    suspend fun loadVideos360() {
        try {
            val videos = videoRepository.service.fetchVideos360(currentCountry)
            val process: List<ViewItem> = videos.items.map { t -> toVideoItem(t) }
            // Uses the same mapping as loadVideos, but fills section 14 and makes no header
            // update.
            refreshList(14, process)
        } catch (e: Exception) {
            Logger.tree.error(e, "ERROR getVideo360")
        }
    }

    /**
     * Reads the nested video object. A null video, thumbnail, author, country or country code
     * throws a NullPointerException, which the calling loader catches.
     */
    fun toRecommendation(item: VideoResult): VideoCard.Recommended {
        return VideoCard.Recommended(
            id = item.video!!.id,
            title = item.video!!.title,
            thumbnail = item.video!!.thumbnail!!.url,
            distance = item.video!!.distance,
            duration = item.video!!.duration,
            author = item.video!!.author!!.username,
            authorThumbnail = item.video!!.author!!.avatarUrl,
            authorId = item.video!!.author!!.id,
            country = item.video!!.country!!.code!!,
            description = item.video!!.description
        )
    }

    /**
     * Copies the event fields unchanged and attaches the timeline the caller chose, which
     * separates active, upcoming and past cards.
     */
    fun toEventItem(event: Event, actif: EventTimeLine): EventCard.Item {
        return EventCard.Item(
            event.id,
            event.title,
            event.imageUrl,
            event.startDate,
            event.endDate,
            event.participants,
            actif
        )
    }

    /**
     * Follows the same field mapping and null rules as toRecommendation, but builds a
     * VideoCard.Video.
     */
    fun toVideoItem(item: VideoResult): VideoCard.Video {
        return VideoCard.Video(
            id = item.video!!.id,
            title = item.video!!.title,
            thumbnail = item.video!!.thumbnail!!.url,
            distance = item.video!!.distance,
            duration = item.video!!.duration,
            author = item.video!!.author!!.username,
            authorThumbnail = item.video!!.author!!.avatarUrl,
            authorId = item.video!!.author!!.id,
            country = item.video!!.country!!.code!!,
            description = item.video!!.description
        )
    }

    // Replaces the section with the same id and notifies observers, or appends it when absent.
    fun refreshList(listType: Int, newList: List<ViewItem>) {
        Logger.tree.info("refreshList: ${listType} = ${newList.size}")
        val listToAdd = ViewItem.Section(listType, newList)
        // Finds the first Section whose sectionId matches. With no match, the new section is
        // appended at the end and the method returns without posting anything.
        val oldList = items.find { item ->
            item is ViewItem.Section && item.sectionId == listType
        } ?: run {
            items.add(listToAdd)
            Logger.tree.debug("refreshList: NL = ${newList.size}")
            return
        }
        Logger.tree.debug("refreshList: OL = ${(oldList as ViewItem.Section).items.size} | NL =${newList.size}")
        Logger.tree.debug("refreshList: Try to find index...")
        // Example: items = [Title 11, Section 3, Title 12, Section 5], and refreshList(5, cards)
        // finds index 3. It replaces that entry, posts items and posts 3 as the scroll index.
        val index: Int = items.indexOf(oldList)
        Logger.tree.debug("refreshList: index found = $index")
        items[index] = listToAdd
        // The same items object is posted on every call.
        itemsLiveData.postValue(items)
        scrollIndexLiveData.postValue(index)

    }

    fun replaceTitle(type: Int, title: ViewItem.HeaderTitle) {
        // items must already hold a Title with this id; otherwise find returns null and the cast
        // throws. Only the title is swapped and its position posted, and itemsLiveData is posted
        // by the refreshList that each caller runs next.
        val oldTitle = items.find { it is ViewItem.Title && it.id == type } as ViewItem.Title
        val index: Int = items.indexOf(oldTitle)
        items[index] = title
        scrollIndexLiveData.postValue(index)
    }
}
