/*
 * Opens ItemDetailsActivity with an itemid extra and checks the fields, images, outgoing intents,
 * refresh and failure handling for the ad the server returns for that id. open waits until the
 * sub-image list has an adapter, which marks that the details were bound. The details field it
 * sets is what text and clickAndGetIntent read, so open must run first.
 */
package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.ItemDetailsActivityPackage.ItemDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ItemDetailsTest extends AppTestCase {

    private ItemDetailsActivity details;

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /** The intent that an ad row starts the details with. */
    private static Intent intent(String itemId) {
        // The id is passed as a string extra, the same type the home and search rows put.
        return new Intent(RuntimeEnvironment.getApplication(), ItemDetailsActivity.class).putExtra("itemid", itemId);
    }

    private void open(String itemId) throws Exception {
        details = Robolectric.buildActivity(ItemDetailsActivity.class, intent(itemId)).setup().get();
        waitUntil("details", () -> ((RecyclerView) details.findViewById(R.id.subImageList)).getAdapter() != null);
    }

    /**
     * Pairs a tap with reading the intent that tap started. The map, call, mail and link tests use
     * it.
     */
    private Intent clickAndGetIntent(int id) {
        click(details.findViewById(id));
        return nextStarted();
    }

    @Test
    public void anAdShowsEveryFieldFromTheServer() throws Exception {
        open("1");
        // ids and values are parallel arrays: each view's text must equal the value at the same
        // index.
        int[] ids = {R.id.itemDetailsTitle, R.id.price, R.id.itemDate, R.id.itemDetails, R.id.city, R.id.area, R.id.buildingType,
                R.id.areaCount, R.id.buildingArea, R.id.address, R.id.gpsLocation, R.id.email, R.id.phone};
        String[] values = {"فيلا مودرن في النرجس", "1800000", "2026-11-01", "فيلا دورين مع مسبح", "الرياض", "النرجس", "فلل",
                "400", "550", "شارع الأمير", "النرجس، الرياض", "villa1@example.com", "0500000001"};
        for (int i = 0; i < ids.length; i++)
            assertEquals(values[i], text(ids[i]));
        // Ad 1 has 3 sub-images, and its location button is hidden, in contrast with ad 3 in
        // theLocationButtonOpensTheTypedLink.
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.subImageList)).getAdapter().getItemCount());
        assertEquals(View.GONE, details.findViewById(R.id.locationBtn).getVisibility());
    }

    @Test
    public void aTappedImageShowsLarge() throws Exception {
        open("1");
        View opened = details.findViewById(R.id.clickedImage);
        click(details.findViewById(R.id.itemMainImage));
        assertEquals(View.VISIBLE, opened.getVisibility());
        // The large view is hidden again by hand, so the second check proves that tapping the
        // third sub-image reopens it on its own.
        opened.setVisibility(View.GONE);
        RecyclerView subImages = details.findViewById(R.id.subImageList);
        click(subImages.getChildAt(2));
        assertEquals(View.VISIBLE, opened.getVisibility());
    }

    @Test
    public void mapCallAndMailOpenTheirApps() throws Exception {
        open("1");
        // Both map views build the same geo URI from the ad's latitude and longitude, repeating
        // the pair as the query.
        assertEquals("geo:24.84,46.65?q=24.84,46.65", clickAndGetIntent(R.id.staticMapImage).getDataString());
        assertEquals("geo:24.84,46.65?q=24.84,46.65", clickAndGetIntent(R.id.locationImage).getDataString());
        Intent call = clickAndGetIntent(R.id.phoneImage);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0500000001", call.getDataString());
        Intent mail = clickAndGetIntent(R.id.email);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:villa1@example.com", mail.getDataString());
    }

    @Test
    public void theLocationButtonOpensTheTypedLink() throws Exception {
        open("3");
        assertEquals(View.VISIBLE, details.findViewById(R.id.locationBtn).getVisibility());
        assertEquals("http://maps.example/villa3", clickAndGetIntent(R.id.locationBtn).getDataString());
    }

    @Test
    public void pullToRefreshLoadsTheAdAgain() throws Exception {
        open("1");
        ((TextView) details.findViewById(R.id.itemDetailsTitle)).setText("");
        // The title was blanked first, so seeing it filled again proves that onRefresh requested
        // the ad and bound it again.
        details.onRefresh();
        waitUntil("details again", () -> text(R.id.itemDetailsTitle).equals("فيلا مودرن في النرجس"));
    }

    @Test
    public void anUnknownAdSaysToTryAgain() throws Exception {
        details = Robolectric.buildActivity(ItemDetailsActivity.class, intent("999")).setup().get();
        // Id 999 has no ad, so the screen must show the retry toast and leave the title empty.
        waitUntil("failure", () -> "من فضلك قم بإعاده المحاولة".equals(toast()));
        assertEquals("", text(R.id.itemDetailsTitle));
    }
}
