/*
 * Shows a second set of nine drawable images in a three-column grid and tracks which ones have
 * been fully revealed. The static image_data_models list is shared with Activity_SecondMenuImg,
 * which reads it by position. It is saved as Gson JSON in the image_array1 preferences file: on
 * first launch every item is created with is_view 0, and later launches reload it. A tap goes
 * through SecondMenuItemClickListener to the detail screen with code 101, and a returned isview
 * true marks that item viewed and saves the list again.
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

public class Activity_SecondMenu extends AppCompatActivity {
    /**
     * Nine drawable ids, one per grid cell, stored as each item's image_url on first launch.
     */
    Integer[] imageIds = {
            R.drawable.img10, R.drawable.img11, R.drawable.img13,
            R.drawable.img14, R.drawable.img15, R.drawable.img16,
            R.drawable.img17, R.drawable.img18, R.drawable.img19
    };


    /**
     * Static, so the detail screen can index it by pos; it is separate from Activity_FirstMenu's
     * list.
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
            // SecondMenuItemClickListener starts the detail screen with code 101, so this branch
            // handles its results.
            if (requestCode == 101) {

                if (data.getExtras().getBoolean("isview")) {

                    image_data_models.get(data.getIntExtra("pos", 0)).setIs_view(1);
                    recyclerView.setAdapter(adapter);

                    // The list is saved to the image_array1 file, so this grid's viewed flags stay
                    // apart from the first menu's, even though the key names inside are the same.
                    prefs = getSharedPreferences("image_array1", Context.MODE_PRIVATE);
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(image_data_models);
                    Log.e("image_array", json);
                    editor.putString("image_array", json);
                    editor.putBoolean("isset", true);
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
        // CustomLayoutManager with the same three spans replaces this manager below; only the last
        // one is in effect.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setHasFixedSize(true);

        layoutManager = new CustomLayoutManager(this, 3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);


        // The existence of the file on disk separates first launch from later ones.
        File f = new File(getApplicationInfo().dataDir + "/shared_prefs/image_array1.xml");
        if (f.exists()) {
            prefs = getSharedPreferences("image_array1", Context.MODE_PRIVATE);
            boolean isSet = prefs.getBoolean("isset", false);
            // If isset is false, the static list keeps whatever it already holds.
            if (isSet) {
                Gson gson = new Gson();
                String json = prefs.getString("image_array", null);
                Log.e("image_array_second", json);
                Type type = new SecondMenuTypeToken(this).getType();
                // The decoded JSON replaces the static list with a new object.
                image_data_models = gson.fromJson(json, type);
            }
        } else {
            prefs = getSharedPreferences("image_array1", Context.MODE_PRIVATE);
            editor = prefs.edit();
            // Items are appended to the static list in array order, so grid position i holds
            // imageIds[i].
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


        // The adapter and the click listener share this activity's list; onActivityResult sets the
        // adapter again to redraw the grid.
        adapter = new GridImageAdapter(this, image_data_models, new SecondMenuItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
