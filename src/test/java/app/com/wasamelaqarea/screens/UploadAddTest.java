/*
 * Covers UploadAddActivity, the form that posts a new ad. It fills a category spinner, text
 * fields, the city and area picker, a place picker or typed map link, a policies checkbox and
 * photos that are each picked and cropped. open waits until the spinner has categories. fillFields
 * then fills everything except the location and photos, and attach runs one photo through the
 * album and crop round trip by feeding results straight back to the activity. The stored ad is
 * read afterwards through server.ad with id 9, and its main photo through server.photo.
 */
package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.UploadAddPackage.UploadAddActivity;

import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class UploadAddTest extends AppTestCase {

    private UploadAddActivity upload;

    private void open() throws Exception {
        upload = Robolectric.buildActivity(UploadAddActivity.class).setup().get();
        // The spinner gets its adapter only once the categories request has been answered.
        waitUntil("categories", () -> ((Spinner) upload.findViewById(R.id.mainCatsSpinner)).getAdapter() != null);
    }

    private void type(int id, String text) {
        ((EditText) upload.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) upload.findViewById(id)).getText().toString();
    }

    /** Everything an ad needs but the location and the photos. */
    private void fillFields() throws Exception {
        ((Spinner) upload.findViewById(R.id.mainCatsSpinner)).setSelection(1);
        // The spinner position 1 chosen just above is sent as categoryid 2.
        type(R.id.addsTitle, "شقة للبيع");
        type(R.id.price, "700000");
        type(R.id.phone, "0511111111");
        type(R.id.adsDetails, "شقة جديدة");
        type(R.id.address, "شارع التحلية");
        type(R.id.areaCount, "180");
        type(R.id.buildingArea, "150");
        type(R.id.fullname, "ريم");
        click(upload.findViewById(R.id.city));
        // City position 1 with area 0 is sent as city 20 and area 201.
        pickCityArea(upload, "cityAreaDialog", 1, 0);
    }

    private void submit() {
        click(upload.findViewById(R.id.uploadItem));
    }

    private static File photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a real JPEG of the given size into the app cache, so the activity gets a
        // decodable file to show and upload.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Taps a photo frame, picks the file as the album would hand it back, and crops it. */
    private void attach(int frame, int requestCode, File file, int imageView) throws Exception {
        // The album screen is not run. The pick goes straight to onAction with the request code
        // for the frame: in these tests 2 is the main image and 3 to 5 are the extra frames. The
        // crop result is then faked with the same file as its output.
        click(upload.findViewById(frame));
        assertEquals(AlbumActivity.class.getName(), nextStarted().getComponent().getClassName());
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        upload.onAction(requestCode, result);
        ShadowActivity.IntentForResult crop = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        shadowOf(upload).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)));
        ImageView shown = upload.findViewById(imageView);
        // The cropped file is loaded into the view asynchronously, hence the wait.
        waitUntil("the cropped photo", () -> shown.getDrawable() != null);
    }

    @Test
    public void theCategoriesFillTheSpinner() throws Exception {
        open();
        Spinner spinner = upload.findViewById(R.id.mainCatsSpinner);
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("إضافة إعلان", text(R.id.title));
    }

    @Test
    public void missingDataAndUntickedPoliciesSendNothing() throws Exception {
        open();
        // An empty form gives one toast. Once the form is filled, the unticked policies box gives
        // another, and no ad 9 reaches the server.
        submit();
        assertEquals("من فضلك أكمل بياناتك", toast());
        fillFields();
        submit();
        assertEquals("يجب عليك الموافقة علي شروط الإستخدام", toast());
        settle();
        assertNull(server.ad("9"));
        assertFalse(upload.isFinishing());
    }

    @Test
    public void theAlbumPickerOpens() throws Exception {
        open();
        click(upload.findViewById(R.id.mainImage));
        // Permissions are granted after the tap but before the album activity is built, so the
        // album sees them when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, nextStarted()).setup().get();
        settle();
        assertFalse(album.isFinishing());
        // The host's media store holds no photos, so the album's list opens its "nothing here" page over it.
        assertEquals("AlbumNullFragment", album.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
    }

    @Test
    public void aFullAdIsStoredWithAllItsPhotosAndTheScreenCloses() throws Exception {
        open();
        fillFields();
        // The place picker is answered with lat, lng and address extras. These fill the location
        // text and are later sent as lat, lng and gps_location.
        click(upload.findViewById(R.id.locationText));
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(PlacePicker.ACTION_PICK_PLACE, pick.intent.getAction());
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("lat", 21.5).putExtra("lng", 39.2).putExtra("address", "حي الشاطئ، جدة"));
        assertEquals("حي الشاطئ، جدة", text(R.id.locationText));
        // The main photo goes to the photo field. The extras in frames 1 and 3 give a photos array
        // of 2, so the empty frame 2 adds nothing.
        attach(R.id.mainImage, 2, photo("main.jpg", 40, 30), R.id.mainImage);
        attach(R.id.relativeImage1, 3, photo("first.jpg", 30, 40), R.id.attach_image_1);
        attach(R.id.relativeImage3, 5, photo("third.jpg", 30, 40), R.id.attach_image_3);
        click(upload.findViewById(R.id.policiesCheckbox));
        submit();

        // The screen finishes only after a successful post, and by then the progress view is
        // hidden.
        waitUntil("the screen closes", upload::isFinishing);
        assertEquals(View.GONE, upload.findViewById(R.id.progress).getVisibility());
        assertEquals("تم إضافة الإعلان بنجاح", toast());
        JsonObject ad = server.ad("9");
        String[] fields = {"categoryid", "title", "price", "mobile", "details", "city", "area", "address", "gps_location", "lat", "lng",
                "space", "flat", "username", "mapurl"};
        String[] values = {"2", "شقة للبيع", "700000", "0511111111", "شقة جديدة", "20", "201", "شارع التحلية", "حي الشاطئ، جدة",
                "21.5", "39.2", "180", "150", "ريم", ""};
        // fields and values are parallel arrays. The field name is the assertion message, so a
        // failure names the field.
        for (int i = 0; i < fields.length; i++)
            assertEquals(fields[i], values[i], ad.get(fields[i]).getAsString());
        assertTrue(server.photo(ad.get("photo").getAsString()).length > 0);
        assertEquals(2, ad.getAsJsonArray("photos").size());
    }

    @Test
    public void theTypedLinkIsSentInsteadOfTheMap() throws Exception {
        open();
        fillFields();
        click(upload.findViewById(R.id.policiesCheckbox));
        click(upload.findViewById(R.id.locationEditTextRelative));
        submit();
        assertEquals("قم بإدخال رابط العنوان", toast());
        type(R.id.locationEditText, "maps.example/flat");
        submit();
        waitUntil("the screen closes", upload::isFinishing);
        JsonObject ad = server.ad("9");
        assertEquals("http://maps.example/flat", ad.get("mapurl").getAsString());
        assertEquals("0.0", ad.get("lat").getAsString());
        assertEquals("", ad.get("photo").getAsString());
    }

    @Test
    public void aPhotoPickedAgainAfterAFailedSubmitReplacesTheOldOne() throws Exception {
        open();
        fillFields();
        click(upload.findViewById(R.id.policiesCheckbox));
        attach(R.id.relativeImage1, 3, photo("old.jpg", 30, 40), R.id.attach_image_1);
        // The first submit fails offline after one photo was attached. Attaching again to the same
        // frame must replace that photo, so the successful submit carries one extra photo, not
        // two.
        networkOff();
        submit();
        settle();
        networkOn();
        attach(R.id.relativeImage1, 3, photo("new.jpg", 30, 40), R.id.attach_image_1);
        submit();
        waitUntil("the screen closes", upload::isFinishing);
        assertEquals(1, server.ad("9").getAsJsonArray("photos").size());
    }

    @Test
    public void thePickerGetsItsCitiesWhileTheScreenIsAway() throws Exception {
        // The controller is kept so the activity can be paused, stopped, started and resumed
        // around the pending answer.
        ActivityController<UploadAddActivity> screen = Robolectric.buildActivity(UploadAddActivity.class).setup();
        upload = screen.get();
        // The picker opens and asks for the cities; the screen goes before their answer is run.
        upload.findViewById(R.id.city).performClick();
        upload.getSupportFragmentManager().executePendingTransactions();
        screen.pause().stop();
        settle();
        screen.start().resume();
        // After resuming, the dialog's list must show the 3 cities answered while the screen was
        // stopped.
        assertEquals(3, picker(upload, "cityAreaDialog").getAdapter().getItemCount());
    }

    @Test
    public void aFailedExtraPhotoStopsTheChainAndKeepsTheScreen() throws Exception {
        open();
        fillFields();
        click(upload.findViewById(R.id.policiesCheckbox));
        attach(R.id.relativeImage2, 4, photo("extra.jpg", 30, 40), R.id.attach_image_2);
        upload.findViewById(R.id.uploadItem).performClick();
        // The ad's answer waits on the main looper, not run here; the photo after it finds no network.
        while (server.ad("9") == null)
            Thread.sleep(10);
        // The network goes off only after the ad itself is stored, so the failure hits the extra
        // photo upload that follows it.
        networkOff();
        settle();
        // The ad is left with no photos, the progress view is hidden and the screen stays open.
        assertEquals(0, server.ad("9").getAsJsonArray("photos").size());
        assertEquals(View.GONE, upload.findViewById(R.id.progress).getVisibility());
        assertFalse(upload.isFinishing());
    }
}
