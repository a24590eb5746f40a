// The start: runs the app in its host, Robolectric, against the listings stand-in on 127.0.0.1
// (port from -Dlistings.port, else a free one), follows the launcher to the home screen and prints
// what it shows. Run by the README's start command; it is not one of the tests.
package listings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;
import app.com.wasamelaqarea.screens.SplashPackage.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static {
        // Retrofit hands its callbacks to the main looper, as on a device, only on a Dalvik VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        ListingsServer server = new ListingsServer().start(Integer.getInteger("listings.port", 0));
        System.setProperty("wasamelaqarea.baseUrl", server.baseUrl());
        System.out.println("Listings server: " + server.baseUrl());

        Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("Launcher: " + SplashActivity.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("Opened: " + next.getComponent().getShortClassName());

        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        System.out.println("Title: " + texts(home.findViewById(R.id.title)));
        System.out.println("Categories: " + texts(home.findViewById(R.id.appSectionRecycler)));
        System.out.println("Special offers: " + texts(home.findViewById(R.id.viewpager)));
        System.out.println("Last ads: " + texts(home.findViewById(R.id.lastAddsRecycler)));
        System.out.println("Drawer: " + texts(home.findViewById(R.id.navigationView)));
        server.stop();
    }

    private static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty())
                    out.append(out.length() > 0 ? " | " : "").append(text);
            }
        return out.toString();
    }
}
