/*
 * Immutable Application value: the constructor stores seven fields, the getters return them as
 * stored, and equals, hashCode and toString all use every field in the same order. equals accepts
 * any Application and reads the other side only through its getters, so the other object's
 * concrete class does not matter. toBuilder copies each field into a mutable Builder by plain
 * assignment, so the Builder and this object share the same list instances.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo2 extends TripRequestModel.TripSession.TripSessionSegment.Application {
    /**
     * Must be non-null: equals and hashCode call methods on it with no null check, unlike every
     * other reference field.
     */
    public final TripRequestModel.TripSession.TripSessionSegment.Application.Execution execution;
    public final List<TripRequestModel.TripMeta> customAttributes;
    public final List<TripRequestModel.TripMeta> internalKeys;
    public final Boolean background;
    public final TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails currentProcessDetails;
    public final List<TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails> appProcessDetails;
    /**
     * Primitive, so equals compares it with == and hashCode XORs it in directly.
     */
    public final int uiOrientation;
    public ApplicationInfo2(TripRequestModel.TripSession.TripSessionSegment.Application.Execution execution, List customAttributes, List internalKeys, Boolean background, TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }
    @Override
    public final List<TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails> getAppProcessDetails() {
        return appProcessDetails;
    }
    @Override
    public final Boolean getBackground() {
        return background;
    }
    @Override
    public final TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails getCurrentProcessDetails() {
        return currentProcessDetails;
    }
    @Override
    public final List<TripRequestModel.TripMeta> getCustomAttributes() {
        return customAttributes;
    }
    @Override
    public final TripRequestModel.TripSession.TripSessionSegment.Application.Execution getExecution() {
        return execution;
    }
    /**
     * Identity is a fast path; otherwise the field-by-field comparison below decides.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any other type, and null, fall through to false.
        if (o instanceof TripRequestModel.TripSession.TripSessionSegment.Application) {
            TripRequestModel.TripSession.TripSessionSegment.Application that = (TripRequestModel.TripSession.TripSessionSegment.Application) o;
            // A null field matches only a null getter result on the other side; non-null fields
            // use their own equals, so the lists compare element by element in order, and a null
            // background differs from Boolean.FALSE.
            return this.execution.equals(that.getExecution())
                && (this.customAttributes == null ? that.getCustomAttributes() == null : this.customAttributes.equals(that.getCustomAttributes()))
                && (this.internalKeys == null ? that.getInternalKeys() == null : this.internalKeys.equals(that.getInternalKeys()))
                && (this.background == null ? that.getBackground() == null : this.background.equals(that.getBackground()))
                && (this.currentProcessDetails == null ? that.getCurrentProcessDetails() == null : this.currentProcessDetails.equals(that.getCurrentProcessDetails()))
                && (this.appProcessDetails == null ? that.getAppProcessDetails() == null : this.appProcessDetails.equals(that.getAppProcessDetails()))
                && this.uiOrientation == that.getUiOrientation();
        }
        return false;
    }
    @Override
    public final List<TripRequestModel.TripMeta> getInternalKeys() {
        return internalKeys;
    }
    @Override
    public final int getUiOrientation() {
        return uiOrientation;
    }
    /**
     * Each field is assigned across unchanged and initFlags is set to 1, so the lists are shared
     * rather than copied.
     */
    @Override
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.execution = execution;
        builder.customAttributes = customAttributes;
        builder.internalKeys = internalKeys;
        builder.background = background;
        builder.currentProcessDetails = currentProcessDetails;
        builder.appProcessDetails = appProcessDetails;
        builder.uiOrientation = uiOrientation;
        builder.initFlags = 1;
        return builder;
    }
    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in the
     * field's hash, with null fields adding 0 and uiOrientation its int value; int overflow wraps.
     * The first step turns 1 into 1000003 before execution's hash is mixed in, so the same values
     * in a different field order would hash differently.
     */
    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.execution.hashCode();
        h$ *= 1000003;
        h$ ^= (customAttributes == null ? 0 : customAttributes.hashCode());
        h$ *= 1000003;
        h$ ^= (internalKeys == null ? 0 : internalKeys.hashCode());
        h$ *= 1000003;
        h$ ^= (background == null ? 0 : background.hashCode());
        h$ *= 1000003;
        h$ ^= (currentProcessDetails == null ? 0 : currentProcessDetails.hashCode());
        h$ *= 1000003;
        h$ ^= (appProcessDetails == null ? 0 : appProcessDetails.hashCode());
        h$ *= 1000003;
        h$ ^= this.uiOrientation;
        return h$;
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Application{execution=").append(execution)
            .append(", customAttributes=").append(customAttributes)
            .append(", internalKeys=").append(internalKeys)
            .append(", background=").append(background)
            .append(", currentProcessDetails=").append(currentProcessDetails)
            .append(", appProcessDetails=").append(appProcessDetails)
            .append(", uiOrientation=");
        // The builder, uiOrientation and the closing "}" are handed to
        // StringBuilders.appendAndFinish, whose result is returned.
        return StringBuilders.appendAndFinish(uiOrientation, "}", builder);
    }
    /**
     * Mutable counterpart filled by toBuilder; its fields are public with no checks, so execution
     * can be null here even though equals and hashCode on the value class need it non-null.
     */
    public static final class Builder extends TripRequestModel.TripSession.TripSessionSegment.Application.ApplicationBuilderBase {
        public TripRequestModel.TripSession.TripSessionSegment.Application.Execution execution;
        public List<TripRequestModel.TripMeta> customAttributes;
        public List<TripRequestModel.TripMeta> internalKeys;
        public Boolean background;
        public TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails currentProcessDetails;
        public List<TripRequestModel.TripSession.TripSessionSegment.Application.ProcessDetails> appProcessDetails;
        public int uiOrientation;
        public byte initFlags;
    }
}
