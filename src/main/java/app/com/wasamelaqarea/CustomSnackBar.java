/*
 * Builds a Snackbar on the given view that stays on screen until dismissed, showing the passed
 * message.
 */
package app.com.wasamelaqarea;

import android.support.design.widget.Snackbar;
import android.view.View;

public class CustomSnackBar {

    public static Snackbar showNoInternetSnackbar(View view,String msg) {
        return Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE);
    }
}
