/*
 * Shows a three-column grid of nine drawable images and remembers, for each one, whether it has
 * been fully revealed. That state is stored as a JSON list in a private preferences file. onCreate
 * either reads the list back or, on the first run, builds it from imageIds with every item
 * unviewed and saves it, then hands the static list to GridImageAdapter. A grid tap opens
 * Activity_ThirdMenuImg with request code 101 and the tapped position. When that screen returns
 * isview true, onActivityResult marks the item viewed and writes the whole list back.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.util.ArrayList;

import com.google.gson.Gson;

public class Activity_ThirdMenu extends AppCompatActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    CustomLayoutManager layoutManager;
    GridImageAdapter adapter;

    /**
     * Activity_ThirdMenuImg reads this static list directly and indexes it by the tapped position.
     * On the saved path it is replaced by the parsed list. On the first-run path the nine new
     * items are appended to whatever it already holds.
     */
    static public ArrayList<GridItem> image_data_models = new ArrayList<>();

    /**
     * Drawable ids in grid order. They are read only when the list is first built; after that, the
     * saved JSON decides which image sits at each position.
     */
    Integer[] imageIds = {
            R.drawable.img21, R.drawable.img20, R.drawable.img23, R.drawable.img24,
            R.drawable.img25, R.drawable.img26, R.drawable.img27, R.drawable.img28, R.drawable.img29
    };

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_activity);
        getSupportActionBar().hide();

        recyclerView = findViewById(R.id.rv_products);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setHasFixedSize(true);

        // Replaces the plain GridLayoutManager set just above. It keeps three spans and only
        // changes how smooth scrolling aligns the target.
        layoutManager = new CustomLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        /* load the saved image list, or build and save it on first run */
        String path = this.getApplicationInfo().dataDir + "/shared_prefs/image_array2.xml";
        // The existence of the preferences XML under the app's data directory picks the branch: if
        // it is absent, the list has never been saved.
        File file = new File(path);
        if(file.exists()){
            prefs = getSharedPreferences("image_array2", MODE_PRIVATE);
            // If the file exists but isset was never written, image_data_models keeps its current
            // contents, which are empty in a new process.
            boolean isset = prefs.getBoolean("isset", false);
            if(isset){
                Gson gson = new Gson();
                String json_auto = prefs.getString("image_array", null);
                Log.e("image_array_third", json_auto);
                // The Type from ThirdMenuTypeToken tells Gson which list type to build from the
                // stored JSON.
                image_data_models = gson.fromJson(json_auto, new ThirdMenuTypeToken(this).getType());
            }
        }else{
            prefs = getSharedPreferences("image_array2", MODE_PRIVATE);
            editor = prefs.edit();
            // Each item starts with is_view 0, so the reveal screen shows its covers.
            for (Integer imageId : imageIds) {
                GridItem grid_item = new GridItem();
                grid_item.setImage_url(imageId);
                grid_item.setIs_view(0);
                image_data_models.add(grid_item);
            }
            Gson gson = new Gson();
            String json_auto = gson.toJson(image_data_models);
            Log.e("image_array", json_auto);
            editor.putString("image_array", json_auto);
            editor.putBoolean("isset", true);
            // commit() writes synchronously, so the list is on disk before the adapter is built.
            // isset is the flag the saved path checks on the next launch.
            editor.commit();
        }

        // onActivityResult changes items of this list and then calls setAdapter again so the grid
        // rebinds.
        adapter = new GridImageAdapter(this, image_data_models, new ThirdMenuItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data.getExtras().getBoolean("isview")) {
                    image_data_models.get(data.getIntExtra("pos", 0)).setIs_view(1);
                    recyclerView.setAdapter(adapter);
                    prefs = getSharedPreferences("image_array2", MODE_PRIVATE);
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    String json_auto = gson.toJson(image_data_models);
                    Log.e("image_array", json_auto);
                    editor.putString("image_array", json_auto);
                    editor.putBoolean("isset", true);
                    editor.commit();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Lets the ad library handle the back press before the activity closes.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
