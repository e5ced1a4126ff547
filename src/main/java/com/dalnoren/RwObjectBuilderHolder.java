/*
 * Holds a read-write object builder in one final, non-null public field that the constructor
 * assigns once, so all readers share that builder.
 */
package com.dalnoren;

public final class RwObjectBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final OctoObjectServiceProto$RwOctoObject.Builder rwObjectBuilder;
    
    public RwObjectBuilderHolder(@org.jetbrains.annotations.NotNull
    OctoObjectServiceProto$RwOctoObject.Builder rwObjectBuilder) {
        super();
        this.rwObjectBuilder = rwObjectBuilder;
    }
}
