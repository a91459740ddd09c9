/*
 * Shows nine drawable images in a three-column grid and keeps track of which ones have been fully
 * revealed. The list lives in the static image_data_models so Activity_FirstMenuImg can index it
 * by position. It is stored as Gson JSON in the image_array preferences file: on first launch
 * every item is created with is_view 0, and later launches reload it. A result with request code
 * 101 and isview true sets that item's is_view to 1 and saves the list again.
 */
package com.tormera.hotgirls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;

public class Activity_FirstMenu extends AppCompatActivity {
    Integer[] imageIds = {
            R.drawable.img1, R.drawable.img2, R.drawable.img3,
            R.drawable.img4, R.drawable.img5, R.drawable.img6,
            R.drawable.img7, R.drawable.img8, R.drawable.img9
    };


    /**
     * Static, so the detail screen can read an item by its pos extra without the list being passed
     * in the intent.
     */
    public static ArrayList<GridItem> image_data_models = new ArrayList<GridItem>();
    GridImageAdapter adapter;

    RecyclerView recyclerView;
    CustomLayoutManager layoutManager;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 101 is handled; other codes fall through unchanged.
            if (requestCode == 101) {

                if (data.getExtras().getBoolean("isview")) {

                    // pos defaults to 0 when missing; setting the adapter again rebinds the grid,
                    // so the item shows as viewed.
                    image_data_models.get(data.getIntExtra("pos", 0)).setIs_view(1);
                    recyclerView.setAdapter(adapter);

                    prefs = getSharedPreferences("image_array", Context.MODE_PRIVATE);
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(image_data_models);
                    Log.e("image_array", json);
                    editor.putString("image_array", json);
                    editor.putBoolean("isset", true);
                    // commit writes synchronously, so the file holds the new JSON with isset true
                    // before this method returns.
                    editor.commit();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_activity);
        getSupportActionBar().hide();
        recyclerView = (RecyclerView) findViewById(R.id.rv_products);
        // CustomLayoutManager with the same three spans replaces this manager a few lines later;
        // only the last setLayoutManager is in effect.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setHasFixedSize(true);
        layoutManager = new CustomLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Whether the preferences file exists on disk separates first launch from later ones;
        // getSharedPreferences by itself would not show whether anything was ever saved.
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/image_array.xml");
        if (f.exists()) {
            prefs = getSharedPreferences("image_array", Context.MODE_PRIVATE);
            boolean isSet = prefs.getBoolean("isset", false);
            // If the file exists but isset is false, the static list is left as it is.
            if (isSet) {
                Gson gson = new Gson();
                String json = prefs.getString("image_array", null);
                Log.e("image_array_second", json);
                Type type = new FirstMenuTypeToken(this).getType();
                // Replaces the static list with a new object decoded from the stored JSON, so what
                // was saved wins over anything held in memory.
                image_data_models = gson.fromJson(json, type);
            }
        } else {
            prefs = getSharedPreferences("image_array", Context.MODE_PRIVATE);
            editor = prefs.edit();
            // Each image starts unviewed; image_url holds the drawable resource id.
            for (Integer imageId : imageIds) {
                GridItem gridItem = new GridItem();
                gridItem.setImage_url(imageId);
                gridItem.setIs_view(0);
                image_data_models.add(gridItem);
            }
            Gson gson = new Gson();
            String json = gson.toJson(image_data_models);
            Log.e("image_array", json);
            editor.putString("image_array", json);
            editor.putBoolean("isset", true);
            editor.commit();
        }
        // The adapter holds the same list object that onActivityResult changes, and setting it
        // again there shows those changes.
        adapter = new GridImageAdapter(this, image_data_models, new ImageAdapterClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
