/*
 * An immutable pair of two values with value-based equality and hashing.
 */
package com.ralrevio.common.util;

public class PairNonNull<X, Y> {
    
    public final X first;
    public final Y second;
    
    public PairNonNull(X first, Y second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            final PairNonNull<?,?> o = (PairNonNull<?,?>) other;
            // Both of this pair's values are dereferenced here and in hashCode, so first and
            // second must not be null.
            return first.equals(o.first) && second.equals(o.second);
        }
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        
        sb
        .append("PairNonNull [")
        .append(first).append(" ")
        .append(second)
        .append(']');
        
        return sb.toString();
    }
    
}
