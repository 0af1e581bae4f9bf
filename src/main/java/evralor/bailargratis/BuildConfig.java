package evralor.bailargratis;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
