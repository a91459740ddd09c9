/*
 * Shows one image from Activity_FirstMenu's list, chosen by the pos extra, under three cards that
 * each show a random number. One card is hidden at the start and counts as revealed. The three
 * card listeners and the back-image listener hold this activity and share its counters, limits,
 * revealed flags and explosion field. On back it returns RESULT_OK with pos, plus isview true only
 * when all three flags are set, then shows an ad and finishes. An item already marked viewed shows
 * with no cards or covers.
 */
package com.tormera.hotgirls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

import com.google.gson.Gson;

import tyrantgit.explosionfield.ExplosionField;

public class Activity_FirstMenuImg extends AppCompatActivity {
    TextView label1, label2, label3;
    ImageView backImage, picImage, cover1, cover2, cover3;
    Button button1, button2, button3;
    public ExplosionField mExplosionField;
    RelativeLayout layout1, layout2, layout3;
    /**
     * Per-card limits from 1 to 14, read from the label numbers in onCreate.
     */
    int limit1, limit2, limit3;

    /**
     * Boolean fields would otherwise start null, and unboxing them in onBackPressed would throw,
     * so the constructor sets all three to false.
     */
    public Activity_FirstMenuImg() {
        this.revealed1 = false;
        this.revealed2 = false;
        this.revealed3 = false;
        this.count1 = 0;
        this.count2 = 0;
        this.count3 = 0;
        this.hiddenIndex = 0;
    }

    Boolean revealed1, revealed2, revealed3;
    /**
     * hiddenIndex selects the card that starts hidden; the count fields are not changed in this
     * file.
     */
    int count1, count2, count3, hiddenIndex;

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // isview is true only when every card has been marked revealed; pos is echoed back so the
        // grid knows which item to update.
        if (revealed1 && revealed2 && revealed3) {
            returnIntent.putExtra("isview", true);
            returnIntent.putExtra("pos", getIntent().getIntExtra("pos", 0));
        } else {
            returnIntent.putExtra("isview", false);
            returnIntent.putExtra("pos", getIntent().getIntExtra("pos", 0));
        }
        setResult(Activity.RESULT_OK, returnIntent);
        // The result is set before finish so that the caller's onActivityResult receives it.
        StartAppAd.showAd(this);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.touch_acitvity);
        // The explosion overlay is attached to the window before any card listener can use
        // mExplosionField.
        this.mExplosionField = ExplosionField.attach2Window(this);
        getSupportActionBar().hide();
        picImage = (ImageView) findViewById(R.id.imgpic);
        backImage = (ImageView) findViewById(R.id.imgback);
        cover1 = (ImageView) findViewById(R.id.view1);
        cover2 = (ImageView) findViewById(R.id.view2);
        cover3 = (ImageView) findViewById(R.id.view3);
        // A new process can restore this screen before its grid: the grid's saved list is read.
        if (Activity_FirstMenu.image_data_models.isEmpty()) {
            Activity_FirstMenu.image_data_models = new Gson().fromJson(getSharedPreferences("image_array", MODE_PRIVATE)
                    .getString("image_array", null), new FirstMenuTypeToken(null).getType());
        }
        // pos defaults to 0, and the item's image_url is a drawable id passed straight to
        // setImageResource.
        picImage.setImageResource(Activity_FirstMenu.image_data_models.get(getIntent().getIntExtra("pos", 0)).getImage_url());
        button1 = (Button) findViewById(R.id.btn1);
        button2 = (Button) findViewById(R.id.btn2);
        button3 = (Button) findViewById(R.id.btn3);
        label1 = (TextView) findViewById(R.id.tv1);
        label2 = (TextView) findViewById(R.id.tv2);
        label3 = (TextView) findViewById(R.id.tv3);
        layout1 = (RelativeLayout) findViewById(R.id.ll1);
        layout2 = (RelativeLayout) findViewById(R.id.ll2);
        layout3 = (RelativeLayout) findViewById(R.id.ll3);
        Random rand = new Random();
        // nextInt(15) gives 0 to 14, and the checks below raise a 0 to 1, so each label shows 1 to
        // 14.
        label1.setText(String.valueOf(rand.nextInt(15)));
        label2.setText(String.valueOf(rand.nextInt(15)));
        label3.setText(String.valueOf(rand.nextInt(15)));

        // For example, a draw of 0 becomes "1" and a draw of 9 stays "9".
        if (Integer.parseInt(label1.getText().toString()) == 0) {
            label1.setText(String.valueOf(1));
        }
        if (Integer.parseInt(label2.getText().toString()) == 0) {
            label2.setText(String.valueOf(1));
        }
        if (Integer.parseInt(label3.getText().toString()) == 0) {
            label3.setText(String.valueOf(1));
        }

        // Limits start from the label text, e.g. a label "7" gives a limit of 7.
        limit1 = Integer.parseInt(label1.getText().toString());
        limit2 = Integer.parseInt(label2.getText().toString());
        limit3 = Integer.parseInt(label3.getText().toString());
        Random rand1 = new Random();
        // nextInt(4) gives 0 to 3: values 1, 2 and 3 hide cards one, two and three, and 0 falls to
        // the else branch and hides card one, so card one starts hidden half the time.
        hiddenIndex = rand1.nextInt(4);
        // For an item already viewed, GONE removes every card and cover from the layout, so the
        // whole picture shows.
        if (Activity_FirstMenu.image_data_models.get(getIntent().getIntExtra("pos", 0)).getIs_view() == 1) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            cover1.setVisibility(View.GONE);
            cover3.setVisibility(View.GONE);
            cover2.setVisibility(View.GONE);
        } else {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden card's space, so the other two cards stay in place, and
            // its flag counts it as revealed toward the back-press result.
            if (hiddenIndex == 1) {
                layout1.setVisibility(View.INVISIBLE);
                cover1.setVisibility(View.INVISIBLE);
                revealed1 = true;
            } else if (hiddenIndex == 2) {
                layout2.setVisibility(View.INVISIBLE);
                cover2.setVisibility(View.INVISIBLE);
                revealed2 = true;
            } else if (hiddenIndex == 3) {
                layout3.setVisibility(View.INVISIBLE);
                cover3.setVisibility(View.INVISIBLE);
                revealed3 = true;
            } else if (hiddenIndex == 4) {
                layout3.setVisibility(View.INVISIBLE);
                cover3.setVisibility(View.INVISIBLE);
                revealed3 = true;
            } else {
                layout1.setVisibility(View.INVISIBLE);
                cover1.setVisibility(View.INVISIBLE);
                revealed1 = true;
            }

        }
        // Each listener receives this activity and works through its fields.
        layout1.setOnClickListener(new FirstImgCard1Listener(this));
        layout2.setOnClickListener(new FirstImgCard2Listener(this));
        layout3.setOnClickListener(new FirstImgCard3Listener(this));
        backImage.setOnClickListener(new FirstImgBackListener(this));

    }

}
