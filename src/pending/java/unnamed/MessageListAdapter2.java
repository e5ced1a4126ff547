/*
 * A list adapter delegate that takes lvd.a entries, inflates a message row and binds it. Binding
 * hides the avatar and sets the label, then refills the content container with a new hp2 view
 * built from style values and a summed padding, and finally sets the receipt view and the row.
 * style must be set before holders are created, and onMessageClick before binding: a null value
 * fails at its getClass check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.avatar.AvatarImageView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class MessageListAdapter2 extends fhc {
    /**
     * Must be non-null by bind time; it is null-checked and passed into every content view's
     * update.
     */
    public Function1<? super cp2, Unit> onMessageClick;
    public ezd style;

    @Override
    public final RecyclerView.a0 c(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false, so only the view is returned and the list attaches it.
        View view = inflater.inflate(2131624314, viewGroup, false);
        view.getClass();
        return new MessageViewHolder(view, this.style);
    }

    @Override
    public final boolean d(Object obj, List list) {
        lvd entry = (lvd) obj;
        entry.getClass();
        // Accepts only lvd.a entries; any other entry type gets false.
        return entry instanceof lvd.a;
    }

    @Override
    public final void e(Object obj, RecyclerView.a0 holder, List list) {
        lvd.a message = (lvd.a) obj;
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        message.getClass();
        aud author = message.d;
        list.getClass();
        Function1<? super cp2, Unit> function1 = this.onMessageClick;
        ezd displaySettings = viewHolder.style;
        csd session = message.h;
        function1.getClass();
        bxd normal = bxd.NORMAL;
        // 8 is View.GONE, so the avatar is hidden on every bind.
        viewHolder.avatarView.setVisibility(8);
        ee helper = ee.a_4;
        TextView labelView = viewHolder.labelView;
        String text = message.b;
        ttd content = session.g;
        helper.getClass();
        ee.g(labelView, text, content, displaySettings);
        LinearLayout contentContainer = viewHolder.contentContainer;
        // Holders are recycled, so old children are removed first; without this, content from a
        // previous message would pile up.
        contentContainer.removeAllViews();
        // The cast assumes the session content is ttd.a; any other subtype throws
        // ClassCastException.
        ttd.a typedContent = (ttd.a) content;
        int styleM = displaySettings.m;
        int styleN = displaySettings.n;
        int styleJ = displaySettings.j;
        int styleG = displaySettings.g;
        int styleF = displaySettings.f;
        int styleL = displaySettings.l;
        int styleI = displaySettings.i;
        int styleU = displaySettings.u;
        int styleE = displaySettings.e;

        hp2 layout = new hp2(Objects.requireNonNull(contentContainer.getContext()));
        // Sum of the three horizontal dimension resources
        Iterator iter = tf3.h(new Integer[]{2131166724, 2131166779, 2131166737}).iterator();
        // Sums pixel sizes from the container's resources: for example, 16 + 8 + 12 gives 36 px.
        int totalPadding = 0;
        while (iter.hasNext()) {
            Object item = iter.next();
            totalPadding += contentContainer.getResources().getDimensionPixelSize(((Number) item).intValue());
        }
        // styleL is passed twice in a row, and styleI comes before styleJ, so the order differs
        // from the reads above.
        unnamed.ip2 update = new unnamed.ip2(message, styleM, styleN, styleI, styleJ, totalPadding, styleG, styleF, styleL, styleL, styleU, styleE, viewHolder, contentContainer, typedContent, function1);
        layout.a(update);
        ee.a_4.getClass();
        ee.a(layout, content, author, contentContainer);

        // Added only after update and content are applied, so the view enters the container
        // already set up.
        contentContainer.addView(layout);

        MessageReceiptView messageReceiptView = viewHolder.receiptView;
        pwd receipt = message.i;
        hxd status = message.g;
        ttd sessionContent = session.g;
        // The help tag is shown when the content is ttd.c, d or i, or when session.c is hxd.d, c
        // or b.
        boolean shouldShowHelpTag = sessionContent instanceof ttd.c || sessionContent instanceof ttd.d || sessionContent instanceof ttd.i
                || session.c instanceof hxd.d || session.c instanceof hxd.c || session.c instanceof hxd.b;
        ee.h(messageReceiptView, receipt, author, status, shouldShowHelpTag, sessionContent instanceof ttd.i, sessionContent, viewHolder.style);
        View itemView = viewHolder.itemView;
        itemView.getClass();
        ee.b(itemView, message.e);
    }

    /**
     * Looks up its four child views once, when created; each lookup is null-checked through
     * getClass, so a layout missing an id fails right away.
     */
    public static final class MessageViewHolder extends RecyclerView.a0 {
        public final ezd style;
        public final TextView labelView;
        public final AvatarImageView avatarView;
        public final LinearLayout contentContainer;
        public final MessageReceiptView receiptView;

        public MessageViewHolder(View itemView, ezd style) {
            super(itemView);
            style.getClass();
            this.style = style;
            View textView = itemView.findViewById(2131429136);
            textView.getClass();
            this.labelView = (TextView) textView;
            View avatar = itemView.findViewById(2131429119);
            avatar.getClass();
            this.avatarView = (AvatarImageView) avatar;
            View content = itemView.findViewById(2131429135);
            content.getClass();
            this.contentContainer = (LinearLayout) content;
            View receipt = itemView.findViewById(2131429141);
            receipt.getClass();
            this.receiptView = (MessageReceiptView) receipt;
        }
    }
}
