package unnamed;

public final class ToStringCallback implements ArrayCallback {
    @Override
    public final void call(Object[] objArr) {
        // Throws if the array is empty or its first element is null.
        objArr[0].toString();
    }
}
