/*
 * Declares, on top of ComposerBase, the calls that set composable content, record writes, usages
 * and pending changes, manage groups and scopes, and report pending work or invalidations, without
 * holding any state itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Only declarations. Nothing here fixes the order of calls, so any ordering rules come from the
 * implementations.
 */
public interface ComposerInterface extends ComposerBase {
    void recordWrite(Object p0);

    /**
     * The content has the composable lambda shape: it takes a Composer and an int, and returns
     * Unit.
     */
    void setContent(Function2<? super Composer, ? super Integer, Unit> p0);

    void deactivate();

    <R> R withReference(ComposerInterface p0, int p1, Function0<? extends R> p2);

    void addPendingChange(PendingChange p0);

    void addScope(pde p0);

    boolean hasPendingWork();

    void recordUsage(FlowCollector2 p0);

    ObserverHandle wrapObserver(ObserverHandle p0);

    boolean hasInvalidations(Set<? extends Object> p0);

    /**
     * The list is a raw ArrayList, so its element type is not checked at compile time.
     */
    void applyChanges(ArrayList p0);

    void endGroup();

    boolean isInserting();

    void updateValue(Object p0);

    void recomposeAll();

    void skipCurrentGroup();

    void startGroup();
}
