/*
 * Checks ItemsActivity, the paged list of ads for one category, reached the way a user reaches it.
 * openCategory builds HomeActivity, taps a strip row and builds ItemsActivity from the intent that
 * tap started. Tests then follow the rows adapter's item count through paging, filtering, category
 * switches and refresh. Whether an adapter was kept or replaced is told apart by identity. The
 * items and rows fields are set by openCategory and must be set before any other helper runs.
 */
package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class ItemsTest extends AppTestCase {

    private ItemsActivity items;
    /**
     * The ads list of the screen. Paging must keep its adapter between pages, and refresh must
     * replace it.
     */
    private RecyclerView rows;

    /** Opens the category at this place of the home strip, as a tap there does. */
    private void openCategory(int position) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = home.findViewById(R.id.appSectionRecycler);
        waitUntil("categories", () -> strip.getAdapter() != null);
        // position counts rows as laid out in the home strip, so 0 is the first category shown
        // there.
        click(strip.getChildAt(position));
        Intent intent = nextStarted();
        items = Robolectric.buildActivity(ItemsActivity.class, intent).setup().get();
        rows = items.findViewById(R.id.itemsRecycler);
        waitUntil("first page", () -> rows.getAdapter() != null);
    }

    private void waitForRows(int count) throws Exception {
        // The condition holds only at the exact count, so a wait for 5 keeps failing once paging
        // has already added a sixth row.
        waitUntil(count + " rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
    }

    private void scrollToBottom() {
        NestedScrollView scroll = items.findViewById(R.id.nestedScroll);
        // The host does no real layout, so the scroll view is measured and laid out at 480 by 400
        // by hand. Scrolling to the content height minus 400 lands exactly at the bottom: content
        // 1000 tall gives scrollTo(0, 600). Reaching the bottom is what asks for the next page.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 400);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    private void toggleFilter() {
        items.onOptionsItemSelected(new RoboMenuItem(R.id.filter_menu_item));
    }

    @Test
    public void categoryOpensWithItsFirstPage() throws Exception {
        openCategory(0);
        // The first page holds 5 rows. The orange circle marks only the selected category, here
        // position 0.
        waitForRows(5);
        assertEquals("فلل", texts(items.findViewById(R.id.title)));
        RecyclerView strip = items.findViewById(R.id.appSectionRecycler);
        assertEquals(View.VISIBLE, strip.getChildAt(0).findViewById(R.id.circleOrange).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(1).findViewById(R.id.circleOrange).getVisibility());
        assertEquals("فيلا مودرن في النرجس | 1800000 | 2026-11-01 - الرياض - النرجس", texts(rows.getChildAt(0)));
    }

    @Test
    public void theNextPageIsAppendedAtTheBottom() throws Exception {
        openCategory(0);
        waitForRows(5);
        RecyclerView.Adapter adapter = rows.getAdapter();
        scrollToBottom();
        // The next page brings one more ad, making 6 rows. The same adapter object must hold it,
        // which shows the rows were appended rather than replaced.
        waitForRows(6);
        assertEquals(adapter, rows.getAdapter());
    }

    @Test
    public void aFailedNextPageKeepsTheRows() throws Exception {
        openCategory(0);
        waitForRows(5);
        // Offline, the next-page request fails, and the 5 rows already shown must stay.
        networkOff();
        scrollToBottom();
        settle();
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void theStripSwitchesCategory() throws Exception {
        openCategory(0);
        waitForRows(5);
        RecyclerView strip = items.findViewById(R.id.appSectionRecycler);
        click(strip.getChildAt(1));
        // 700 ms of looper time lets the switch's delayed step run before the test waits for the
        // second category's single row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitForRows(1);
        assertEquals("شقة ثلاث غرف", texts(rows.getChildAt(0).findViewById(R.id.itemTitle)));
    }

    @Test
    public void cityAndAreaFilterTheAdsAndTheMenuTogglesTheFilter() throws Exception {
        openCategory(0);
        waitForRows(5);
        // picker is the city and area chooser that the menu shows, and chosen is the bar that
        // shows the picked pair.
        View picker = items.findViewById(R.id.cityAreaLinear), chosen = items.findViewById(R.id.cityAreaLinearSelected);
        toggleFilter();
        assertEquals(View.VISIBLE, picker.getVisibility());
        click(items.findViewById(R.id.city));
        // Picking the first city and its first area narrows the list to 2 ads. Toggling the filter
        // off restores all 5, and toggling it on again reapplies the saved choice.
        pickCityArea(items, "cityDialog", 0, 0);
        waitForRows(2);
        assertEquals(View.VISIBLE, chosen.getVisibility());
        assertEquals("الرياض | النرجس", texts(chosen));

        toggleFilter();
        assertEquals(View.GONE, chosen.getVisibility());
        waitForRows(5);
        toggleFilter();
        assertEquals(View.VISIBLE, chosen.getVisibility());
        waitForRows(2);
    }

    @Test
    public void theFilterMenuWithoutACityEmptiesTheList() throws Exception {
        openCategory(0);
        waitForRows(5);
        toggleFilter();
        // With no city chosen, turning the filter on empties the list, so no view holder exists at
        // position 0.
        assertNull("a row of the emptied list is left to tap", rows.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void twoQuickTapsOnTheStripMarkTheSecond() throws Exception {
        openCategory(0);
        waitForRows(5);
        RecyclerView strip = items.findViewById(R.id.appSectionRecycler);
        // Both taps land before the delay runs, yet only the second, position 1, may end up
        // marked.
        strip.getChildAt(2).performClick();
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        settle();
        assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.circleOrange).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(2).findViewById(R.id.circleOrange).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() throws Exception {
        openCategory(0);
        waitForRows(5);
        scrollToBottom();
        waitForRows(6);
        RecyclerView.Adapter adapter = rows.getAdapter();
        // Refresh empties the list at once, then loads the first page into a new adapter, going
        // from 6 rows back to 5.
        items.onRefresh();
        assertNull("a row of the emptied list is left to tap", rows.findViewHolderForAdapterPosition(0));
        waitUntil("a new first page", () -> rows.getAdapter() != adapter);
        assertNotSame(6, rows.getAdapter().getItemCount());
        waitForRows(5);
    }
}
