package unnamed;

public final class DatabaseHolder {
    public static AppStore instance;
}
