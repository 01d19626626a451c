/*
 * Takes a logged-in member from the main screen's tiles into the news, notification, training and
 * QR screens and checks what each one shows from the backend's data. open logs in, starts
 * MainActivity, taps a tile and follows to the expected activity; rows and chooseState read or
 * drive a list or spinner once its adapter exists. Some tests change the backend while a screen is
 * open, by removing data or clearing sessions. One test holds the backend's lock so that replies
 * arrive only after a screen has been destroyed.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.News.NewsActivity;
import com.elnolia.android.Notification.NotificationActivity;
import com.elnolia.android.QRCode.QRActivity;
import com.elnolia.android.Training.Training_Activity;
import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Iterator;

/** News and events, notifications, training and seminars, and the member's QR code, opened from the main screen. */
public class NoticeBoardTest extends AppTestBase {

    /** The main screen's tile opens the screen, as a logged-in member taps it. */
    private <T extends android.app.Activity> T open(int tile, Class<T> screen) throws Exception {
        // Each screen opened this way starts from a fresh log-in as member ELN1001, so every test
        // sees the same member's data.
        logIn("ELN1001");
        // MainActivity is started with the agreementFlag extra set to "A", the state in which its
        // tiles are tapped here.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        main.findViewById(tile).performClick();
        return follow(main, screen);
    }

    /** The rows that the list shows, filled in. */
    private static View[] rows(ListView list) {
        // Waiting for a non-null adapter means the rows are read only after the list has been
        // given its data.
        waitUntil("the list", () -> list.getAdapter() != null);
        Adapter adapter = list.getAdapter();
        View[] rows = new View[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // Passing null as the view to recycle makes the adapter build and fill a fresh row for
            // every position, including ones off screen.
            rows[i] = adapter.getView(i, null, list);
        }
        return rows;
    }

    @Test
    public void newsAndEventsShowNewestFirstWithTheScreensDate() throws Exception {
        NewsActivity news = open(R.id.img_newsevents, NewsActivity.class);
        View[] rows = rows(news.findViewById(R.id.news_list));
        // Three items are expected, newest first: the first row's date is later than the last
        // row's, and the headings follow the same order.
        assertEquals(3, rows.length);
        assertEquals("Thu 15 Jan 2026", text(rows[0], R.id.news_date_textview));
        assertEquals("Annual meet in Pune", text(rows[0], R.id.news_heading_textview));
        assertEquals("All distributors are invited to the annual meet on 28 February.", text(rows[0], R.id.news_news_textview));
        assertEquals("Gold achievers honoured", text(rows[1], R.id.news_heading_textview));
        assertEquals("Thu 20 Nov 2025", text(rows[2], R.id.news_date_textview));
        assertEquals(View.VISIBLE, news.findViewById(R.id.newslayout).getVisibility());
    }

    @Test
    public void notificationsShowNewestFirstWithTheScreensDate() throws Exception {
        NotificationActivity notices = open(R.id.img_notifications, NotificationActivity.class);
        View[] rows = rows(notices.findViewById(R.id.notification_list));
        // Two notifications, again newest first, with each date in the screen's weekday, day,
        // month, year format.
        assertEquals(2, rows.length);
        assertEquals("Sat 10 Jan 2026", text(rows[0], R.id.notification_date_textview));
        assertEquals("Payout for December", text(rows[0], R.id.notification_heading_textview));
        assertEquals("December payouts reach your bank account by 15 January.", text(rows[0], R.id.notification_news_textview));
        assertEquals("Office closed on 1 January", text(rows[1], R.id.notification_heading_textview));
    }

    @Test
    public void newsLeftBeforeItsAnswerCameLeavesTheClosedScreenAlone() throws Exception {
        logIn("ELN1001");
        NewsActivity[] closed = new NewsActivity[1];
        // The whole life of this screen, from setup through destroy, runs before any backend reply
        // is delivered.
        beforeTheAnswers(() -> closed[0] = Robolectric.buildActivity(NewsActivity.class).setup().pause().stop().destroy().get());
        // The reply that comes later must not be applied to the destroyed screen, so its list is
        // left without an adapter.
        assertNull(((ListView) closed[0].findViewById(R.id.news_list)).getAdapter());

        // Opened again over itself, as a tapped notification does: the old screen going leaves the new one its answer
        NewsActivity again;
        // The stand-in answers under its own lock, so holding it keeps the answers back until the old screen has gone
        synchronized (backend) {
            // The old screen sends its request and is still alive while the second screen starts
            // and sends its own.
            ActivityController<NewsActivity> old = Robolectric.buildActivity(NewsActivity.class).setup();
            again = start(NewsActivity.class);
            old.pause().stop().destroy();
        }
        // After the lock is released the newer screen must show all three items, even though the
        // older one was destroyed while both replies waited.
        assertEquals(3, rows(again.findViewById(R.id.news_list)).length);
    }

    /** Waits for the states, then chooses one in the spinner and submits it. */
    private static void chooseState(Training_Activity training, String state) {
        Spinner spinner = training.findViewById(R.id.training_franchiees_spinner);
        // The spinner gets an adapter only once the states have been loaded.
        waitUntil("the training states", () -> spinner.getAdapter() != null);
        // Every row is compared with no early exit, so with duplicate names the last match is
        // selected; a name no row shows leaves the selection unchanged and the wait below keeps
        // failing.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text(spinner.getAdapter().getView(i, null, spinner), R.id.training_state_row_item_id).equals(state)) {
                spinner.setSelection(i);
            }
        }
        // Submitting only after the selected view shows the name ensures the chosen state, not the
        // spinner's initial one, is the one sent.
        waitUntil("the choice of " + state, () -> state.equals(((TextView) spinner.getSelectedView()
                .findViewById(R.id.training_state_row_item_id)).getText().toString()));
        training.findViewById(R.id.training_submit_button).performClick();
    }

    @Test
    public void trainingsOfTheChosenStateAreNumberedSoonestFirst() throws Exception {
        Training_Activity training = open(R.id.img_training_seminar, Training_Activity.class);
        // Maharashtra has two trainings in the backend's data, shown as groups numbered from 1,
        // soonest first.
        chooseState(training, "Maharashtra");
        ExpandableListView list = training.findViewById(R.id.training_list);
        waitUntil("the trainings", () -> list.getVisibility() == View.VISIBLE);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        // The group row joins the venue city with the training's weekday date.
        View first = adapter.getGroupView(0, false, null, list);
        assertEquals("1.", text(first, R.id.training_serial_textview));
        assertEquals("New distributor orientation", text(first, R.id.training_heading_textview));
        assertEquals("Mumbai, Sat 07 Feb 2026", text(first, R.id.venue_city_textview));
        // The first group's child holds the venue address, the time range, the trainer and a
        // contact line that puts the number on its own line.
        View details = adapter.getChildView(0, 0, true, null, list);
        assertEquals("Rang Sharda Hall, Bandra", text(details, R.id.venue_add_textview));
        assertEquals("3:00 PM to 6:00 PM", text(details, R.id.training_time_textview));
        assertEquals("Rahul Mehta", text(details, R.id.training_trainer_textview));
        assertEquals("Sonal Patil\nContact no. 9822000022", text(details, R.id.training_contact_person_textview));
        assertEquals("2.", text(adapter.getGroupView(1, false, null, list), R.id.training_serial_textview));
        // Once trainings are shown, the submit button is hidden.
        assertEquals(View.GONE, training.findViewById(R.id.training_submit_button).getVisibility());
    }

    @Test
    public void aStateWithNoTrainingsShowsTheReasonAndOffersTheChoiceAgain() throws Exception {
        Training_Activity training = open(R.id.img_training_seminar, Training_Activity.class);
        Spinner spinner = training.findViewById(R.id.training_franchiees_spinner);
        waitUntil("the training states", () -> spinner.getAdapter() != null);
        // Karnataka's only training is called off while the member is choosing
        for (Iterator<JsonElement> it = backend.data("notices").getAsJsonArray("trainings").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("VenueState").getAsString().equals("Karnataka")) {
                // Iterator.remove deletes from the backend's live array, which is what the
                // training request then reads.
                it.remove();
            }
        }
        chooseState(training, "Karnataka");
        // After the toast naming the state, the spinner, the submit button and the loader all stay
        // visible so another state can be chosen.
        waitForToast("No trainings are planned in Karnataka");
        assertEquals(View.VISIBLE, training.findViewById(R.id.training_submit_button).getVisibility());
        assertEquals(View.VISIBLE, training.findViewById(R.id.training_spinner_layout).getVisibility());
        assertEquals(View.VISIBLE, training.findViewById(R.id.trainingLoader).getVisibility());
    }

    @Test
    public void theQrCodeCarriesTheMembersRecordWithTheLoginAndName() throws Exception {
        QRActivity qr = open(R.id.img_consult_doctor, QRActivity.class);
        // The login text view becomes visible once the QR code is built, so the image is read only
        // after that.
        waitUntil("the QR code", () -> qr.findViewById(R.id.txt_IBD_ID).getVisibility() == View.VISIBLE);
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.QRCodegenerateId)).getDrawable()).getBitmap();
        // Pixels are copied row by row into ARGB ints, with the bitmap's width as stride, which is
        // the form ZXing's RGBLuminanceSource takes.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // HybridBinarizer turns luminance into black and white, and QRCodeReader decodes the
        // symbol back into the text it carries.
        String encoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The encoded text holds four labelled lines: login, name, code number and mobile number.
        assertEquals("Login: ELN1001\nName: Asha Verma\nCode No: 1001\nMobile: 9876500001", encoded);
        assertEquals("ELN1001", text(qr.getWindow().getDecorView(), R.id.txt_IBD_ID));
        assertEquals("Asha Verma", text(qr.getWindow().getDecorView(), R.id.txt_IBD_Name));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsOpensTheLogIn() throws Exception {
        logIn("ELN1001");
        // Clearing the backend's sessions leaves the app holding a session id the server no longer
        // knows.
        backend.sessions().clear();
        // A screen that asks the backend with that unknown session must move on to log-in instead
        // of showing data.
        Intent next = nextStarted(start(NewsActivity.class));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
