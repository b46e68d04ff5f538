package com.hjq.permissions;

/**
 * Stand-in for the XXPermissions library (not served by any registry here). The app only tells it, once at
 * start, whether it is adapted to scoped storage; nothing else reads the setting.
 */
public final class XXPermissions {

    private static boolean scopedStorage;

    public static void setScopedStorage(boolean scopedStorage) {
        XXPermissions.scopedStorage = scopedStorage;
    }
}
