/*
 * Drives the contact, financing and static page screens against the local listings server. Contact
 * tests wait for the social data, then check that each tap starts the matching intent and that a
 * full form posts name, phone and message. Financing tests fill seven fields and check that a full
 * request is posted and the screen closes, while a blank field stops both. Page tests open
 * PageContentActivity with a page number and compare the title and HTML; with the network off, the
 * spinner must hide and a retry toast must show.
 */
package app.com.wasamelaqarea.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.AppTestCase;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.ContactUsPackage.ContactUsActivity;
import app.com.wasamelaqarea.screens.FinancingActivityPackage.FinancingActivity;
import app.com.wasamelaqarea.screens.PageContentPackage.PageContentActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ContactFinancingPagesTest extends AppTestCase {

    /**
     * Sets the text directly, which is where typing would leave the field.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private ContactUsActivity openContact() throws Exception {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The phone number comes from the server, so its arrival shows the social request has
        // finished and the other fields are filled too.
        waitUntil("social data", () -> text(contact, R.id.phone).equals("966500000000"));
        return contact;
    }

    private Intent clickAndGetIntent(android.app.Activity screen, int id) {
        click(screen.findViewById(id));
        // click runs the looper first. nextStarted then removes and returns the oldest started
        // intent, so each call here consumes the intent of its own tap.
        return nextStarted();
    }

    @Test
    public void contactUsShowsTheSocialDataAndOpensIt() throws Exception {
        ContactUsActivity contact = openContact();
        assertEquals("info@example.com", text(contact, R.id.email));
        assertEquals("https://instagram.example/office", clickAndGetIntent(contact, R.id.instaRev).getDataString());
        assertEquals("https://twitter.example/office", clickAndGetIntent(contact, R.id.twitterRev).getDataString());
        assertEquals("https://snapchat.example/office", clickAndGetIntent(contact, R.id.snapRev).getDataString());
        // The phone icon opens the dialer with a tel: uri; it does not place the call.
        Intent call = clickAndGetIntent(contact, R.id.phoneImage);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:966500000000", call.getDataString());
        assertEquals("mailto:info@example.com", clickAndGetIntent(contact, R.id.email).getDataString());
    }

    @Test
    public void aFullMessageIsSent() throws Exception {
        ContactUsActivity contact = openContact();
        type(contact, R.id.nameEditText, "منى");
        type(contact, R.id.phoneEditText, "0555555555");
        type(contact, R.id.contentEditText, "أريد شقة");
        click(contact.findViewById(R.id.sendContact));
        // This toast shows only after the server answers, so the test polls for it.
        waitUntil("sent", () -> "تم الإرسال بنجاح".equals(toast()));
        Map<String, String> message = server.messages.get(0);
        assertEquals("منى", message.get("name"));
        assertEquals("0555555555", message.get("phone"));
        assertEquals("أريد شقة", message.get("message"));
    }

    @Test
    public void aMessageWithAnEmptyFieldIsNotSent() throws Exception {
        ContactUsActivity contact = openContact();
        type(contact, R.id.nameEditText, "منى");
        // The phone field is left empty on purpose.
        type(contact, R.id.contentEditText, "أريد شقة");
        click(contact.findViewById(R.id.sendContact));
        // The validation toast shows at once on the click, before any request could start.
        assertEquals("من فضلك اكمل البيانات", toast());
        // settle runs the looper for about half a second, so a request sent by mistake would reach
        // the server before the next check.
        settle();
        assertTrue(server.messages.isEmpty());
    }

    private FinancingActivity fillFinancing(String nationalId) {
        FinancingActivity financing = Robolectric.buildActivity(FinancingActivity.class).setup().get();
        // ids and values are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.nameEditText, R.id.phoneEditText, R.id.nationalIdEditText, R.id.jobEditText, R.id.militaryEditText,
                R.id.salaryEditText, R.id.bankEditText};
        String[] values = {"سالم", "0544444444", nationalId, "معلم", "لا يوجد", "12000", "الراجحي"};
        for (int i = 0; i < ids.length; i++)
            type(financing, ids[i], values[i]);
        return financing;
    }

    @Test
    public void aFullFinancingRequestIsSentAndTheScreenCloses() throws Exception {
        FinancingActivity financing = fillFinancing("1010101010");
        click(financing.findViewById(R.id.sendFinancingRequest));
        // The screen finishes only after a successful reply, so finishing is polled rather than
        // asserted at once.
        waitUntil("closed", financing::isFinishing);
        assertEquals("تم الإرسال بنجاح", toast());
        Map<String, String> request = server.requests.get(0);
        assertEquals("1010101010", request.get("national_id"));
        assertEquals("معلم", request.get("job"));
        assertEquals("لا يوجد", request.get("military"));
        assertEquals("12000", request.get("salary"));
        assertEquals("الراجحي", request.get("bank"));
        // The request is expected to carry a message parameter that is present but empty.
        assertEquals("", request.get("message"));
    }

    @Test
    public void aFinancingRequestWithABlankFieldIsNotSent() throws Exception {
        // Only the national id is blank; the other six fields are filled.
        FinancingActivity financing = fillFinancing("");
        click(financing.findViewById(R.id.sendFinancingRequest));
        assertEquals("من فضلك اكمل البيانات", toast());
        settle();
        // A rejected form must leave the screen open.
        assertFalse(financing.isFinishing());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void policiesAndAboutUsShowTheirPages() throws Exception {
        // Each row holds the page number extra, the expected title and the expected HTML body.
        String[][] pages = {{"3", "الشروط والأحكام", "<p>يلتزم المعلن بصحة بيانات إعلانه.</p>"}, {"4", "من نحن", "<p>منصة لعرض العقارات للبيع.</p>"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageContentActivity.class).putExtra("page", page[0]);
            PageContentActivity screen = Robolectric.buildActivity(PageContentActivity.class, intent).setup().get();
            // The title is set from the server's reply, so it is polled.
            waitUntil("page " + page[0], () -> text(screen, R.id.title).equals(page[1]));
            // The shadow records the last loadDataWithBaseURL call, and data is the HTML passed to
            // it.
            assertEquals(page[2], shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void aPageThatFailsToLoadSaysSo() throws Exception {
        // Clears the active network info, so the screen's request fails without reaching the
        // server.
        networkOff();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageContentActivity.class).putExtra("page", "3");
        PageContentActivity screen = Robolectric.buildActivity(PageContentActivity.class, intent).setup().get();
        settle();
        // The spinner must be hidden on failure as well as on success.
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals("من فضلك قم بإعاده المحاولة", toast());
    }
}
