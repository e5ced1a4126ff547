/*
 * Composes an event-completed feed card. It shows a user header with date and sport icon, then a
 * label, then a box with the cover image and a column holding the logo and section titles, and
 * finally a like counter. The click, like and unlike actions are stored in the composer and
 * rebuilt only when the navigator or the feed instance changes. When composer.r returns false, the
 * whole body is skipped through composer.G.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.feed.EventCompletedFeed;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventCompletedItemContent implements Function2 {
    public final EventCompletedFeed feed;
    public final Navigator callbacks;
    public final upe likeCount;
    public final LikeState likeState;

    public EventCompletedItemContent(EventCompletedFeed feed, Navigator callbacks, upe likeCount, LikeState likeState) {
        this.feed = feed;
        this.callbacks = callbacks;
        this.likeCount = likeCount;
        this.likeState = likeState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        int changed = (Integer) changedObj;
        // Bit 0 of changed, and whether its two low bits differ from 2, are passed to composer.r;
        // a false result leads to composer.G in the else branch.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.O(ry.b_4);
            EventCompletedFeed feed = this.feed;
            // The feed date is multiplied by 1000 before formatting, so it is read as seconds: a
            // value of 60 becomes 60000 ms.
            String date = AppUtils.formatDateTime(context, feed.getDate() * 1000L);
            UserObject user = feed.getUser();
            JalriliaSport.Companion sportCompanion = JalriliaSport.Companion;
            String sport = feed.getEvent().getSport();
            sportCompanion.getClass();
            // The icon is taken from the sport found by its API name; it is an Integer, so it may
            // be null.
            Integer sportIcon = JalriliaSport.Companion.fromApiName(sport).iconRes;
            Navigator callbacks = this.callbacks;
            // The non-short-circuit | makes both M and z run on every composition; with || the z
            // call could be skipped.
            boolean userClickChanged = composer.M(callbacks) | composer.z(feed);
            Object onUserClick = composer.y();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // A new action is built only when an input changed or the slot still holds the empty
            // marker; otherwise the stored instance is reused.
            if (userClickChanged || onUserClick == empty) {
                onUserClick = new FeedUserClickAction(callbacks, feed);
                composer.s(onUserClick);
            }
            FeedCards.showUserHeader(false, user, date, sportIcon, (Function0) onUserClick, null, composer, 70, 32);
            FeedCards.showUpperCaseLabel(sd1.e(composer, 2132018096), composer, 0);
            mae.a modifierCompanion = mae.a.b;
            mae coverHeight = i5l.h(modifierCompanion, 160.0F);
            pkd boxPolicy = ev1.d(zp.a.a, false);
            long boxKey = composer.n();
            // The long key is folded to an int by XOR of its high and low halves: 0x1_00000002
            // gives 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            zzg boxLocals = composer.p();
            mae boxModifier = tm4.c(coverHeight, composer);
            jm4.P.getClass();
            nyb.a nodeFactory = jm4.a.b_4;
            // Without a non-null l(), dl4.b() runs and a throw follows, so the node is never
            // emitted in that case.
            if (composer.l() == null) {
                dl4.b();
                throw null;
            }
            composer.C();
            // When g() is true, a node is created from nodeFactory; otherwise q() is called
            // instead.
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            jm4.a.e setPolicy = jm4.a.g_3;
            // The policy, locals, key hash and modifier are applied in this order; the column
            // below uses the same setters in the same order.
            cqn.c(composer, boxPolicy, setPolicy);
            jm4.a.g setLocals = jm4.a.f_3;
            cqn.c(composer, boxLocals, setLocals);
            Integer boxHash = boxKeyHash;
            jm4.a.b setKeyHash = jm4.a.j;
            cqn.a(composer, boxHash, setKeyHash);
            jm4.a.a applyKeyHash = jm4.a.k;
            cqn.b(composer, applyKeyHash);
            jm4.a.f setModifier = jm4.a.d_3;
            cqn.c(composer, boxModifier, setModifier);
            String coverUrl = feed.getEvent().getCoverUrl();
            String coverDescription = sd1.e(composer, 2132017853);
            csg coverPlaceholder = gsg.a(2131231738, 0, composer);
            csg coverError = gsg.a(2131231738, 0, composer);
            // The cover image adds i5l.f with 1.0F on top of the same 160.0F modifier used for the
            // box.
            mae coverModifier = i5l.f(i5l.h(modifierCompanion, 160.0F), 1.0F);
            u25 scale = u25.a.a;
            k4l.b(coverUrl, coverDescription, coverModifier, coverPlaceholder, coverError, null, null, scale, composer, 37248, 6, 31712);
            mae columnPadding = o99.l(modifierCompanion, 16.0F, 32.0F, 0.0F, 0.0F, 12);
            kj3 columnPolicy = ij3.a(new nj0.i(16.0F, true, new kj0()), zp.a.m, composer, 6);
            long columnKey = composer.n();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            zzg columnLocals = composer.p();
            mae columnModifier = tm4.c(columnPadding, composer);
            if (composer.l() == null) {
                dl4.b();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            cqn.c(composer, columnPolicy, setPolicy);
            cqn.c(composer, columnLocals, setLocals);
            // Passes the column key hash with the same setKeyHash and applyKeyHash setters that
            // the box applies one at a time above.
            cj.b(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            cqn.c(composer, columnModifier, setModifier);
            String logoUrl = feed.getEvent().getLogoUrl();
            String logoDescription = sd1.e(composer, 2132017853);
            csg logoPlaceholder = gsg.a(2131231738, 0, composer);
            csg logoError = gsg.a(2131231738, 0, composer);
            k4l.b(logoUrl, logoDescription, i5l.p(modifierCompanion, 80.0F), logoPlaceholder, logoError, null, null, scale, composer, 37248, 6, 31712);
            FeedCards.showSectionTitle(feed.getEvent().getLabels(), wi3.b, composer, 0, 0);
            // The two t() calls close the column and then the box, the reverse of the order in
            // which they were opened.
            composer.t();
            composer.t();
            // The count comes from the feed itself, while likeCount and likeState are passed in
            // from outside and given to the counter next to it.
            int likes = feed.getLikeCount();
            boolean likeChanged = composer.M(callbacks) | composer.z(feed);
            Object onLike = composer.y();
            // Same caching rule as the user click: rebuilt only when the navigator or the feed
            // changes.
            if (likeChanged || onLike == empty) {
                onLike = new FeedLikeAction(callbacks, feed);
                composer.s(onLike);
            }
            Function0 likeAction = (Function0) onLike;
            boolean unlikeChanged = composer.M(callbacks) | composer.z(feed);
            Object onUnlike = composer.y();
            // The unlike action is cached under its own slot with the same inputs, so it is
            // rebuilt together with the like action.
            if (unlikeChanged || onUnlike == empty) {
                onUnlike = new FeedUnlikeAction(callbacks, feed);
                composer.s(onUnlike);
            }
            Function0 unlikeAction = (Function0) onUnlike;
            FeedCards.showLikeCounter(this.likeCount, likes, this.likeState, likeAction, unlikeAction, composer, 512);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
