/*
 * Builds a TextCellModel for one text bubble in a conversation log. It takes the text and HTML
 * from the message content and picks text and background colors from the bubble's origin and
 * delivery status. It also chooses a style resource and extracts links from the content. It adds
 * one copy-text entry and passes all of this, together with the captured padding, margin and
 * max-lines values, to the model constructor. invoke ignores its argument and reads only the
 * captured fields.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class ConversationTextCellMapper implements Function1 {
    public final MessageLogItem.MessageBubble $textItem;
    public final int $customerTextColor;
    public final int $agentTextColor;
    public final int $textColor;
    public final int $customerBackgroundColor;
    public final int $agentBackgroundColor;
    public final int $systemBackgroundColor;
    public final TextCellView $this_apply;
    public final int $paddingStart;
    public final int $paddingTop;
    public final int $paddingEnd;
    public final int $paddingBottom;
    public final int $marginStart;
    public final int $marginTop;
    public final int $marginEnd;
    public final int $marginBottom;
    public final int $maxLines;

    public ConversationTextCellMapper(MessageLogItem.MessageBubble $TextItem,
                                      int $customerTextColor,
                                      int $agentTextColor,
                                      int $textColor,
                                      int $customerBackgroundColor,
                                      int $agentBackgroundColor,
                                      int $systemBackgroundColor,
                                      TextCellView $this_apply,
                                      TextCellRenderer.Options messageComposerConfig,
                                      int $PaddingStart,
                                      int $PaddingTop,
                                      int $PaddingEnd,
                                      int $PaddingBottom,
                                      int $MarginStart,
                                      int $MarginTop,
                                      int $MarginEnd,
                                      int $MarginBottom,
                                      int $MaxLines) {
        this.$textItem = $TextItem;
        this.$customerTextColor = $customerTextColor;
        this.$agentTextColor = $agentTextColor;
        this.$textColor = $textColor;
        this.$customerBackgroundColor = $customerBackgroundColor;
        this.$agentBackgroundColor = $agentBackgroundColor;
        this.$systemBackgroundColor = $systemBackgroundColor;
        this.$this_apply = $this_apply;
        this.$paddingStart = $PaddingStart;
        this.$paddingTop = $PaddingTop;
        this.$paddingEnd = $PaddingEnd;
        this.$paddingBottom = $PaddingBottom;
        this.$marginStart = $MarginStart;
        this.$marginTop = $MarginTop;
        this.$marginEnd = $MarginEnd;
        this.$marginBottom = $MarginBottom;
        this.$maxLines = $MaxLines;
    }

    @Override
    public final Object invoke(Object p1) {
        MessageLogItem.MessageBubble textItem = this.$textItem;
        ActivityEntry activityEntry = textItem.message;
        DeliveryStatus actor = textItem.status;
        MessageOrigin direction = textItem.origin;
        ActivityContent2 content = activityEntry.content;
        // Content that is not Text yields empty text and a null htmlText.
        String text = content instanceof ActivityContent2.Text ? ((ActivityContent2.Text) content).text : null;
        if (text == null) {
            text = "";
        }
        String htmlText = content instanceof ActivityContent2.Text ? ((ActivityContent2.Text) content).htmlText : null;
        // isSignificant is true only when the author's subtypes include AI.
        boolean isSignificant = activityEntry.author.subtypes.contains(Subtype.AI);
        MessageOrigin inbound = MessageOrigin.INBOUND;
        // Inbound bubbles always use the customer color. Otherwise, a Failed status picks
        // $agentTextColor and any other status picks $textColor, so an outbound Pending bubble
        // gets $textColor.
        int textColor = direction == inbound
                ? this.$customerTextColor
                : actor instanceof DeliveryStatus.Failed
                ? this.$agentTextColor
                : this.$textColor;
        int backgroundColor;
        // Origin is checked first, so an inbound bubble gets the customer background whatever its
        // status.
        if (direction == inbound) {
            backgroundColor = this.$customerBackgroundColor;
        } else if (actor instanceof DeliveryStatus.Pending) {
            // Pending bubbles use the agent background with alpha 0.66, applied through
            // ColorTools.withAlpha.
            backgroundColor = ColorTools.withAlpha(0.66F, this.$agentBackgroundColor);
        } else if (!(actor instanceof DeliveryStatus.Sent) && !(actor instanceof DeliveryStatus.Delivered)) {
            if (!(actor instanceof DeliveryStatus.Failed) && !(actor instanceof DeliveryStatus.Rejected)) {
                // A status that is not Pending, Sent, Delivered, Failed or Rejected reaches
                // Unreachable.noMatch. If that call returns, invoke yields null instead of a
                // model.
                Unreachable.noMatch();
                return null;
            }
            backgroundColor = this.$systemBackgroundColor;
        } else {
            backgroundColor = this.$agentBackgroundColor;
        }
        // The style resource depends on both the bubble's shape and its direction.
        int defStyleRes = MessageStyles.bubbleStyle(textItem.shape, direction);
        ActivityContent2 content1 = this.$textItem.message.content;
        TextCellView cellView = this.$this_apply;
        Context viewContext = cellView.getContext();
        // Links are taken from the message content using the cell view's context.
        ArrayList phoneNumberData = MessageStyles.extractLinks(content1, viewContext);
        Context context = cellView.getContext();
        ArrayList<CopyTextItem> copyTextData = new ArrayList<>();
        // The list holds exactly one entry, built from a string resource looked up in the view's
        // context.
        copyTextData.add(new CopyTextItem(context.getString(2132020645)));

        // TextCellModel takes these arguments by position. The order is padding start, top and
        // end, then text color, background and style, and only then padding bottom and the four
        // margins. Keep this order when editing.
        return new TextCellModel(text, htmlText, phoneNumberData, copyTextData, isSignificant,
                (Integer) this.$paddingStart,
                (Integer) this.$paddingTop,
                (Integer) this.$paddingEnd,
                (Integer) textColor,
                (Integer) backgroundColor,
                (Integer) defStyleRes,
                (Integer) this.$paddingBottom,
                (Integer) this.$marginStart,
                (Integer) this.$marginTop,
                (Integer) this.$marginEnd,
                (Integer) this.$marginBottom,
                (Integer) this.$maxLines);
    }
}
