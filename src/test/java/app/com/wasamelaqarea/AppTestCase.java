package app.com.wasamelaqarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import listings.ListingsServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gets its own listings server on 127.0.0.1, the app pointed at it, and a fresh default
 * EventBus, so screens left over from an earlier test receive nothing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    static {
        // Retrofit hands its callbacks to the main looper, as on a device, only on a Dalvik VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected ListingsServer server;

    @Before
    public void startServer() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBus.getDefault().register(this);
        server = new ListingsServer().start(0);
        System.setProperty("wasamelaqarea.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        assertEquals("a screen failed on an event", null, failure);
    }

    private Throwable failure;

    @Subscribe
    public void screenFailed(SubscriberExceptionEvent event) {
        failure = event.throwable;
        failure.printStackTrace();
    }

    /** Runs the main looper, where Retrofit's callbacks land, until the condition holds. */
    protected void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the requests in flight finish and their callbacks run. */
    protected void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NetworkInfo connected;

    protected void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    protected void networkOn() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected);
    }

    /** The texts of the TextViews under a view, in order, joined by " | ". */
    protected static String texts(View view) {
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

    /** Clicks the view, then lets the main looper run what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The city and area picker that the screen opened under this tag, once its cities are in. */
    protected RecyclerView picker(FragmentActivity screen, String tag) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = dialog.getView().findViewById(R.id.cityRecycler);
        waitUntil("cities", () -> list.getAdapter() != null);
        return list;
    }

    /** Picks the city at one row of the picker, then the area at another, as a user would. */
    protected void pickCityArea(FragmentActivity screen, String tag, int city, int area) throws Exception {
        RecyclerView list = picker(screen, tag);
        RecyclerView.Adapter cities = list.getAdapter();
        click(list.getChildAt(city));
        waitUntil("areas", () -> list.getAdapter() != cities);
        click(laidOut(list).getChildAt(area));
    }

    /** Lays the list out at once, as the next frame would, so that its rows are there to tap. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
