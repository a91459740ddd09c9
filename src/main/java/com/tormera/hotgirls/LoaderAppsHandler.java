package com.tormera.hotgirls;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * Response handler for the loader screen's app list. Each successful response adds entries to the
 * activity's items list and binds that list to gridView1.
 */
class LoaderAppsHandler extends JsonHttpResponseHandler {
    final Activty_Loader activity;

    LoaderAppsHandler(Activty_Loader activity) {
        super();
        this.activity = activity;
    }

    /**
     * Any failure only shows a "Failed" toast. The list keeps whatever it already showed.
     */
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(this.activity.getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
    }

    public void onStart() {
        super.onStart();
    }

    /**
     * The response is read as an object keyed by index strings "0", "1", … up to length()-1. Each
     * value must hold tapp_name, tapp_package and tapp_icon.
     */
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Response", response.toString());

        for (int i = 0; i < response.length(); ++i) {
            // A missing or malformed entry is logged and skipped, and later indices are still
            // read.
            try {
                AppEntry entry = new AppEntry();
                String value = response.getJSONObject(String.valueOf(i)).getString("tapp_name");
                entry.setApp_name(value);
                value = response.getJSONObject(String.valueOf(i)).getString("tapp_package");
                entry.setPackage_name(value);
                value = response.getJSONObject(String.valueOf(i)).getString("tapp_icon");
                entry.setApp_icon(value);
                // Entries are appended, so a second response adds to the rows already shown rather
                // than replacing them.
                this.activity.items.add(entry);
                AppEntry.setArrAdDataExit(this.activity.items);
                this.activity.recyclerView = (RecyclerView) this.activity.findViewById(R.id.gridView1);
                this.activity.recyclerView.setHasFixedSize(true);
                this.activity.recyclerView.setLayoutFrozen(true);
                // Horizontal list, not reversed.
                this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                AppListAdapter adapter = new AppListAdapter(this.activity.getApplicationContext(), this.activity.items);
                this.activity.recyclerView.setAdapter(adapter);
                // addTo returns the manager already tagged on this view, so repeated calls replace
                // the item listener instead of stacking new ones.
                ItemClickManager.addTo(this.activity.recyclerView).setOnItemClickListener(new LoaderItemClickListener(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
