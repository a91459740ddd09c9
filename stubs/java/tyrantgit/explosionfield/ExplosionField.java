/*
 * Stand-in for the ExplosionField library, which no registry serves: only the members the app
 * calls. explode(View) bursts a view away (it grows, fades out, then stays invisible); no particles.
 */
package tyrantgit.explosionfield;

import android.app.Activity;
import android.view.View;

public class ExplosionField {

    public static ExplosionField attach2Window(Activity activity) {
        // Adds nothing to the window here, unlike the library, which lays an overlay view over the
        // activity's content for its particles.
        return new ExplosionField();
    }

    public void explode(final View view) {
        view.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(300).withEndAction(new Runnable() {
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        });
    }
}
