/*
 * Pairs a current measure and a maximum measure under one name. The maximum is labelled with the
 * name plus " maximum", so "Speed" gives "Speed maximum", and toString returns the bare name.
 */
package unnamed;

public final class NamedProgressMeter implements BoundedMeasure {
    public final NamedMeasure current;
    public final String name;
    public final NamedMeasure maximum;

    public NamedProgressMeter(String str) {
        this.name = str;
        this.current = new NamedMeasure(str);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" maximum");
        this.maximum = new NamedMeasure(sb.toString());
    }

    @Override
    public final Measure getCurrent() {
        return this.current;
    }

    @Override
    public final Measure getMaximum() {
        return this.maximum;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
