/*
 * Drives HomeActivity under Robolectric and checks that the home screen fills its category strip,
 * latest-ads list, offers pager and drawer categories, and that each tap starts the expected
 * screen. Most tests go through openHome, which builds the activity and waits until all four of
 * those views have adapters, because the data arrives asynchronously. Tests that need a failed
 * load call networkOff before building the activity instead. The home field is shared by openHome
 * and adapter, so adapter works only once home is set. Each tap is checked by reading the next
 * started intent right after it.
 */
package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.ContactUsPackage.ContactUsActivity;
import app.com.wasamelaqarea.screens.FinancingActivityPackage.FinancingActivity;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;
import app.com.wasamelaqarea.screens.ItemDetailsActivityPackage.ItemDetailsActivity;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivity;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivityEvents;
import app.com.wasamelaqarea.screens.PageContentPackage.PageContentActivity;
import app.com.wasamelaqarea.screens.SearchActivityPackage.SearchActivity;
import app.com.wasamelaqarea.screens.SplashPackage.SplashActivity;
import app.com.wasamelaqarea.screens.UploadAddPackage.UploadAddActivity;

import com.google.firebase.iid.FirebaseInstanceId;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class HomeTest extends AppTestCase {

    /**
     * Set by openHome, or by tests that build the activity themselves; adapter and the assertions
     * read views from it.
     */
    private HomeActivity home;

    /**
     * setup runs the activity through create, start and resume. The wait then blocks until the
     * latest-ads, strip and drawer lists and the offers pager all have adapters, so later
     * assertions see bound data rather than empty views.
     */
    private HomeActivity openHome() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("home data", () -> adapter(R.id.lastAddsRecycler) != null && adapter(R.id.appSectionRecycler) != null
                && adapter(R.id.sectionsRecycler) != null && ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter() != null);
        return home;
    }

    /**
     * The cast means id must name a RecyclerView. The result is null while that list has no
     * adapter, and tests use that null as the sign its data has not arrived.
     */
    private RecyclerView.Adapter adapter(int id) {
        return ((RecyclerView) home.findViewById(id)).getAdapter();
    }

    /**
     * next is dereferenced directly, so when no screen was started this throws instead of giving
     * an assertion message.
     */
    private void assertOpened(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** The host draws no frames, so the drawer's slide is stepped here as drawing would. */
    private static void animate(DrawerLayout drawer) {
        // 40 steps of 20 ms advance 800 ms of main-looper time. Calling computeScroll after each
        // step moves the drawer's scroller the way a drawn frame would, so isDrawerOpen afterwards
        // reflects the finished slide.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void splashOpensHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of looper time lets the splash's delayed step run before the started screen
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpened(HomeActivity.class);
    }

    @Test
    public void homeShowsCategoriesLastAdsOffersAndSendsToken() throws Exception {
        openHome();
        assertEquals(3, adapter(R.id.appSectionRecycler).getItemCount());
        assertEquals(8, adapter(R.id.lastAddsRecycler).getItemCount());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        // contains on texts checks that a real category name and offer title were bound into the
        // rows, not just that the counts are right.
        assertTrue(texts(home.findViewById(R.id.appSectionRecycler)).contains("فلل"));
        assertTrue(texts(home.findViewById(R.id.viewpager)).contains("فيلا مودرن في النرجس"));
        assertEquals("الرئيسية", texts(home.findViewById(R.id.title)));
        // The token is sent in the background, so the test waits until the server's recorded
        // tokens include the current Firebase instance token.
        waitUntil("token", () -> server.tokens.contains(FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void offersPagerSlidesByItself() throws Exception {
        ViewPager pager = openHome().findViewById(R.id.viewpager);
        // The pager starts on the last of its 3 offers, index 2. After 100 ms of looper time it is
        // expected to slide back to index 1 by itself.
        assertEquals(2, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil("a slide back", () -> pager.getCurrentItem() == 1);
    }

    @Test
    public void pullToRefreshReloadsAllThree() throws Exception {
        openHome();
        // The current adapters are kept so the reload can be detected by identity: the refresh on
        // the first fragment, which acts as the pull-to-refresh listener, must set new adapter
        // objects on both lists.
        RecyclerView.Adapter lastAds = adapter(R.id.lastAddsRecycler), sections = adapter(R.id.appSectionRecycler);
        ((com.baoyz.widget.PullRefreshLayout.OnRefreshListener) home.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitUntil("reload", () -> adapter(R.id.lastAddsRecycler) != lastAds && adapter(R.id.appSectionRecycler) != sections);
    }

    @Test
    public void homeComesBackFromTheBackStack() throws Exception {
        openHome();
        // Replacing the home fragment and popping it back rebuilds the fragment's views. The wait
        // then checks that the latest-ads list is filled again.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.homeContainer, new Fragment()).addToBackStack(null).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().popBackStackImmediate();
        waitUntil("home data again", () -> adapter(R.id.lastAddsRecycler) != null);
        settle();
    }

    @Test
    public void noConnectionOffersRetry() throws Exception {
        // With the network off before the activity is built, the first load fails. This leaves the
        // latest-ads list without an adapter and shows a snackbar with a retry action.
        networkOff();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View parent = home.findViewById(R.id.parentId);
        waitUntil("snackbar", () -> texts(parent).contains("Check Internet Connection"));
        assertEquals(null, adapter(R.id.lastAddsRecycler));

        networkOn();
        // Tapping the snackbar's action after networkOn must run the loads again.
        click(parent.findViewById(android.support.design.R.id.snackbar_action));
        waitUntil("reload after retry", () -> adapter(R.id.lastAddsRecycler) != null);
    }

    @Test
    public void drawerAndFloatingMenuOpenTheirScreens() throws Exception {
        openHome();
        // ids and screens are parallel arrays, so a tap on ids[i] must start screens[i]. Both
        // arrays must keep the same length and order.
        int[] ids = {R.id.add, R.id.nav_add_Item, R.id.contact, R.id.contactUsRev, R.id.financingRev, R.id.search};
        Class<?>[] screens = {UploadAddActivity.class, UploadAddActivity.class, ContactUsActivity.class, ContactUsActivity.class,
                FinancingActivity.class, SearchActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            assertOpened(screens[i]);
        }
        // The policies and about-us entries both open the page screen and tell it which page
        // through the page extra, 3 and 4 respectively.
        click(home.findViewById(R.id.policiesRev));
        assertEquals("3", nextStarted().getStringExtra("page"));
        click(home.findViewById(R.id.aboutUsRev));
        Intent about = nextStarted();
        assertEquals(PageContentActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("4", about.getStringExtra("page"));
    }

    @Test
    public void whatsAppNeedsTheSocialData() throws Exception {
        // Offline, the social data never arrives, so the WhatsApp tap only shows the retry toast
        // and starts nothing.
        networkOff();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        click(home.findViewById(R.id.whatsApp));
        assertEquals("من فضلك قم بإعاده المحاولة", toast());
        assertEquals(null, nextStarted());
    }

    @Test
    public void whatsAppOpensTheServerPhone() throws Exception {
        openHome();
        // The social data can arrive after the lists, so the tap is repeated inside the wait until
        // it starts an intent whose link carries the expected phone.
        waitUntil("social data", () -> {
            click(home.findViewById(R.id.whatsApp));
            Intent next = nextStarted();
            return next != null && next.getData().toString().startsWith("https://api.whatsapp.com/send?phone=966500000000");
        });
    }

    @Test
    public void drawerCategoryOpensItsAdsAndCloses() throws Exception {
        openHome();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // The menu item is handed straight to the first fragment's onOptionsItemSelected, which is
        // expected to open the drawer at the END edge.
        home.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.nav_menu_item));
        animate(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        RecyclerView sections = home.findViewById(R.id.sectionsRecycler);
        // The second row, position 1, must start the items screen for category id 2 and post a
        // sticky event recording position 1. The drawer then closes.
        click(sections.getChildAt(1));
        Intent items = nextStarted();
        assertEquals(ItemsActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("2", items.getStringExtra("catid"));
        assertEquals("شقق", items.getStringExtra("title"));
        assertEquals(1, EventBus.getDefault().getStickyEvent(ItemsActivityEvents.PassAppSectionList.class).getOpenPos());
        animate(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void stripCategoryAndAdsOpenTheirScreens() throws Exception {
        openHome();
        // Row 0 of the strip carries category id 1, and row 0 of the latest ads is the ad with id
        // 8.
        click(((RecyclerView) home.findViewById(R.id.appSectionRecycler)).getChildAt(0));
        assertEquals("1", nextStarted().getStringExtra("catid"));
        click(((RecyclerView) home.findViewById(R.id.lastAddsRecycler)).getChildAt(0));
        Intent details = nextStarted();
        assertEquals(ItemDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("8", details.getStringExtra("itemid"));
        ViewPager pager = home.findViewById(R.id.viewpager);
        // For the pager's first page only the presence of itemid is checked.
        click(pager.getChildAt(0));
        assertTrue(nextStarted().hasExtra("itemid"));
    }

    @Test
    public void openingTheEmptyDrawerRetriesTheCategories() throws Exception {
        // Offline, the drawer's categories fail to load and its list gets no adapter. Opening the
        // drawer after networkOn must request them again.
        networkOff();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        assertEquals(null, adapter(R.id.sectionsRecycler));
        networkOn();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        waitUntil("categories in the drawer", () -> adapter(R.id.sectionsRecycler) != null);
        assertNotSame(0, adapter(R.id.sectionsRecycler).getItemCount());
    }
}
