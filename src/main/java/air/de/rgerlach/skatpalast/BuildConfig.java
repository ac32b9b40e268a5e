package air.de.rgerlach.skatpalast;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "air.de.example.skatpalast";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 33079094;

  public static final String VERSION_NAME = "2023.15.0";
}
