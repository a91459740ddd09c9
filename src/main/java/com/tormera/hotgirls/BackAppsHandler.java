package com.tormera.hotgirls;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * Fills Activity_Back's app grid from the server response. Failure shows a "Failed" toast.
 */
class BackAppsHandler extends JsonHttpResponseHandler {
    final Activity_Back activity;

    BackAppsHandler(Activity_Back activity) {
        super();
        this.activity = activity;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(this.activity.getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
    }

    public void onStart() {
        super.onStart();
    }

    /**
     * Keys here are app_name, app_package and app_icon, without the "t" prefix the loader list
     * uses.
     */
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Response", response.toString());
        for (int i = 0; i < response.length(); ++i) {
            // A missing or malformed entry is logged and skipped, and later indices are still
            // read.
            try {
                AppEntry entry = new AppEntry();
                String value = response.getJSONObject(String.valueOf(i)).getString("app_name");
                entry.setApp_name(value);
                value = response.getJSONObject(String.valueOf(i)).getString("app_package");
                entry.setPackage_name(value);
                value = response.getJSONObject(String.valueOf(i)).getString("app_icon");
                entry.setApp_icon(value);
                // Entries are appended, so a repeat response adds to the grid instead of replacing
                // it.
                this.activity.items.add(entry);
                AppEntry.setArrAdDataExit(this.activity.items);
                this.activity.recyclerView = (RecyclerView) this.activity.findViewById(R.id.gridView1);
                // 4 columns, vertical, not reversed.
                GridLayoutManager manager = new GridLayoutManager(this.activity.getApplicationContext(), 4, GridLayoutManager.VERTICAL, false);
                this.activity.recyclerView.setLayoutManager(manager);
                AppListAdapter adapter = new AppListAdapter(this.activity.getApplicationContext(), this.activity.items);
                this.activity.recyclerView.setAdapter(adapter);
                // addTo reuses the tagged manager, so this replaces the item listener rather than
                // adding another.
                ItemClickManager.addTo(this.activity.recyclerView).setOnItemClickListener(new AppItemClickListener(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
