/*
 * Shows one grid image under three cover panels, each of which must be tapped a random number of
 * times before it bursts away in an explosion animation. onCreate picks the image by the pos extra
 * and sets three tap counts from 1 to 14. It then either hides every cover, when the item is
 * already viewed, or pre-clears one cover chosen at random. The three cover listeners update the
 * count, flag and panel fields held here. Both the back-image listener and onBackPressed return
 * RESULT_OK with pos and an isview that is true only when all three flags are set.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import com.google.gson.Gson;

import tyrantgit.explosionfield.ExplosionField;

public class Activity_ThirdMenuImg extends AppCompatActivity {
    /**
     * Attached to the window so the cover listeners can make an image view break apart.
     */
    public ExplosionField mExplosionField;
    ImageView backImage, image1, image2, image3, pictureImage;
    TextView counter1, counter2, counter3;
    Button button1, button2, button3;
    RelativeLayout layout1, layout2, layout3;
    /**
     * Taps needed to clear each cover, read back from the labels after any zero has been raised to
     * 1.
     */
    int limit1, limit2, limit3;
    /**
     * Set when a cover clears, either by tapping or by the random pre-clear. All three true means
     * the image was fully revealed.
     */
    Boolean firstCleared = false, secondCleared = false, thirdCleared = false;
    /**
     * Taps made so far on each cover; reset to 0 when that cover clears.
     */
    int count1 = 0,count2 = 0,count3 = 0;
    int randomIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.touch_acitvity);
        mExplosionField = ExplosionField.attach2Window(this);
        getSupportActionBar().hide();

        pictureImage = findViewById(R.id.imgpic);
        backImage = findViewById(R.id.imgback);
        image1 = findViewById(R.id.view1);
        image2 = findViewById(R.id.view2);
        image3 = findViewById(R.id.view3);
        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        counter1 = findViewById(R.id.tv1);
        counter2 = findViewById(R.id.tv2);
        counter3 = findViewById(R.id.tv3);
        layout1 = findViewById(R.id.ll1);
        layout2 = findViewById(R.id.ll2);
        layout3 = findViewById(R.id.ll3);

        // nextInt(15) yields 0 to 14, and the checks below turn 0 into 1, so each cover needs 1 to
        // 14 taps.
        counter1.setText(String.valueOf(new Random().nextInt(15)));
        counter2.setText(String.valueOf(new Random().nextInt(15)));
        counter3.setText(String.valueOf(new Random().nextInt(15)));

        // A new process can restore this screen before its grid: the grid's saved list is read.
        if (Activity_ThirdMenu.image_data_models.isEmpty()) {
            Activity_ThirdMenu.image_data_models = new Gson().fromJson(getSharedPreferences("image_array2", MODE_PRIVATE)
                    .getString("image_array", null), new ThirdMenuTypeToken(null).getType());
        }
        // pos defaults to 0 when the extra is missing. It indexes the shared list, so it must be
        // below the list's size.
        pictureImage.setImageResource(Activity_ThirdMenu.image_data_models.get(getIntent().getIntExtra("pos", 0)).getImage_url());

        if (Integer.parseInt(counter1.getText().toString()) == 0) {
            counter1.setText(String.valueOf(1));
        }

        if (Integer.parseInt(counter2.getText().toString()) == 0) {
            counter2.setText(String.valueOf(1));
        }

        if (Integer.parseInt(counter3.getText().toString()) == 0) {
            counter3.setText(String.valueOf(1));
        }

        // The limits come from the label text, so they equal the numbers the user sees. Example: a
        // draw of 0 is shown as 1 and gives a limit of 1.
        limit1 = Integer.parseInt(counter1.getText().toString());
        limit2 = Integer.parseInt(counter2.getText().toString());
        limit3 = Integer.parseInt(counter3.getText().toString());



        // nextInt(4) gives 0 to 3. Values 1, 2 and 3 pre-clear the matching cover, and 0 falls to
        // the else branch, which pre-clears the first cover.
        randomIndex = new Random().nextInt(4);

        // An item already viewed shows the picture with no covers at all. Its flags stay false, so
        // leaving reports isview false, which the grid ignores because the item is already marked.
        if (Activity_ThirdMenu.image_data_models.get(getIntent().getIntExtra("pos", 0)).getIs_view() == 1) {

            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);

            image1.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);

        } else {
            // One cover is removed at once, so only two need tapping. Its flag is set so the
            // all-three check still passes once the other two clear.
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            if(randomIndex == 1){
                layout1.setVisibility(View.INVISIBLE);
                image1.setVisibility(View.INVISIBLE);
                firstCleared = true;
            }else if(randomIndex == 2){
                layout2.setVisibility(View.INVISIBLE);
                image2.setVisibility(View.INVISIBLE);
                secondCleared = true;
            }else if(randomIndex == 3){
                layout3.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                thirdCleared = true;
            }else if(randomIndex == 4){
                layout3.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                thirdCleared = true;
            }else {
                layout1.setVisibility(View.INVISIBLE);
                image1.setVisibility(View.INVISIBLE);
                firstCleared = true;
            }
        }

        // Each listener holds this activity and changes its count, limit, flag and view fields
        // directly.
        layout1.setOnClickListener(new ThirdMenuImgFirstClickListener(this));
        layout2.setOnClickListener(new ThirdMenuImgSecondClickListener(this));
        layout3.setOnClickListener(new ThirdMenuImgThirdClickListener(this));

        backImage.setOnClickListener(new ThirdMenuImgFinishClickListener(this));
    }

    @Override
    public void onBackPressed(){
        // Reports the same result as ThirdMenuImgFinishClickListener. RESULT_OK is sent even when
        // covers remain, so the caller tells the cases apart only by isview.
        Intent resultIntent = new Intent();
        if (firstCleared && secondCleared && thirdCleared) {
            resultIntent.putExtra("isview", true);
            resultIntent.putExtra("pos", getIntent().getIntExtra("pos", 0));
        } else {
            resultIntent.putExtra("isview", false);
            resultIntent.putExtra("pos", getIntent().getIntExtra("pos", 0));
        }
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
