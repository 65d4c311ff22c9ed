package prinevo.timibz.com;

public final class BuildConfig {
    public static final String APPLICATION_ID = "prinevo.timibz.com";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 34;
    public static final String VERSION_NAME = "2.9.2";
}
