package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;
import app.com.wasamelaqarea.screens.SplashPackage.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeTest extends AppTestCase {

    @Test
    public void splashOpensHome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeShowsServerData() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final RecyclerView lastAds = home.findViewById(R.id.lastAddsRecycler);
        waitUntil("last ads", () -> lastAds.getAdapter() != null);
        assertEquals(8, lastAds.getAdapter().getItemCount());
    }
}
