package unnamed;

public interface SavedStateOwner extends LifecycleOwner3 {
    CallbackRegistry getSavedStateRegistry();
}
