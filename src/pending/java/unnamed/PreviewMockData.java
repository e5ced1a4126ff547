/*
 * Builds fixed sample data for UI previews. The static initializer builds many mock objects and
 * keeps three in public fields: an equipment record, a profile and a section list.
 * createTrainingState and createMockUser build new objects on each call, so callers of those
 * methods get separate instances.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.api.helper.Section;
import com.jalrilia.challenge.EventMode;
import com.jalrilia.challenge.EventType;
import com.jalrilia.challenge.EventUIState;
import com.jalrilia.comment.CommentsObject;
import com.jalrilia.common.Country;
import com.jalrilia.common.Lang;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentType;
import com.jalrilia.equipment.FoundDevice;
import com.jalrilia.equipment.Protocol;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.metric.Measure;
import com.jalrilia.ranking.Equipment;
import com.jalrilia.ranking.Manufacturer;
import com.jalrilia.ranking.RankUIState;
import com.jalrilia.training.Difficulty;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.analytics.ScreenTag;
import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;
import kotlin.random.Random;

public final class PreviewMockData {
    /**
     * Filled field by field in the static block. Its fields stay assignable, so a change made
     * through this shared record is seen by every later reader.
     */
    public static final EquipmentRecord mockPreviewSettings;
    /**
     * Shared profile, filled the same way as the equipment record and equally open to later
     * changes.
     */
    public static final JalriliaProfile mockProfile;
    /**
     * Nineteen sections built once; see the list at the end of the static block.
     */
    public static final List<Section> mockSections;

    static {
        // Boxed zero, unboxed wherever a section takes no explicit fifth value.
        Float f = 0.0f;
        new FavoriteState(25, ContentType.SCENIC, true);
        System.currentTimeMillis();
        System.currentTimeMillis();
        Integer[] lowValues = {80, 85, 90, 88, 86};
        // Each of these loops copies a five-element boxed array into an ArrayList presized to
        // five. Integers are widened to Long (for example, 80 becomes 80L) and doubles are kept as
        // Double.
        ArrayList lowList = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            lowList.add(Long.valueOf(lowValues[i].intValue()));
        }
        Integer[] highValues = {180, 185, 190, 188, 186};
        ArrayList highList = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            highList.add(Long.valueOf(highValues[i].intValue()));
        }
        Double[] decimalValues = {18.0, 18.5, 19.0, 18.8, 18.6};
        ArrayList decimalList = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            decimalList.add(Double.valueOf(decimalValues[i].doubleValue()));
        }
        Integer[] smallValues = {35, 36, 37, 38, 39};
        ArrayList smallList = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            smallList.add(Long.valueOf(smallValues[i].intValue()));
        }
        Random.b.getClass();
        int n10 = Random.c.c(100);
        JalriliaSport sport = JalriliaSport.RUNNING;
        EventType eventType = EventType.DURATION;
        ActivityStatus activityStatus = ActivityStatus.ACTIVE;
        EventMode eventMode = EventMode.MULTI_MODE;
        new EventUIState(n10, sport, 64654654654L, 45454754646540L, eventMode, eventType, "https://overclocking.com/wp-content/medias/2023/02/atomic-heart-configs-pc-actualite-act-u-hardware-overclocking.jpg", "https://overclocking.com/wp-content/medias/2023/02/atomic-heart-configs-pc-actualite-act-u-hardware-overclocking.jpg", null, "Event Title", false, 0.4f, 76000, null, "", "", "", 25, activityStatus, false, false, false, null, null, null);
        UserObject commentAuthor = new UserObject(0, null, "Marc Durand", null, null, null, -9);
        new CommentsObject(0, "Quel kiff! Une balade spectaculaire au coeur de lens", commentAuthor, 4018);
        Equipment equipment = new Equipment(21, "Mock bike", new Manufacturer(12, "Test"));
        PreviewMockData.createMockUser();
        new Country(0, "France", "fr", 248);
        EquipmentRecord equipmentRecord = new EquipmentRecord();
        equipmentRecord.name = "Tests";
        equipmentRecord.id = 105;
        equipmentRecord.code = "119";
        equipmentRecord.typeKey = "TYPE_BIKE";
        equipmentRecord.style = "classic";
        equipmentRecord.enabled = true;
        equipmentRecord.version = 1;
        equipmentRecord.visible = true;
        equipmentRecord.description = "";
        // Assigned after every field is set. Class initialization finishes before any other code
        // can read the field.
        mockPreviewSettings = equipmentRecord;
        JalriliaCredentials credentials = new JalriliaCredentials("", "", "", "", "", "", "", "", "", "");
        PersistentHashSet emptySet = PersistentHashSet.EMPTY;
        // The three contexts share every argument except the app flavor.
        new BaseContext("com.jalrilia.test", "preview_tester", 0, credentials, emptySet, "debug", true, false, true, AppFlavor.JALRILIA_MOBILE);
        new BaseContext("com.jalrilia.test", "preview_tester", 0, credentials, emptySet, "debug", true, false, true, AppFlavor.JALRILIA_TV);
        new BaseContext("com.jalrilia.test", "preview_tester", 0, credentials, emptySet, "debug", true, false, true, AppFlavor.TECHNOGYM_EMBEDDED);
        new FoundDevice("Connection String", "Mock found device", Equipment2.Manufacturer2.BTLE, 23, "FD54-FDSF5-AETG5-H5H7G8", 992);
        Protocol protocol = new Protocol("Test", "Technical test", 42);
        new EquipmentType(12, EmptyList.INSTANCE, 2.0f, 1.0f, 12.0f, 32.0f, 1.0f, "TestEquipmentType", SingletonLists.listOf(protocol), 3.0f);
        UserObject rankedUser = PreviewMockData.createMockUser();
        new RankUIState(null, 0, 123456.0, 0L, equipment, Long.valueOf(1L), rankedUser, 0.0f, 0.0f, 0, 1931);
        JalriliaProfile profile = new JalriliaProfile();
        profile.name = "Test Profile";
        profile.model = "Test Model";
        profile.manufacturer = "Test Manufacturer";
        profile.modelId = 1096;
        profile.typeId = 119;
        // Published only once its five fields are filled.
        mockProfile = profile;
        AnalyticsTracker tracker = new AnalyticsTracker(){

            @Override
            public void logError(Throwable throwable) {
                throwable.getClass();
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            public void logScreen(Context context, ScreenTag screenTag) {
                context.getClass();
                screenTag.getClass();
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            public void logEvent(String string2, EventProperties eventProperties) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            public void logAction(Context context, NamedSet namedSet) {
                namedSet.getClass();
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        };
        new LifecycleEvent(tracker);
        PreviewOption[] options = PreviewOption.values();
        // Lists the sections in ascending order of both their first and third values, from 0.0 to
        // 11026.3 and from 0.91 to 2000.0.
        mockSections = ListFactory.listOf(new Section[]{new Section(0.0f, 34.8f, 0.91f, 2.97f, 138.0f), new Section(39.745f, 36.0f, 13.486f, 7.21f, 785.0f), new Section(173.359f, 45.6f, 29.048f, 2.5f, f), new Section(189.072f, 46.0f, 35.924f, 9.09f, 750.0f), new Section(272.17f, 53.5f, 46.637f, -8.5f, f), new Section(427.057f, 38.4f, 79.0f, -3.36f, f), new Section(459.801f, 37.3f, 90.0f, -8.5f, f), new Section(583.668f, 11.7f, 104.0f, -3.8f, f), new Section(636.345f, 9.7f, 115.0f, -3.8f, f), new Section(641.8f, 8.3f, 116.4f, -1.2f, f), new Section(1763.5f, 24.6f, 318.7f, 3.8f, 287.0f), new Section(2832.1f, 38.2f, 512.3f, 2.1f, 195.0f), new Section(3842.6f, 47.5f, 695.8f, -6.7f, f), new Section(4819.4f, 18.9f, 873.2f, -4.3f, f), new Section(5779.3f, 7.4f, 1047.6f, 8.2f, 712.0f), new Section(6970.7f, 45.3f, 1263.9f, -2.9f, f), new Section(8264.2f, 31.7f, 1498.5f, 5.6f, 423.0f), new Section(9604.8f, 58.1f, 1742.1f, -7.4f, f), new Section(11026.3f, 15.4f, 2000.0f, 1.9f, 148.0f)});
    }

    /**
     * Builds a new cycling TrainingState on each call with scenic content. It uses a new user from
     * createMockUser, a US country paired with a French language, and a first argument taken from
     * Random. The two trailing ints pass straight to the constructor.
     */
    public static final TrainingState createTrainingState() {
        Random.b.getClass();
        int n10 = Random.c.c(100);
        ContentType contentType = ContentType.SCENIC;
        Measure measure = new Measure("kcal", Float.valueOf(123.0f));
        WorkoutModeConfig workoutModeConfig = WorkoutModeConfig.SPEED;
        UserObject user = createMockUser();
        Country country = new Country(1, "USA", "us", 240);
        Lang lang = new Lang("fr-FR", 1, "France", "Fran\u00e7ais");
        JalriliaSport sport = JalriliaSport.CYCLING;
        Difficulty.Level level = Difficulty.Level.MEDIUM;
        DownloadQuality downloadQuality = DownloadQuality.FHD;
        return new TrainingState(n10, null, "9jgp2u", sport, "Colorado River - Moab, Utah", contentType, "https://media.rideway.example/b/q/bqtsvu_1920x1440.jpg?Expires=1712671858&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER", null, 0, 1234, 12345, user, country, lang, 1200.0f, measure, workoutModeConfig, level, "nouveau", "https://static-assets.rideway.example/elevation_chart/r-v2.png", "https://cdn.rideway.example/scenic/472327/472327-sectionChart.png", "https://cdn.rideway.example/scenic/474178/474178-map-thumbnail.png", true, false, false, false, 437, 0.0f, 0, null, null, "Je suis une description pour d\u00e9crire la vid\u00e9o. Enjoy bande de fanfreluche. Je fais expr\u00e8s d'\u00e9crire un long texte pour afficher les trois petits points...", Long.valueOf(978465L), 25.6f, 0.0f, downloadQuality, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 2071986306, 1048564);
    }

    /**
     * Returns a new UserObject on each call, so two callers never hold the same instance.
     */
    public static final UserObject createMockUser() {
        return new UserObject(58, null, "Rideway user very very very very long", null, "https://static.rideway.example/avatar/752670_144x144_62fe4d27eff90.png", null, -267);
    }
}
