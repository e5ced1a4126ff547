/*
 * Groups personal challenge responses by the year of their creation timestamp. For each year it
 * emits a padded row showing the year and its item count, followed by one challenge card per item.
 * All grouping finishes inside a composer.N/composer.H pair before any row is emitted. Each card
 * gets an OpenChallengeAction that is reused through composer.y() and composer.s() unless
 * composer.M or composer.z return true. Any exception from the body, including a parse failure,
 * leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class ChallengesGroupedByYear implements Function3 {

    /**
     * Captured in every OpenChallengeAction, so each card's action opens its challenge through
     * this navigator.
     */
    public final Navigator navigator;

    public ChallengesGroupedByYear(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Wraps the whole body so the ParseException that parse declares can propagate without
        // invoke declaring it.
        try {
            PersonalChallengeResponse personalChallengeResponse;
            PersonalChallengeResponse personalChallengeResponse2;
            CoachingQuery coachingQuery = (CoachingQuery) obj;
            Composer composer = (Composer) obj2;
            ((Integer) obj3).getClass();
            coachingQuery.getClass();
            composer.N(-1710587970);
            Iterable iterable = coachingQuery.data;
            // Keys keep the order in which years first appear in the data, not sorted order; e.g.
            // items from 2023, 2021, 2023 give keys 2023 then 2021, with two items under 2023.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj4 : iterable) {
                personalChallengeResponse2 = (PersonalChallengeResponse) obj4;
                String createdAt = personalChallengeResponse2.getCreatedAt();
                // A null createdAt fails here with a NullPointerException before parsing.
                createdAt.getClass();
                // A fresh formatter is created per item; text not matching the pattern makes parse
                // throw ParseException, which escapes through the catch below.
                Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").parse(createdAt);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                // Field 1 is Calendar.YEAR, read in the default time zone and locale of
                // Calendar.getInstance().
                Integer valueOf = Integer.valueOf(calendar.get(1));
                Object obj5 = linkedHashMap.get(valueOf);
                if (obj5 == null) {
                    obj5 = new ArrayList();
                    linkedHashMap.put(valueOf, obj5);
                }
                ((List) obj5).add(personalChallengeResponse2);
            }
            composer.H();
            ArrayList arrayList = new ArrayList(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Modifier.Companion companion = Modifier.Companion.INSTANCE;
                // Full-width row with 16 units of horizontal padding, matching the cards'
                // horizontal padding.
                Modifier modifier = SizeModifiers.fillWidth(PaddingModifiers.paddingSymmetric(companion, 16.0f, 0.0f, 2), 1.0f);
                Alignment.Vertical alignment = Alignment2.Companion.vertical;
                ColumnLayoutResult measurePolicy = ColumnLayoutFactory.measurePolicy(Arrangement.horizontal, alignment, composer, 54);
                long n = composer.n();
                // XOR of the two halves gives the int key hash; e.g. n = 0x500000001 gives 5 ^ 1 =
                // 4.
                int i = (int) (n ^ (n >>> 32));
                LocalValues locals = composer.p();
                Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
                ComposeNodeHelper.COMPANION.getClass();
                NodeFactory.Constructor constructor = ComposeNodeHelper.Companion.CONSTRUCTOR;
                // A null composer.l() aborts through ComposeCrash.invalidApplier() before the row
                // node is opened.
                if (composer.l() != null) {
                    composer.C();
                    if (composer.g()) {
                        composer.F(constructor);
                    } else {
                        composer.q();
                    }
                    ComposerSetters.set(composer, measurePolicy, ComposeNodeHelper.Companion.SET_MEASURE_POLICY);
                    ComposerSetters.set(composer, locals, ComposeNodeHelper.Companion.SET_LOCALS);
                    ComposeSetter.setKey(composer, i, ComposeNodeHelper.Companion.SET_KEY_HASH);
                    ComposeSetter.apply(composer, ComposeNodeHelper.Companion.APPLY);
                    ComposerSetters.set(composer, materialized, ComposeNodeHelper.Companion.SET_MODIFIER);
                    // The row shows the year as a title and the group size as a subtitle, e.g. key
                    // 2023 with three items shows "2023" and "3".
                    String valueOf2 = String.valueOf(((Number) entry.getKey()).intValue());
                    ColorLocalKey typographyKey = LocalTypography.KEY;
                    TextComposable.text(valueOf2, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.O(typographyKey)).titleStyle, composer, 0, 0, 131070);
                    TextComposable.text(String.valueOf(((List) entry.getValue()).size()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.O(typographyKey)).subtitleStyle, composer, 0, 0, 131070);
                    // Closes the year row, so the cards that follow are siblings of the row rather
                    // than its children.
                    composer.t();
                    composer.N(-1710559360);
                    Iterable iterable2 = (Iterable) entry.getValue();
                    // Uses the collection's size as capacity when sizeOrDefault can read one,
                    // otherwise 10.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                    for (Object obj6 : iterable2) {
                        personalChallengeResponse = (PersonalChallengeResponse) obj6;
                        Modifier modifier3 = PaddingModifiers.paddingSymmetric(companion, 16.0f, 0.0f, 2);
                        Navigator navigator = this.navigator;
                        // Both checks always run because | does not short-circuit; a changed
                        // navigator or response, or an empty slot, yields a new action.
                        boolean changed = composer.M(navigator) | composer.z(personalChallengeResponse);
                        Object y = composer.y();
                        if (changed || y == Composer.a_2.a) {
                            y = new OpenChallengeAction(navigator, personalChallengeResponse);
                            composer.s(y);
                        }
                        PersonalChallengeComponents.challengeCard(modifier3, personalChallengeResponse, (Function0) y, composer, 6);
                        arrayList2.add(Unit.INSTANCE);
                    }
                    composer.H();
                    arrayList.add(arrayList2);
                } else {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
