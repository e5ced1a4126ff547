/*
 * Describes the style for one layer id. A Builder collects sources, layers, images, positioned
 * entries and an optional transition. The constructor passes each builder list through cg3.v0 and
 * keeps the results, and the avl accessors a() to f() return those fields as they are.
 */
package unnamed;

import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.TransitionOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class LayerStyleSpec implements avl {
    public final List<dvl> images;
    public final List<bvl> layers;
    public final String layerId;
    public final List<Pair<dxb, LayerPosition>> positions;
    public final List<hil> sources;
    public final TransitionOptions transition;

    /**
     * Every Builder list is public and starts empty, so callers add entries to them directly.
     * transition stays null unless a caller sets it.
     */
    public static final class Builder {
        public final String layerId;
        public final ArrayList sources = new ArrayList<>();
        public final ArrayList layers = new ArrayList<>();
        public final ArrayList images = new ArrayList<>();
        public final ArrayList positions = new ArrayList<>();
        public TransitionOptions transition;

        public Builder(String layerId) {
            this.layerId = layerId;
        }
    }

    /**
     * The spec reads each builder list once, here. The builder should be fully filled before this
     * constructor runs.
     */
    public LayerStyleSpec(Builder builder) {
        this.layerId = builder.layerId;
        this.sources = cg3.v0(builder.sources);
        this.layers = cg3.v0(builder.layers);
        this.images = cg3.v0(builder.images);
        this.positions = cg3.v0(builder.positions);
        // transition is null when the builder never set it, and b() returns it unchanged.
        this.transition = builder.transition;
    }

    @Override
    public final String a() {
        return this.layerId;
    }

    @Override
    public final TransitionOptions b() {
        return this.transition;
    }

    /**
     * Each pair links a dxb to the LayerPosition it is given.
     */
    @Override
    public final List<Pair<dxb, LayerPosition>> c() {
        return this.positions;
    }

    @Override
    public final List<hil> d() {
        return this.sources;
    }

    @Override
    public final List<dvl> e() {
        return this.images;
    }

    @Override
    public final List<bvl> f() {
        return this.layers;
    }
}
