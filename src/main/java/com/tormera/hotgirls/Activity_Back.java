/*
 * Shows a back screen that, when the device is online and the stored Ad_Status is "1", asks the
 * backend for app details and passes the reply to BackAppsHandler. Pressing back opens a bottom
 * sheet that cannot be cancelled; its yes and no images go to OpenLoaderListener and
 * BackAdListener. openStore opens a package's page in the store app, and falls back to the web
 * page when no app handles the store link.
 */
package com.tormera.hotgirls;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class Activity_Back extends AppCompatActivity {
    RecyclerView recyclerView;
    public Dialog dialog;
    ArrayList<AppEntry> items = new ArrayList<AppEntry>();
    String adStatus;

    /**
     * With setCancelable(false), back and outside taps do not close the dialog, so the OK button's
     * listener is the only way out that this code sets up.
     */
    final void showExitDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.customedailog);
        dialog.setCancelable(false);
        Button ok_btn = (Button) dialog.findViewById(R.id.okbtn);
        ok_btn.setOnClickListener(new ExitDialogOkListener(this));
        dialog.show();
    }

    /**
     * The request carries request_for=details and app_package; BackAppsHandler handles the reply
     * asynchronously.
     */
    public void FullDetails() {
        AsyncHttpClient client = new AsyncHttpClient();
        final String url = "http://backend.example/api.php?";
        RequestParams param = new RequestParams();
        param.put("request_for", "details");
        param.put("app_package", getPackageName());
        client.get(url, param, new BackAppsHandler(this));
    }

    @Override
    public void onBackPressed() {
        // A new sheet is built on each back press, and it stays open until one of the two images'
        // listeners acts.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottomdaolig, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
        ImageView exitBackApp = (ImageView) sheetView.findViewById(R.id.exit_yes);
        ImageView cancelDialog = (ImageView) sheetView.findViewById(R.id.exit_no);
        exitBackApp.setOnClickListener(new OpenLoaderListener(this));
        cancelDialog.setOnClickListener(new BackAdListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_activity);
        getSupportActionBar().hide();
        adStatus = PrefsHelper.getString(this, PrefsHelper.Ad_Status, null);
        if (NetworkUtils.isInternetOn(getApplicationContext())) {
            // Putting the literal first also covers a null adStatus, meaning nothing was saved, so
            // no request is sent.
            if ("1".equals(adStatus)) {
                FullDetails();
            }
        }
    }

    /**
     * Tries the market scheme first; if no activity can handle it, the ActivityNotFoundException
     * path opens the web details page for the same package.
     */
    void openStore(String url, String packageName) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + packageName));
            startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
    }
}
