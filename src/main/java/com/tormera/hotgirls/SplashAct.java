package com.tormera.hotgirls;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import androidx.core.content.ContextCompat;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class SplashAct extends AppCompatActivity {
   public static final String FILE_NAME = "file_lang";
   
   /**
    * Falls back to "en" when no language has been saved under key_lang in file_lang.
    */
   private String loadLanguage() {
      return this.getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString("key_lang", "en");
   }

   /**
    * Must run before setContentView, so the layout inflates with the saved locale's resources.
    */
   private void applyLocale() {
      Locale locale = new Locale(this.loadLanguage());
      Locale.setDefault(locale);
      Configuration configuration = new Configuration();
      configuration.locale = locale;
      this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
   }
   /**
    * Finishing the splash keeps Back from returning to it.
    */
   public void openLoader(){
	   startActivity(new Intent(SplashAct.this, Activty_Loader.class));
       finish();
   }
   /**
    * Sends request_for=details with this app's own package name. AppDetailsHandler moves on to the
    * loader after both failure and success.
    */
   public void getappdetails() {
       AsyncHttpClient client = new AsyncHttpClient();
       RequestParams params = new RequestParams();
       params.put("request_for", "details");
       String packageName = this.getPackageName();
       params.put("app_package", packageName);
       client.get("https://apps.example/api.php?", params, new AppDetailsHandler(this));
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.applyLocale();
      this.setContentView(R.layout.activity_splash);
      this.getSupportActionBar().hide();
      // Bar colours need API 21. Older devices keep the default bars.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorAccent));
         this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
      }

        // The handler is bound to the main thread, so the connectivity check runs there after 1000
        // ms.
        new Handler().postDelayed(new StartupCheckTask(this), 1000);
   }
}
