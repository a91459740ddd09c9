/*
 * Shows a menu with three part images and a game button, and hands each click to its own listener
 * class, which receives this activity. Back first tells the ad library, then closes the screen as
 * usual.
 */
package com.tormera.hotgirls;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class Activity_Menu extends AppCompatActivity {
    ImageView part1Image, part2Image, part3Image;
    Button gamezopeButton;


    @Override
    public void onBackPressed() {
        // The ad library is told before super.onBackPressed finishes this activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_acitivty);
        getSupportActionBar().hide();
        part1Image = (ImageView) findViewById(R.id.btnpartone);
        part2Image = (ImageView) findViewById(R.id.btnparttwo);
        part3Image = (ImageView) findViewById(R.id.btnpartthree);
        gamezopeButton = (Button) findViewById(R.id.gamezopenative);
        part1Image.setOnClickListener(new MenuPart1ClickListener(this));
        part2Image.setOnClickListener(new MenuPart2ClickListener(this));
        part3Image.setOnClickListener(new MenuPart3ClickListener(this));
        gamezopeButton.setOnClickListener(new MenuGamezopeClickListener(this));
    }
}
