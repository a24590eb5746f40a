/*
 * Exercises SearchActivity: its category strip, text, price and area fields, the city and area
 * picker dialog, and the hand-off of results to SearchActivityResult. openSearch reaches the
 * screen from HomeActivity once the drawer categories exist. The picker dialog is always looked up
 * by its fragment tag cityAreaDialog. A search that matches starts the result screen, which is
 * then built from that intent so its rows and the details intent can be checked.
 */
package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;
import app.com.wasamelaqarea.screens.ItemDetailsActivityPackage.ItemDetailsActivity;
import app.com.wasamelaqarea.screens.SearchActivityPackage.SearchActivity;
import app.com.wasamelaqarea.screens.SearchActivityResultPackage.SearchActivityResult;

import com.warkiz.widget.IndicatorSeekBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTestCase {

    private SearchActivity search;

    /** Opens search from the home screen's floating menu, which hands it the categories. */
    private void openSearch() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("categories", () -> ((RecyclerView) home.findViewById(R.id.sectionsRecycler)).getAdapter() != null);
        click(home.findViewById(R.id.search));
        search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) search.findViewById(id)).setText(text);
    }

    /**
     * Taps the city field, then returns the list inside the dialog tagged cityAreaDialog.
     */
    private RecyclerView openPicker() throws Exception {
        click(search.findViewById(R.id.city));
        return picker(search, "cityAreaDialog");
    }

    private void typeInPicker(String text) {
        // The dialog's own search box filters whichever list it is showing, cities or areas.
        DialogFragment dialog = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("cityAreaDialog");
        ((EditText) dialog.getView().findViewById(R.id.search)).setText(text);
    }

    @Test
    public void aSearchOpensTheAdsTheServerMatched() throws Exception {
        openSearch();
        RecyclerView categories = search.findViewById(R.id.appSectionRecycler);
        assertEquals(3, categories.getAdapter().getItemCount());
        click(categories.getChildAt(0));
        // 400 ms of looper time lets the category tap's delayed step finish before the form is
        // filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        type(R.id.searchEditText, "فيلا");
        type(R.id.startPrice, "1000000");
        type(R.id.endPrice, "2000000");
        ((IndicatorSeekBar) search.findViewById(R.id.areaSeekbar)).setProgress(390);
        click(search.findViewById(R.id.city));
        // City 0 and area 0, with category 0, the text, prices 1000000 to 2000000 and area 390,
        // are expected to match two ads.
        pickCityArea(search, "cityAreaDialog", 0, 0);
        click(search.findViewById(R.id.searchBtn));
        // peekNextStartedActivity leaves the intent in place, so nextStarted below still gets it.
        waitUntil("results", () -> shadowOf(search).peekNextStartedActivity() != null);

        Intent intent = nextStarted();
        assertEquals(SearchActivityResult.class.getName(), intent.getComponent().getClassName());
        SearchActivityResult results = Robolectric.buildActivity(SearchActivityResult.class, intent).setup().get();
        RecyclerView rows = results.findViewById(R.id.itemsRecycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("فيلا مودرن في النرجس", ((TextView) rows.getChildAt(0).findViewById(R.id.itemTitle)).getText().toString());
        assertEquals("فيلا مع حديقة", ((TextView) rows.getChildAt(1).findViewById(R.id.itemTitle)).getText().toString());
        // The second result row must open the details of ad 6.
        click(rows.getChildAt(1));
        Intent details = nextStarted();
        assertEquals(ItemDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("itemid"));
    }

    @Test
    public void twoQuickCategoryTapsMarkTheSecond() throws Exception {
        openSearch();
        RecyclerView categories = search.findViewById(R.id.appSectionRecycler);
        categories.getChildAt(0).performClick();
        categories.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, categories.getChildAt(0).findViewById(R.id.circleOrange).getVisibility());
        assertEquals(View.VISIBLE, categories.getChildAt(1).findViewById(R.id.circleOrange).getVisibility());
    }

    @Test
    public void aSearchThatMatchesNothingSaysSo() throws Exception {
        openSearch();
        type(R.id.searchEditText, "قصر");
        click(search.findViewById(R.id.searchBtn));
        // When nothing matches, the screen shows a toast and starts nothing.
        waitUntil("no results", () -> "لا توجد نتائج".equals(toast()));
        assertNull(nextStarted());
    }

    @Test
    public void thePickerFiltersCitiesAndAreasAndHandsTheChoiceBack() throws Exception {
        openSearch();
        RecyclerView list = openPicker();
        assertEquals(3, list.getAdapter().getItemCount());
        // Typing narrows 3 cities to 1. A lone space brings all 3 back.
        typeInPicker("جد");
        assertEquals(1, list.getAdapter().getItemCount());
        typeInPicker(" ");
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.Adapter cities = list.getAdapter();
        click(laidOut(list).getChildAt(0));
        // Tapping a city swaps in a new adapter holding its 2 areas, which is detected by
        // identity.
        waitUntil("areas", () -> list.getAdapter() != cities);
        assertEquals(2, list.getAdapter().getItemCount());
        typeInPicker("الم");
        assertEquals(1, list.getAdapter().getItemCount());
        // Picking an area writes both names into the form. Once the looper idles, the dialog is
        // gone.
        click(laidOut(list).getChildAt(0));
        assertEquals("الرياض", ((TextView) search.findViewById(R.id.city)).getText().toString());
        assertEquals("الملقا", ((TextView) search.findViewById(R.id.area)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(search.getSupportFragmentManager().findFragmentByTag("cityAreaDialog"));
    }

    @Test
    public void thePickerClosesWhenTheCitiesFail() throws Exception {
        openSearch();
        // Offline, the cities request fails, and the dialog must not stay open.
        networkOff();
        click(search.findViewById(R.id.city));
        settle();
        assertNull(search.getSupportFragmentManager().findFragmentByTag("cityAreaDialog"));
    }
}
