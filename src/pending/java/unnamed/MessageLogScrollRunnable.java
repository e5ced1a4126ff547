/*
 * Decides whether to bring the newest message-log entry into view and then announces the newest
 * message for accessibility. The decision compares the position from the linear layout manager's
 * e1 with the last two entries and with the MessageLogState flags in view.f.o. Scrolling and its
 * follow-ups after 1500 ms depend on whether the RecyclerView is laid out with no layout pending.
 * The announcement keeps six entry kinds, takes the newest of them, and builds text from its
 * author, its content or its replies.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView$b;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView$c;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView$d;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView$e;

public final class MessageLogScrollRunnable implements Runnable {
    public final MessageLogView logView;

    public MessageLogScrollRunnable(MessageLogView logView) {
        this.logView = logView;
    }

    @Override
    public final void run() {
        MessageLogView view = logView;
        // lastIndex and secondLastIndex are the positions of the final two entries; with 10
        // entries they are 9 and 8.
        int size = view.f.o.messageLogEntryList.size();
        int lastIndex = size - 1;
        MessageLogItem lastEntry = CollectionUtils.lastOrNull(view.f.o.messageLogEntryList);
        List<MessageLogItem> entries = view.f.o.messageLogEntryList;
        int secondLastIndex = size - 2;
        MessageLogItem secondLastEntry = (MessageLogItem) CollectionUtils.elementAt(secondLastIndex, entries);
        RecyclerView recyclerView = view.b;
        RecyclerView.m layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager yields a position; with any other manager lastVisible stays
        // null and the manager-based scroll is skipped.
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        ActivityContent2.TextContent textContent = null;
        ActivityContent2.FileContent fileContent = null;
        String previousText = null;
        Object found = null;
        LinearLayoutManager manager;
        if (isLinear) {
            manager = (LinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }
        Integer lastVisible;
        if (manager != null) {
            lastVisible = manager.e1();
        } else {
            lastVisible = null;
        }
        scroll: {
            scrollToBottom: {
                // A quick-reply block right after a text message counts as near the bottom when
                // the position is on either of them or one entry earlier. Example: with 10 entries
                // that is position 9, 8 or 7, since size drops to 7 before the last check.
                if (lastEntry instanceof MessageLogItem.QuickReplies && secondLastEntry instanceof MessageLogItem.TextMessage) {
                    if (lastVisible != null) {
                        int position = lastVisible.intValue();
                        if (position == lastIndex || position == secondLastIndex) {
                            break scrollToBottom;
                        }
                        size -= 3;
                        if (position == size) {
                            break scrollToBottom;
                        }
                    }
                } else if (lastVisible != null && lastVisible.intValue() == secondLastIndex) {
                    // Outside that case only the second-last position forces the scroll; being on
                    // the last position does not.
                    break scrollToBottom;
                }
                // With no matching position, shouldScrollToBottom decides. When it is false there
                // is no scroll, only a follow-up, scheduled now if the view is laid out with no
                // layout pending, or on the next layout change otherwise.
                if (!view.f.o.shouldScrollToBottom) {
                    if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                        MessageLogState state = view.f.o;
                        // This follow-up needs shouldSeeLatestViewVisible and at least one entry.
                        if (state.shouldSeeLatestViewVisible && !state.messageLogEntryList.isEmpty()) {
                            recyclerView.postDelayed(new MessageLogView$c(view), 1500L);
                        }
                        break scroll;
                    }
                    recyclerView.addOnLayoutChangeListener(new MessageLogView$e(view));
                    break scroll;
                }
            }
            // The manager call with lastIndex and the posted ScrollToPositionRunnable both target
            // the final entry.
            if (manager != null) {
                manager.E0(lastIndex);
                view.post(new ScrollToPositionRunnable(manager, lastIndex, view));
            }
            // The same laid-out test chooses between a follow-up after 1500 ms, skipped for an
            // empty list, and a layout-change listener.
            if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                if (!view.f.o.messageLogEntryList.isEmpty()) {
                    recyclerView.postDelayed(new MessageLogView$b(view), 1500L);
                }
            } else {
                recyclerView.addOnLayoutChangeListener(new MessageLogView$d(view));
            }
        }
        // Only these entry kinds are announced for accessibility.
        Iterable allEntries = view.f.o.messageLogEntryList;
        ArrayList announceable = new ArrayList<>();
        for (Object item : allEntries) {
            MessageLogItem entry = (MessageLogItem) item;
            if (!(entry instanceof MessageLogItem.TextMessage) && !(entry instanceof MessageLogItem.ImageMessage)
                    && !(entry instanceof MessageLogItem.FileMessage) && !(entry instanceof MessageLogItem.FormMessage)
                    && !(entry instanceof MessageLogItem.QuickReplies) && !(entry instanceof MessageLogItem.CarouselMessage)) {
                continue;
            }
            announceable.add(item);
        }
        // Nothing is announced when no entry is of a kept kind or shouldAnnounceMessage is false.
        if (!announceable.isEmpty() && view.f.o.shouldAnnounceMessage) {
            MessageLogItem latest = (MessageLogItem) CollectionUtils.last(announceable);
            boolean isText = latest instanceof MessageLogItem.TextMessage;
            String text = "";
            if (isText) {
                MessageLogItem.TextMessage textMessage = (MessageLogItem.TextMessage) latest;
                // Outbound text, image, file, form and carousel entries produce no announcement;
                // quick replies have no direction check and are always announced.
                if (textMessage.direction == MessageType.INBOUND) {
                    ActivityEntry message = textMessage.message;
                    String authorName = message.author.displayName;
                    ActivityContent2 content = message.content;
                    if (content instanceof ActivityContent2.TextContent) {
                        textContent = (ActivityContent2.TextContent) content;
                        found = textContent;
                    }
                    // The text stays empty when the content is not TextContent or its text is
                    // null; a resource id, the author name and the text then go to view.f.
                    if (found != null) {
                        String value = textContent.text;
                        if (value != null) {
                            text = value;
                        }
                    }
                    view.f(2132020758, authorName, text);
                    return;
                }
            } else if (latest instanceof MessageLogItem.ImageMessage) {
                MessageLogItem.ImageMessage imageMessage = (MessageLogItem.ImageMessage) latest;
                ActivityEntry message = imageMessage.message;
                ActivityContent2 content = message.content;
                if (imageMessage.direction == MessageType.INBOUND) {
                    Author2 author = message.author;
                    ActivityContent2.ImageContent imageContent;
                    if (content instanceof ActivityContent2.ImageContent) {
                        imageContent = (ActivityContent2.ImageContent) content;
                    } else {
                        imageContent = null;
                    }
                    if (imageContent != null) {
                        String caption = imageContent.text;
                        // A non-empty caption is announced directly as a string formatted with
                        // author and caption; an empty caption or non-image content goes to view.f
                        // with empty text.
                        if (caption != null && caption.length() > 0) {
                            Context context = recyclerView.getContext();
                            String authorName = author.displayName;
                            ActivityContent2.ImageContent captionContent;
                            if (content instanceof ActivityContent2.ImageContent) {
                                captionContent = (ActivityContent2.ImageContent) content;
                            } else {
                                captionContent = null;
                            }
                            String string = context.getString(2132020681, authorName, captionContent != null ? captionContent.text : found);
                            string.getClass();
                            AccessibilityUtils.announce(recyclerView, string);
                            return;
                        }
                    }
                    view.f(2132020683, author.displayName, "");
                    return;
                }
            } else if (latest instanceof MessageLogItem.FileMessage) {
                MessageLogItem.FileMessage fileMessage = (MessageLogItem.FileMessage) latest;
                if (fileMessage.direction == MessageType.INBOUND) {
                    ActivityEntry message = fileMessage.message;
                    String authorName = message.author.displayName;
                    ActivityContent2 content = message.content;
                    if (content instanceof ActivityContent2.FileContent) {
                        fileContent = (ActivityContent2.FileContent) content;
                        found = fileContent;
                    }
                    // A file entry passes its file name, or empty text when the content is not
                    // FileContent or the name is null.
                    if (found != null) {
                        String fileName = fileContent.fileName;
                        if (fileName != null) {
                            text = fileName;
                        }
                    }
                    view.f(2132020678, authorName, text);
                    return;
                }
            } else if (latest instanceof MessageLogItem.FormMessage) {
                MessageLogItem.FormMessage formMessage = (MessageLogItem.FormMessage) latest;
                if (formMessage.direction == MessageType.INBOUND) {
                    // A form passes only the author name, with empty text.
                    view.f(2132020680, formMessage.message.author.displayName, "");
                    return;
                }
            } else {
                if (latest instanceof MessageLogItem.QuickReplies) {
                    String prompt = recyclerView.getContext().getString(2132020687);
                    prompt.getClass();
                    String optionSuffix = recyclerView.getContext().getString(2132020768);
                    optionSuffix.getClass();
                    // The kept entry just before the quick replies adds a prefix: when it is a
                    // text message, its text and a space go before the prompt.
                    MessageLogItem previous = (MessageLogItem) CollectionUtils.elementAt(announceable.size() - 2, announceable);
                    if ((previous instanceof MessageLogItem.TextMessage ? (MessageLogItem.TextMessage) previous : null) != null) {
                        ActivityContent2 content = ((MessageLogItem.TextMessage) previous).message.content;
                        ActivityContent2.TextContent previousContent;
                        if (content instanceof ActivityContent2.TextContent) {
                            previousContent = (ActivityContent2.TextContent) content;
                        } else {
                            previousContent = null;
                        }
                        if (previousContent != null) {
                            previousText = previousContent.text;
                            found = previousText;
                        }
                        prompt = previousText + " " + prompt;
                    }
                    Iterable replies = ((MessageLogItem.QuickReplies) latest).replies;
                    // Each reply label gets a space and the option suffix, and labels are joined
                    // with commas. Example: replies Yes and No with suffix S give "Yes S,No S",
                    // appended right after the prompt.
                    ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replies, 10));
                    Iterator iterator = replies.iterator();
                    while (iterator.hasNext()) {
                        labels.add(((ContentPart.Reply) iterator.next()).text + " " + optionSuffix);
                    }
                    String joined = CollectionUtils.join(labels, ",", null, null, null, 62);
                    AccessibilityUtils.announce(recyclerView, prompt + joined);
                    return;
                }
                if (latest instanceof MessageLogItem.CarouselMessage) {
                    MessageLogItem.CarouselMessage carousel = (MessageLogItem.CarouselMessage) latest;
                    ActivityEntry message = carousel.message;
                    if (carousel.direction == MessageType.INBOUND) {
                        ActivityContent2 content = message.content;
                        // Carousel content uses a plural string chosen by item count and formatted
                        // with the author name and the count; other content kinds announce
                        // nothing.
                        if (content instanceof ActivityContent2.CarouselContent) {
                            Resources resources = view.getContext().getResources();
                            List<CarouselItem> items = ((ActivityContent2.CarouselContent) content).items;
                            String quantityString = resources.getQuantityString(2131886085, items.size(), message.author.displayName,
                                    Integer.valueOf(items.size()));
                            quantityString.getClass();
                            AccessibilityUtils.announce(recyclerView, quantityString);
                        }
                    }
                }
            }
        }
    }
}
