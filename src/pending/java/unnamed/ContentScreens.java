/*
 * Composes a column of content carousels, with one contentCarousel call for each of seven
 * AsyncState values of ResourcePaginated items. BuildContentSection first turns $changed, changed1
 * and $default into the $dirty and $dirty2 flag words. It then uses them twice: to form the
 * condition given to r, and to build the flag word passed to each carousel. In the body, a copy of
 * user without null roles, together with category and expand after defaults, feeds the cached
 * item-action lambdas. On either path a SettingsContent2 is attached whenever b0 returns a
 * non-null scope.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.AsyncState;
import com.jalrilia.content.MapModeObject;
import com.jalrilia.content.Workout;
import com.jalrilia.playlist.PlaylistObject;
import com.jalrilia.training.user.UserObject;
import com.jalrilia.video.ScenicObject;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

public final class ContentScreens {

    /**
     * Lays out a full-size column with one carousel for each state that is not IdleState. Each
     * parameter k owns bits 3k+1 to 3k+3 of $changed, counting from expand; changed1 restarts at k
     * = 0 with itemsStripesState. The low two bits of a group hold its state, and the third bit
     * picks z over M. For example, user (k = 2) has state mask 0x180 and selector 0x200.
     */
    public static final void BuildContentSection(boolean expand, Integer category, UserObject user,
            UserContext userContext, BaseContext baseViewModel, Navigator holder,
            AsyncState<ResourcePaginated<PlaylistObject>> itemsTilesState,
            AsyncState<ResourcePaginated<PlaylistObject>> itemsTilesState2,
            AsyncState<ResourcePaginated<PlaylistObject>> itemsTilesState3,
            AsyncState<ResourcePaginated<MapModeObject>> itemsColumnState,
            AsyncState<ResourcePaginated<Workout>> itemsStripesState,
            AsyncState<ResourcePaginated<ScenicObject>> itemsTilesState4,
            AsyncState<ResourcePaginated<ScenicObject>> itemsStripesState2, androidx.compose.runtime.a composer,
            int $changed, int changed1, int $default) {
        // Every later call in this method goes through $composer2, the value j returns for this
        // method's key; the composer parameter itself is not used again.
        androidx.compose.runtime.c $composer2 = composer.j(-678420522);
        // $default bit 0 means expand was omitted, which makes it true. Bit 1 means category was
        // omitted, which makes it null.
        int defaultExpand = $default & 1;
        // $dirty starts from $changed, and each group whose two state bits are 0 is filled in
        // below, while a group that already has state bits keeps them as given.
        int $dirty;
        if (defaultExpand != 0) {
            $dirty = $changed | 6;
        }
        else if (($changed & 6) == 0) {
            // A true result from b(expand) gives state 0b10 (value 4), and false gives 0b01 (value
            // 2); for example $changed = 0 and a true result give $dirty = 4.
            $dirty = $changed | ($composer2.b(expand) ? 4 : 2);
        }
        else {
            $dirty = $changed;
        }
        int defaultCategory = $default & 2;
        if (defaultCategory != 0) {
            $dirty |= 0x30;
        }
        else if (($changed & 0x30) == 0) {
            // Category at bits 4 to 6 follows the same scheme: 32 is state 0b10 and 16 is state
            // 0b01, while an omitted category forces 0x30, state 0b11.
            $dirty |= $composer2.M(category) ? 32 : 16;
        }
        // For user, a true result sets 256, which is 0b10 shifted to bit 7, and a false result
        // sets 128, which is 0b01 at bit 7.
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer2.M(user) : $composer2.z(user)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? $composer2.M(userContext) : $composer2.z(userContext)) ? 2048 : 1024;
        }
        // baseViewModel (k = 4) and holder (k = 5) are always checked with M, so their selector
        // bits 0x8000 and 0x40000 are never read.
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.M(baseViewModel) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.M(holder) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= (($changed & 0x200000) == 0 ? $composer2.M(itemsTilesState) : $composer2.z(itemsTilesState)) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= (($changed & 0x1000000) == 0 ? $composer2.M(itemsTilesState2) : $composer2.z(itemsTilesState2)) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= (($changed & 0x8000000) == 0 ? $composer2.M(itemsTilesState3) : $composer2.z(itemsTilesState3)) ? 67108864 : 33554432;
        }
        // itemsColumnState is the last $changed group, k = 9 at bits 28 to 30, so 536870912 is
        // 0b10 shifted left by 28 and 268435456 is 0b01 shifted left by 28.
        if (($changed & 0x30000000) == 0) {
            $dirty |= (($changed & 0x40000000) == 0 ? $composer2.M(itemsColumnState) : $composer2.z(itemsColumnState)) ? 536870912 : 268435456;
        }
        int $dirty2;
        // $dirty2 applies the same scheme to changed1 for the three remaining states; $default has
        // no bits for them, so they are never defaulted.
        if ((changed1 & 6) == 0) {
            $dirty2 = changed1 | (((changed1 & 8) == 0 ? $composer2.M(itemsStripesState) : $composer2.z(itemsStripesState)) ? 4 : 2);
        }
        else {
            $dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            $dirty2 |= ((changed1 & 0x40) == 0 ? $composer2.M(itemsTilesState4) : $composer2.z(itemsTilesState4)) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            $dirty2 |= ((changed1 & 0x200) == 0 ? $composer2.M(itemsStripesState2) : $composer2.z(itemsStripesState2)) ? 256 : 128;
        }
        boolean expand2;
        Integer category2;
        // 0x12492492 sets the low state bit of all ten groups (1 << (3k+1) for k = 0..9), and 0x92
        // does the same for the three changed1 groups. The argument is false only when bit 0 is
        // clear and every group has that bit set.
        if ($composer2.r($dirty & 1, ($dirty & 0x12492493) != 0x12492492 || ($dirty2 & 0x93) != 0x92)) {
            // Defaults are resolved only on the running path: expand becomes true and category2
            // becomes null when their $default bits are set, and every lambda below receives
            // expand2 and category2, not the parameters.
            if (defaultExpand != 0) {
                expand = true;
            }
            category2 = defaultCategory != 0 ? null : category;
            expand2 = expand;
            // context is read before the layout setup and is used only by UploadPromptContent, the
            // header lambda of the map-mode carousel.
            Context context = (Context) $composer2.O(AndroidCompositionLocals_androidKt.LocalContext);
            UserObject user2;
            if (user != null) {
                // Null roles are dropped before the copy, so every carousel gets user2 with
                // non-null roles only. A null user stays null.
                Iterable<UserRole> roles = (Iterable) user.getRoles();
                ArrayList<UserRole> activeRoles = new ArrayList<>();
                for (UserRole role : roles) {
                    if (role != null) {
                        activeRoles.add(role);
                    }
                }
                user2 = UserObject.copyDefault(user, null, CollectionUtils.toList(activeRoles), null, -129);
            }
            else {
                user2 = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            Modifier fillMaxSize = SizeKt.f(modifierCompanion, 1.0F);
            ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.measurePolicy(ArrangementSpec.top, Alignment.Companion.getStart(), $composer2, 0);
            long compoundKeyHash = $composer2.T;
            ColorHolder currentCompositionLocalMap = $composer2.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, fillMaxSize);
            LayoutNodeFactory.Constructor factory = NodeApplier.Companion.nodeComposer;
            // Folds the 64-bit hash into an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compoundKeyHashInt = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            if ($composer2.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                // If invalidApplier returns, throw null raises a NullPointerException, so the code
                // below never runs without an applier.
                throw null;
            }
            $composer2.C();
            if ($composer2.S) {
                $composer2.F(factory);
            }
            else {
                $composer2.q();
            }
            // The Updater calls pass, in this order, the measure policy, the local map, the folded
            // hash, no value, and the materialized modifier, each with its own
            // NodeApplier.Companion action.
            Updater.c($composer2, columnMeasurePolicy, NodeApplier.Companion.densityAction);
            Updater.c($composer2, currentCompositionLocalMap, NodeApplier.Companion.layoutDirectionAction);
            Updater.a($composer2, compoundKeyHashInt, NodeApplier.Companion.indexAction);
            Updater.b($composer2, NodeApplier.Companion.applyCheckAction);
            Updater.c($composer2, materialized, NodeApplier.Companion.viewConfigurationAction);
            // Each carousel is guarded by its own check, and the branch that skips it still makes
            // an N call with its own key followed by Z(false). Both branches therefore make the
            // same pair of calls.
            boolean tilesIdle = itemsTilesState instanceof AsyncState.IdleState;
            // Each y() result below is compared with empty; an equal value causes a new lambda to
            // be built and passed to s.
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            ComposableContent playlistPlaceholder = ComposableSingletons$ContentScreensKt.playlistPlaceholder;
            if (!tilesIdle) {
                $composer2.N(-1819987128);
                // Each masked compare tests one group for state 0b10. For example, (dirty &
                // 0x70000) == 0x20000 tests holder (k = 5, bits 16 to 18).
                boolean invalid = ($dirty & 0x70000) == 131072 | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | $composer2.z(user2);
                Object value = $composer2.y();
                // The lambda is rebuilt when a test holds or y() returns empty; otherwise whatever
                // y() returned is cast and used as onAction.
                if (invalid || value == empty) {
                    value = new PlaylistCreateLambda(holder, user2, category2, expand2);
                    $composer2.s(value);
                }
                Function0 onAction = (Function0) value;
                // Shifting by 12 moves baseViewModel's group (bits 13 to 15) to bits 1 to 3.
                // Shifting by 15 moves itemsTilesState (bits 19 to 21) to bits 4 to 6.
                ContentSectionsKt.contentCarousel(baseViewModel, itemsTilesState,
                        ComposeLambdas.remember(-1622957934, new LoadingDialogContent(expand2, baseViewModel, onAction), $composer2),
                        ComposeLambdas.remember(-128873290, new PlaylistStateListRenderer(baseViewModel, holder, expand2, onAction), $composer2),
                        ComposeLambdas.remember(607049943, new PlaylistHeaderContent(expand2), $composer2), null,
                        playlistPlaceholder, $composer2, $dirty >> 12 & 0xe | 0x186d80 | (PlaylistObject.$stable | 8) << 3 | $dirty >> 15 & 0x70, 32);
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1817298250);
                $composer2.Z(false);
            }
            // Only this section is also skipped for a null state.
            if (!(itemsTilesState2 instanceof AsyncState.IdleState) && itemsTilesState2 != null) {
                $composer2.N(-1817171708);
                ComposableContent moreAction = ComposeLambdas.remember(985934317, new PlaylistMoreLambda(holder), $composer2);
                // Shifting by 18 moves itemsTilesState2's group (bits 22 to 24) to bits 4 to 6.
                int flags = $dirty >> 12 & 0xe | 0x186d80 | (PlaylistObject.$stable | 8) << 3 | $dirty >> 18 & 0x70;
                ContentSectionsKt.contentCarousel(baseViewModel, itemsTilesState2, ComposableSingletons$ContentScreensKt.playlistItem, moreAction,
                        ComposableSingletons$ContentScreensKt.playlistHeader, null, playlistPlaceholder, $composer2, flags, 32);
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1816068170);
                $composer2.Z(false);
            }
            if (!(itemsTilesState3 instanceof AsyncState.IdleState)) {
                $composer2.N(-1815937753);
                // These are the same tests as for the first playlist carousel in a different
                // order, and they guard FavoritesCategoryAction instead.
                boolean invalid = ($dirty & 0x70) == 32 | ($dirty & 0x70000) == 131072 | ($dirty & 0xe) == 4 | $composer2.z(user2);
                Object value = $composer2.y();
                if (invalid || value == empty) {
                    value = new FavoritesCategoryAction(holder, user2, category2, expand2);
                    $composer2.s(value);
                }
                Function0 onAction = (Function0) value;
                ComposableContent playlistContent = ComposeLambdas.remember(1945172106, new PlaylistItemLambda(expand2, baseViewModel, onAction), $composer2);
                ComposableContent playlistList = ComposeLambdas.remember(-1053529170, new PlaylistListLambda(baseViewModel, holder, expand2, onAction), $composer2);
                // Shifting by 21 moves itemsTilesState3's group (bits 25 to 27) to bits 4 to 6.
                int flags = $dirty >> 12 & 0xe | 0x186d80 | (PlaylistObject.$stable | 8) << 3 | $dirty >> 21 & 0x70;
                ContentSectionsKt.contentCarousel(baseViewModel, itemsTilesState3, playlistContent, playlistList,
                        ComposableSingletons$ContentScreensKt.favoritesHeader, null, playlistPlaceholder, $composer2, flags, 32);
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1813555434);
                $composer2.Z(false);
            }
            // itemPlaceholder is the placeholder for each of the four carousels that do not use
            // playlistPlaceholder.
            boolean scenicTilesIdle = itemsTilesState4 instanceof AsyncState.IdleState;
            ComposableContent itemPlaceholder = ComposableSingletons$ContentScreensKt.itemPlaceholder;
            if (!scenicTilesIdle) {
                $composer2.N(-1813433883);
                // The scenic carousels use 0x186dc0, which adds bit 6 (0x40) to 0x186d80, and they
                // have no $stable term. itemsTilesState4 already sits at bits 4 to 6 of $dirty2,
                // so it is masked without a shift.
                ContentSectionsKt.contentCarousel(baseViewModel, itemsTilesState4,
                        ComposeLambdas.remember(-94291381, new UserDialogContent(holder, user2, category2, expand2), $composer2),
                        ComposeLambdas.remember(1201974639, new ScenicActionLambda(userContext, expand2, holder), $composer2),
                        ComposableSingletons$ContentScreensKt.scenicTilesHeader, null, itemPlaceholder, $composer2,
                        $dirty >> 12 & 0xe | 0x186dc0 | $dirty2 & 0x70, 32);
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1810988138);
                $composer2.Z(false);
            }
            if (!(itemsStripesState2 instanceof AsyncState.IdleState)) {
                $composer2.N(-1810863611);
                // itemsStripesState2 is group k = 2 of $dirty2 at bits 7 to 9, so a right shift by
                // 3 moves it to bits 4 to 6; state 0b10 gives 256 >> 3 = 32.
                ContentSectionsKt.contentCarousel(baseViewModel, itemsStripesState2,
                        ComposeLambdas.remember(-2133754868, new ScenicItemLambda(holder, user2, category2, expand2), $composer2),
                        ComposeLambdas.remember(-837488848, new ScenicFooterLambda(userContext, expand2, holder), $composer2),
                        ComposableSingletons$ContentScreensKt.scenicStripesHeader, null, itemPlaceholder, $composer2,
                        $dirty >> 12 & 0xe | 0x186dc0 | $dirty2 >> 3 & 0x70, 32);
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1808387114);
                $composer2.Z(false);
            }
            // The map-mode and workout carousels appear only when limitedContent is false.
            if (!baseViewModel.limitedContent) {
                $composer2.N(-1808132108);
                if (!(itemsColumnState instanceof AsyncState.IdleState)) {
                    $composer2.N(-1808195596);
                    // itemsColumnState sits at bits 28 to 30, so a right shift by 24 brings it to
                    // bits 4 to 6; state 0b10 gives 0x20000000 >> 24 = 0x20.
                    ContentSectionsKt.contentCarousel(baseViewModel, itemsColumnState,
                            ComposeLambdas.remember(-755950232, new MapModeItemLambda(holder, user2, category2, expand2), $composer2),
                            ComposeLambdas.remember(1424618380, new MapModeListContent(userContext, expand2, holder), $composer2),
                            ComposeLambdas.remember(1108940333, new UploadPromptContent(expand2, baseViewModel, context), $composer2), null,
                            itemPlaceholder, $composer2,
                            $dirty >> 24 & 0x70 | ($dirty >> 12 & 0xe | 0x186d80 | (MapModeObject.$stable | 8) << 3), 32);
                    $composer2.Z(false);
                }
                else {
                    $composer2.N(-1804995466);
                    $composer2.Z(false);
                }
                if (!(itemsStripesState instanceof AsyncState.IdleState)) {
                    $composer2.N(-1804840032);
                    // itemsStripesState is group 0 of $dirty2 at bits 1 to 3, so it is shifted
                    // left by 3 instead; state 0b10 gives 4 << 3 = 32.
                    ContentSectionsKt.contentCarousel(baseViewModel, itemsStripesState,
                            ComposeLambdas.remember(778279199, new WorkoutItemLambda(holder, user2, category2, expand2), $composer2),
                            ComposeLambdas.remember(360674883, new WorkoutListContent(userContext, expand2, holder), $composer2),
                            ComposeLambdas.remember(1936749732, new WorkoutContentComposable(expand2), $composer2), null,
                            itemPlaceholder, $composer2,
                            $dirty >> 12 & 0xe | 0x186d80 | (Workout.$stable | 8) << 3 | $dirty2 << 3 & 0x70, 32);
                    $composer2.Z(false);
                }
                else {
                    $composer2.N(-1801528426);
                    $composer2.Z(false);
                }
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1801518506);
                $composer2.Z(false);
            }
            // Adds an 80-unit padded spacer only while userContext is locked.
            if (!userContext.isUnlocked()) {
                $composer2.N(-1801448012);
                SpacerComposable.spacer(ModifiersKt.padAll(modifierCompanion, 80.0F), $composer2);
                $composer2.Z(false);
            }
            else {
                $composer2.N(-1801384586);
                $composer2.Z(false);
            }
            // This is the only Z(true) call, and it comes last on the running path, after every
            // carousel and the spacer check.
            $composer2.Z(true);
        }
        else {
            $composer2.G();
            // The parameters are passed on as given. Defaults are applied again on restart because
            // $default goes along too.
            expand2 = expand;
            category2 = category;
        }
        // When b0() returns null, nothing is attached. Otherwise the stored lambda receives
        // expand2 and category2, which on the running path may already hold the defaulted values.
        androidx.compose.runtime.f restartScope = $composer2.b0();
        if (restartScope != null) {
            // The restart gets the original user and the original $changed, changed1 and $default,
            // not user2 or the dirty flags.
            restartScope.d = new SettingsContent2(expand2, category2, user, userContext, baseViewModel, holder, itemsTilesState, itemsTilesState2, itemsTilesState3, itemsColumnState, itemsStripesState, itemsTilesState4, itemsStripesState2, $changed, changed1, $default);
        }
    }
}
