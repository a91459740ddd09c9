/*
 * Stand-in for the StartApp ad SDK (not served by any registry): only the members the app calls.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
