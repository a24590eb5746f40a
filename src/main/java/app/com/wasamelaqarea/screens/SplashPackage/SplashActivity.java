/*
 * Shows the app icon as the whole screen, then after 1500 ms starts HomeActivity and finishes
 * itself, so Back does not return to the splash.
 */
package app.com.wasamelaqarea.screens.SplashPackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;

/**
 * Launcher: shows the app's icon for a moment, then opens the home screen and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.icon);
        setContentView(icon);
        // A Handler made without a looper uses the current thread's looper, here the main thread,
        // so the runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        }, 1500);
    }
}
