/*
 * Stand-in for the explosion effect library, which no registry serves: only the members the app
 * calls. a(View) bursts a view away (it grows, fades out, then stays invisible); no particles.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class ExplosionLayer {

    public static ExplosionLayer attach(Activity activity) {
        return new ExplosionLayer();
    }

    public void a(final View view) {
        view.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(300).withEndAction(new Runnable() {
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        });
    }
}
