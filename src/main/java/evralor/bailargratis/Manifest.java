/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package evralor.bailargratis;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="evralor.bailargratis.permission.C2D_MESSAGE";
    }
}
