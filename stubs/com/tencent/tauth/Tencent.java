/*
 * Stand-in for the QQ sign-in SDK: only the privacy-permission flag that UmengMain sets is kept.
 */
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
