/*
 * Stand-in for the StartApp ad SDK (not served by any registry): one plain ad, a solid bitmap with
 * a title and a rating.
 */
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public class NativeAdDetails {
    final int number;

    NativeAdDetails(int number) {
        this.number = number;
    }

    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(320, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 152, 0));
        return bitmap;
    }

    public String getTitle() {
        return "Sample ad " + number;
    }

    public float getRating() {
        return 4.5f;
    }

    /**
     * Does nothing in this stub, while the StartApp SDK uses the view to count impressions and
     * handle clicks.
     */
    public void registerViewForInteraction(View view) {
    }
}
