/*
 * Holds one app's name, package name and icon URL as plain strings with getters and setters; the
 * static arrAdDataExit list is shared across the whole process.
 */
package com.tormera.hotgirls;

import java.util.ArrayList;

/**
 * One app of a server list: its name, package name and icon URL.
 */
public class AppEntry {
    /**
     * The list last shown, kept by the list handlers.
     */
    static ArrayList<AppEntry> arrAdDataExit = new ArrayList<>();
    String appName, packageName, appIcon;

    public static void setArrAdDataExit(ArrayList<AppEntry> entries) {
        // Stores the caller's reference as it is, so later changes to that list show here, and
        // null is kept as null.
        arrAdDataExit = entries;
    }

    public String getApp_name() {
        return this.appName;
    }

    public void setApp_name(String appName) {
        this.appName = appName;
    }

    public String getPackage_name() {
        return this.packageName;
    }

    public void setPackage_name(String packageName) {
        this.packageName = packageName;
    }

    public String getApp_icon() {
        return this.appIcon;
    }

    public void setApp_icon(String appIcon) {
        this.appIcon = appIcon;
    }
}
