package unnamed;

public final class FloatSetterAdapter implements FloatConsumer {
    public final ScreenState2 target;

    public FloatSetterAdapter(ScreenState2 screenState2) {
        this.target = screenState2;
    }

    @Override
    public final void onValueChanged(float value) {
        this.target.setValue(value);
    }
}
