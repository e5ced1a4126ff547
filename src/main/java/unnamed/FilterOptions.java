/*
 * Builds the filter definitions a workout search offers: check boxes for workout modes and tags, a
 * country filter, a radio box of duration ranges and a bare list of distance ranges. Each builder
 * wraps its options in a container with a fixed numeric id and gives every option an id of its
 * own. That id is a base plus the option's position in the source list or, for tags, the tag's own
 * id. All builders except tagFilter are static and use only their arguments; tagFilter asks the
 * injected TagRepository for the current tags on every call.
 */
package unnamed;

import com.jalrilia.common.Country;
import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.FilterCheckBox;
import com.jalrilia.filter.FilterCountry;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterRadioBox;
import com.jalrilia.filter.MeasuredBooleanFilterOption;
import com.jalrilia.filter.MinMax;
import com.jalrilia.training.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FilterOptions {
    public final SearchHistory filterRepository;
    public final TagRepository tagRepository;

    public FilterOptions(SearchHistory searchHistory, TagRepository tagRepository) {
        this.filterRepository = searchHistory;
        this.tagRepository = tagRepository;
    }

    /**
     * Builds the workout-mode check box (id 4000) for the equipment named by str. An empty string
     * skips parsing and gives code -1, and any parsed value other than the three handled ones
     * gives 0. Both lead to the empty list, so the check box then has no options. The getClass
     * call throws NullPointerException when str is null.
     */
    public static FilterCheckBox workoutModeFilter(String str) {
        str.getClass();
        FilterCategory category = FilterCategory.WORKOUT_MODE;
        BannerStatus userGoal;
        if (str.length() == 0) {
            userGoal = null;
        } else {
            userGoal = BannerStatus.Companion.fromValue(str);
        }
        // The home trainer and the bike (1, 2) take the cycling modes, the treadmill (3) its own.
        int i = userGoal == null ? -1 : userGoal == BannerStatus.HOME_TRAINER ? 1 : userGoal == BannerStatus.BIKE ? 2 : userGoal == BannerStatus.TREADMILL ? 3 : 0;
        int i2 = 0;
        // For example BIKE gives code 2 and four options, RESISTANCE through WATTS, while
        // TREADMILL gives code 3 and three options.
        Iterable h = (i == 1 || i == 2) ? ListFactory.listOf(new WorkoutModeConfig[]{WorkoutModeConfig.RESISTANCE, WorkoutModeConfig.GEAR, WorkoutModeConfig.SLOPE, WorkoutModeConfig.WATTS}) : i != 3 ? EmptyList.INSTANCE : ListFactory.listOf(new WorkoutModeConfig[]{WorkoutModeConfig.INCLINE, WorkoutModeConfig.SPEED, WorkoutModeConfig.INC_SPEED});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(h, 10));
        Iterator it = h.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // i2 can only be negative once the counter wraps past Integer.MAX_VALUE, and that case
            // is reported as an index overflow.
            if (i2 < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            WorkoutModeConfig workoutModeConfig = (WorkoutModeConfig) next;
            String key = workoutModeConfig.key;
            // Option ids run from 4100 upward by list position, so in the cycling list SLOPE at
            // index 2 gets 4102. The mode key serves both as the option key and as its value.
            BooleanFilterOption filterOption = new BooleanFilterOption(4100 + i2, key, workoutModeConfig.titleRes, null, null, null, key);
            arrayList.add(filterOption);
            i2 = i3;
        }
        return new FilterCheckBox(4000, category, arrayList);
    }

    /**
     * Builds the country filter (id 41000). A null list gives no options and an empty country
     * list. Otherwise each country becomes an option with id 40000 plus its position, the shared
     * country label resource, the country name, and its code as the value. A country whose code is
     * null makes requireNonNull throw NullPointerException.
     */
    public static FilterCountry countryFilter(List<Country> list) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<Country> it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Country country = (Country) next;
                BooleanFilterOption filterOption = new BooleanFilterOption(40000 + i, Objects.requireNonNull(country.getCode()), R.string.filter_option_country, country.getName(), null, null, country.getCode());
                arrayList2.add(Boolean.valueOf(arrayList.add(filterOption)));
                i = i2;
            }
        }
        FilterCategory category = FilterCategory.COUNTRY;
        // The container gets the source countries as well as the built options, with null replaced
        // by an empty list.
        return new FilterCountry(41000, category, null, list == null ? EmptyList.INSTANCE : list, arrayList, EmptyList.INSTANCE);
    }

    /**
     * Builds the duration radio box (id 1) of seven options. The bounds agree with the keys when
     * read as seconds, e.g. 1200 = 20 × 60 for less_20_mn. A null bound sits on the open side of
     * the less-than and more-than options, and the custom option spans 0 to 10800.
     */
    public static FilterRadioBox durationFilter() {
        FilterCategory category = FilterCategory.DURATION;

        // The initial state marks option 300, the unbounded all_duration entry, as TRUE.
        List c = ListUtils.singletonList(new FilterOptionState(300, Boolean.TRUE, null));
        ExerciseMode exerciseMode = ExerciseMode.DURATION;
        Integer radarIcon = R.drawable.ic_radar;
        ArrayList d = ListFactory.arrayListOf(new MeasuredBooleanFilterOption[]{new MeasuredBooleanFilterOption(300, "all_duration", R.string.measured_all, null, null, null, exerciseMode), new MeasuredBooleanFilterOption(302, "less_20_mn", R.string.measured_less_than, Integer.valueOf(R.drawable.filter_duration_less_20), radarIcon, new MinMax(null, 1200), exerciseMode), new MeasuredBooleanFilterOption(310, "between_20_30_mn", R.string.measured_between, Integer.valueOf(R.drawable.filter_duration_20_30), radarIcon, new MinMax(1200, 1800), exerciseMode), new MeasuredBooleanFilterOption(320, "between_30_45_mn", R.string.measured_between, Integer.valueOf(R.drawable.filter_duration_30_45), radarIcon, new MinMax(1800, 2700), exerciseMode), new MeasuredBooleanFilterOption(330, "between_45_60_mn", R.string.measured_between, Integer.valueOf(R.drawable.filter_duration_45_60), radarIcon, new MinMax(2700, 3600), exerciseMode), new MeasuredBooleanFilterOption(340, "more_60_mn", R.string.measured_more_than, Integer.valueOf(R.drawable.filter_duration_more_60), radarIcon, new MinMax(3600, null), exerciseMode), new MeasuredBooleanFilterOption(350, "custom", R.string.measured_custom, null, null, new MinMax(0, 10800), exerciseMode)});
        Integer valueOf = Integer.valueOf(R.drawable.ic_filter_duration);

        return new FilterRadioBox(1, category, valueOf, d, c);
    }

    /**
     * Returns the distance options as a bare list with no container. The bounds agree with the
     * keys when read as metres, e.g. 20000 for 20 km, and the custom option spans 0 to 100000.
     */
    public static ArrayList distanceFilter() {
        ExerciseMode exerciseMode = ExerciseMode.DISTANCE;
        return ListFactory.arrayListOf(new MeasuredBooleanFilterOption[]{new MeasuredBooleanFilterOption(500, "all_km", R.string.measured_all, null, null, null, exerciseMode), new MeasuredBooleanFilterOption(510, "less_20_km", R.string.measured_less_than, null, null, new MinMax(null, 20000), exerciseMode), new MeasuredBooleanFilterOption(520, "between_20_30_km", R.string.measured_between, null, null, new MinMax(20000, 30000), exerciseMode), new MeasuredBooleanFilterOption(530, "between_30_50_km", R.string.measured_between, null, null, new MinMax(30000, 50000), exerciseMode), new MeasuredBooleanFilterOption(540, "more_50_km", R.string.measured_more_than, null, null, new MinMax(50000, null), exerciseMode), new MeasuredBooleanFilterOption(550, "custom", R.string.measured_custom, null, null, new MinMax(0, 100000), exerciseMode)});
    }

    /**
     * Builds the tag check box (id 3000) from the repository's current tags. Each option's id is
     * the tag's own id, and its value is that id as a string.
     */
    public final FilterCheckBox tagFilter() {
        FilterCategory category = FilterCategory.TAG;
        List<TagEntry> tags = this.tagRepository.getTags();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (TagEntry tagEntry : tags) {
            BooleanFilterOption filterOption = new BooleanFilterOption(tagEntry.id, tagEntry.key, tagEntry.titleRes, null, null, null, String.valueOf(tagEntry.id));
            arrayList.add(filterOption);
        }
        return new FilterCheckBox(3000, category, arrayList);
    }
}
