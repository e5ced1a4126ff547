/*
 * Builder over a SessionData3 message. Each setter, adder and clearer first calls copyOnWrite and
 * then applies exactly one static SessionData3 mutation to this.instance. Getters read
 * this.instance directly. Item and entry adders take builders and store what build() returns. The
 * no-argument constructor throws, so working editors come only from the ProtoMessage constructor.
 */
package unnamed;

import android.os.Build;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class SessionEditor extends BaseBuilder2 implements Editable2 {
    public SessionEditor() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public final void setLabel(String str) {
        // Every mutator below keeps this order: copyOnWrite first, then one static SessionData3
        // call on this.instance cast to SessionData3.
        copyOnWrite();
        SessionData3.setLabel((SessionData3) this.instance, str);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        SessionData3.setStartTime((SessionData3) this.instance, j);
    }

    /**
     * Takes no argument. SessionData3.setDeviceModel receives only the instance, so the stored
     * value is decided there.
     */
    public final void setDeviceModel() {
        String MODEL = Build.MODEL;
        copyOnWrite();
        SessionData3.setDeviceModel((SessionData3) this.instance);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        SessionData3.setEndTime((SessionData3) this.instance, j);
    }

    public final void setSource(String str) {
        copyOnWrite();
        SessionData3.setSource((SessionData3) this.instance, str);
    }

    /**
     * Getters never call copyOnWrite, so they read this.instance as the earlier mutators left it.
     */
    public final String getLabel() {
        return ((SessionData3) this.instance).getLabel();
    }

    public final List getItems() {
        // The list is wrapped read-only, so add or set on the result throws
        // UnsupportedOperationException; changes must go through this editor's mutators.
        return DesugarCollections.unmodifiableList(((SessionData3) this.instance).getItems());
    }

    public final void setActive(boolean z) {
        copyOnWrite();
        SessionData3.setActive((SessionData3) this.instance, z);
    }

    public final void setItemAt(int i, ItemWrapper itemWrapper) {
        copyOnWrite();
        // build() runs after copyOnWrite. Its result must be an ItemData or the cast throws
        // ClassCastException, and it is stored at index i.
        SessionData3.setItemAt((SessionData3) this.instance, i, (ItemData) itemWrapper.build());
    }

    public final void clearItems() {
        copyOnWrite();
        SessionData3.clearItems((SessionData3) this.instance);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        SessionData3.setTitle((SessionData3) this.instance, str);
    }

    public final void setDescription(String str) {
        copyOnWrite();
        SessionData3.setDescription((SessionData3) this.instance, str);
    }

    public final void setDuration(long j) {
        copyOnWrite();
        SessionData3.setDuration((SessionData3) this.instance, j);
    }

    public final void setOwner(String str) {
        copyOnWrite();
        SessionData3.setOwner((SessionData3) this.instance, str);
    }

    public final void setCompleted(boolean z) {
        copyOnWrite();
        SessionData3.setCompleted((SessionData3) this.instance, z);
    }

    public final void resetProgress() {
        copyOnWrite();
        SessionData3.resetProgress((SessionData3) this.instance);
    }

    public final void setDistance(long j) {
        copyOnWrite();
        SessionData3.setDistance((SessionData3) this.instance, j);
    }

    public final void setLongValue(long j) {
        copyOnWrite();
        SessionData3.setLongValue((SessionData3) this.instance, j);
    }

    public final void markSynced() {
        copyOnWrite();
        SessionData3.markSynced((SessionData3) this.instance);
    }

    public final void setCategory(String str) {
        copyOnWrite();
        SessionData3.setCategory((SessionData3) this.instance, str);
    }

    public final void setNote(String str) {
        copyOnWrite();
        SessionData3.setNote((SessionData3) this.instance, str);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        SessionData3.setTimestamp((SessionData3) this.instance, j);
    }

    public final void setRating(int i) {
        copyOnWrite();
        SessionData3.setRating((SessionData3) this.instance, i);
    }

    public final int getCount() {
        return ((SessionData3) this.instance).getCount();
    }

    public final void addAllItems(ArrayList arrayList) {
        copyOnWrite();
        // Hands the whole ArrayList to SessionData3.addAllItems in one call, after a single
        // copyOnWrite.
        SessionData3.addAllItems((SessionData3) this.instance, arrayList);
    }

    public final void setItems(ArrayList arrayList) {
        copyOnWrite();
        SessionData3.setItems((SessionData3) this.instance, arrayList);
    }

    public final void addItem(ItemWrapper itemWrapper) {
        copyOnWrite();
        SessionData3.addItem((SessionData3) this.instance, (ItemData) itemWrapper.build());
    }

    public final void addEntry(BaseRequest baseRequest) {
        copyOnWrite();
        // The request must build an EntryData, otherwise the cast throws ClassCastException.
        SessionData3.addEntry((SessionData3) this.instance, (EntryData) baseRequest.build());
    }

    public final void clearEntries() {
        copyOnWrite();
        SessionData3.clearEntries((SessionData3) this.instance);
    }

    public final void clearCache() {
        copyOnWrite();
        SessionData3.clearCache((SessionData3) this.instance);
    }

    public final void clearHistory() {
        copyOnWrite();
        SessionData3.clearHistory((SessionData3) this.instance);
    }

    public final void clearAll() {
        copyOnWrite();
        SessionData3.clearAll((SessionData3) this.instance);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        SessionData3.setLevel((SessionData3) this.instance, i);
    }

    public final void setSpeed(int i) {
        copyOnWrite();
        SessionData3.setSpeed((SessionData3) this.instance, i);
    }

    public final void setHost(String str) {
        copyOnWrite();
        SessionData3.setHost((SessionData3) this.instance, str);
    }

    public final void setPath(String str) {
        copyOnWrite();
        SessionData3.setPath((SessionData3) this.instance, str);
    }

    public final void setToken(String str) {
        copyOnWrite();
        SessionData3.setToken((SessionData3) this.instance, str);
    }

    public final void setName(String str) {
        copyOnWrite();
        SessionData3.setName((SessionData3) this.instance, str);
    }

    public final void setEmail(String str) {
        copyOnWrite();
        SessionData3.setEmail((SessionData3) this.instance, str);
    }

    public final void setHeight(int i) {
        copyOnWrite();
        SessionData3.setHeight((SessionData3) this.instance, i);
    }

    public final void setBuilder(Builder builder) {
        copyOnWrite();
        // Unlike addItem and addEntry, this passes the Builder itself rather than a built message.
        SessionData3.setBuilder((SessionData3) this.instance, builder);
    }

    public final void setWidth(int i) {
        copyOnWrite();
        SessionData3.setWidth((SessionData3) this.instance, i);
    }

    /**
     * The constructor that returns a usable editor: it passes the default instance to BaseBuilder2
     * without throwing.
     */
    public SessionEditor(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
