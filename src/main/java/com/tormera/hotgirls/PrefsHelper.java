package com.tormera.hotgirls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over the PREF_PROFILE preferences file. The key constants name the values
 * AppDetailsHandler stores there.
 */
public class PrefsHelper {
   public static final String PREF_NAME = "PREF_PROFILE";
   public static final String StartAppId = "StartAppId";
   public static final String More_Apps = "More_Apps";
   public static final String PrivacyPolicy = "PrivacyPolicy";
   public static final String Ad_Status = "Ad_Status";
   /**
    * MODE_PRIVATE: only this app can read the file.
    */
   public static final int MODE = Context.MODE_PRIVATE;

   public static SharedPreferences getPreferences(Context context) {
      return context.getSharedPreferences(PREF_NAME, MODE);
   }

   public static SharedPreferences.Editor getEditor(Context context) {
      return getPreferences(context).edit();
   }

   public static String getString(Context context, String key, String defaultValue) {
      return getPreferences(context).getString(key, defaultValue);
   }

   public static void setString(Context context, String key, String value) {
      // commit() writes synchronously on the caller's thread. Each call opens its own editor, so
      // four settings mean four separate writes.
      getEditor(context).putString(key, value).commit();
   }
}
