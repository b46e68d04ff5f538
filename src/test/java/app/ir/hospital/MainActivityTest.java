/*
 * Drives MainActivity, started by class name, against the API server. open() builds it, and
 * answer() runs the looper until the first call has filled the lists or the splash shows its
 * retry. Tests click buttons, list rows and drawer rows. next() reads the intent each click starts
 * and checks its target class, and assertWeb checks pages opened in FinestWebViewActivity. Other
 * tests point Url.base at a closed port or at a server that answers 500, and a recreate checks
 * that the phone pages come back.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** MainActivity, the older home screen, started by name against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by open() and reassigned after a recreate; every helper reads it.
     */
    MainActivity activity;

    @Before
    public void host() throws Exception {
        // Starts the server once per JVM and applies the device-like settings before every test.
        Host.base();
    }

    ActivityController<MainActivity> open() {
        Intent intent = new Intent().setClassName("app.ir.hospital", "app.ir.hospital.MainActivity");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Waiting here means each test starts from a screen that is already filled or already
        // failed.
        answer();
        return controller;
    }

    /** Runs the looper until first() has answered: the lists are filled, or the splash shows its retry. */
    void answer() {
        // Stops once adapter1 is set or root is VISIBLE, or after 100 rounds of 100 ms, about ten
        // seconds. The extra 300 ms lets the last posted work run.
        for (int i = 0; i < 100 && activity.adapter1 == null && activity.root.getVisibility() != View.VISIBLE; i++)
            Host.run(100);
        Host.run(300);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // 200 ms after each click lets anything the click posted run.
        Host.run(200);
    }

    RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    void clickItem(RecyclerView list, int position) {
        // Scrolling first lays out the row, since findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        list.scrollToPosition(position);
        Host.run(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.run(200);
    }

    Intent next(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one; after a
        // click that started nothing it returns null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    void assertWeb(String url) {
        // FinestWebViewActivity receives the page as a "url" string extra.
        assertEquals(url, next(FinestWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void startFillsTheScreenFromFirstAndRefreshRepeatsIt() throws Exception {
        open();
        assertFalse(activity.windowSplash.isShowing());
        // The slider's pager is its first child.
        ViewPager slides = (ViewPager) ((ViewGroup) activity.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(4, slides.getAdapter().getCount());
        assertEquals(4, list(R.id.rec1).getAdapter().getItemCount());
        assertEquals(17, list(R.id.rec2).getAdapter().getItemCount());
        assertEquals(17, list(R.id.rec3).getAdapter().getItemCount());
        assertEquals(6, list(R.id.rec4).getAdapter().getItemCount());
        for (int card : new int[]{R.id.card1, R.id.card2, R.id.card3, R.id.card4})
            assertEquals(View.VISIBLE, activity.findViewById(card).getVisibility());
        // Jumps to the first slide without animation, so its title is among the shown texts.
        slides.setCurrentItem(0, false);
        Host.run(100);
        assertTrue(Host.texts().containsAll(Arrays.asList("افتتاح بخش جدید دیالیز", "اخبار", "تامین اجتماعی", "پذیرش")));
        // The rows take the width this screen computes.
        assertTrue(MainActivity.width_image > 0);
        // width_image is static, set by the screen, and each category row must take it as its
        // width.
        assertEquals(MainActivity.width_image, list(R.id.rec1).getChildAt(0).getWidth());
        // The phone tab p1 lists the two "تلفن گویا" lines; so does every page of the four tabs.
        assertEquals(2, list(R.id.rec5).getAdapter().getItemCount());
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        ViewPager pager = activity.findViewById(R.id.pager);
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // The first page of the tab pager lists the same two lines as rec5.
        assertEquals(2, page.getAdapter().getItemCount());
        // The first slide is a gallery.
        for (int i = 0; i < slides.getChildCount(); i++)
            if (((TextView) slides.getChildAt(i).findViewById(R.id.title)).getText().toString().equals("افتتاح بخش جدید دیالیز"))
                slides.getChildAt(i).performClick();
        Intent gallery = next(GalleryActivity.class);
        assertEquals("افتتاح بخش جدید دیالیز", gallery.getStringExtra("title"));
        assertEquals(2, gallery.getStringArrayListExtra("images").size());

        // Clearing G.first lets the loop below see when the refresh has stored a new answer.
        G.first = null;
        // Host.pull calls the refresh listener directly, because the spinner's animation never
        // ends here.
        Host.pull(activity.findViewById(R.id.refreshLayout));
        for (int i = 0; i < 100 && G.first == null; i++)
            Host.run(100);
        Host.run(200);
        assertNotNull(G.first);
        assertFalse(activity.windowSplash.isShowing());
    }

    @Test
    public void serverDownShowsTheSplashRetryWhichLoadsNewDataAndHidesAnEmptyList() throws Exception {
        String base = Url.base;
        File file = File.createTempFile("first", ".json");
        ApiServer other = null;
        try {
            // A ServerSocket on port 0 takes a free port; closed at once, it leaves a port with
            // nothing listening, so the first call fails to connect.
            try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                Url.base = "http://127.0.0.1:" + closed.getLocalPort();
            }
            open();
            assertTrue(activity.windowSplash.isShowing());
            assertTrue(Host.texts().contains("تلاش مجدد"));

            // A copy of the data with "videos" set to an empty array, served from a temp file by a
            // second ApiServer.
            JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data.json")), JsonObject.class);
            data.add("videos", new JsonArray());
            Files.writeString(file.toPath(), data.toString());
            other = ApiServer.start(0, file.getPath());
            Url.base = other.base();
            // After the retry answers, the splash hides, card3 is gone because its list is empty,
            // and card2 stays.
            activity.reload.performClick();
            answer();
            assertFalse(activity.windowSplash.isShowing());
            assertEquals(View.GONE, activity.findViewById(R.id.card3).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.card2).getVisibility());
        } finally {
            Url.base = base;
            if (other != null) other.stop();
            file.delete();
        }
    }

    @Test
    public void anErrorStatusShowsTheSplashRetry() throws Exception {
        String base = Url.base;
        try {
            // Host.failing answers 500 on every path; Url.base is restored before the asserts,
            // which only read the screen already built.
            Url.base = Host.failing();
            open();
        } finally {
            Url.base = base;
        }
        assertTrue(activity.windowSplash.isShowing());
        assertTrue(Host.texts().contains("تلاش مجدد"));
    }

    @Test
    public void turningTheScreenRestoresThePhonePages() {
        // recreate() rebuilds the activity, so get() returns a new instance, and answer() waits
        // for its first call again.
        activity = open().recreate().get();
        answer();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void serviceRowBannersTicketsAndRoads() {
        open();
        click(R.id.service1_btn);
        // The service rows open fixed addresses; only roads is built on Url.base.
        assertWeb("http://old.clinic.example:8084/Reception");
        click(R.id.service2_image);
        assertWeb("https://www.clinic.example/calendar");
        click(R.id.service3_btn);
        assertWeb("https://www.clinic.example/lab");
        click(R.id.service5_image);
        assertWeb("http://old.clinic.example:8084/Imaging");
        click(R.id.service4_btn);
        assertEquals("مرخصی پزشکان", next(LeavesActivity.class).getStringExtra("title"));

        click(R.id.send_complaint);
        assertEquals("complaint", next(TicketActivity.class).getStringExtra("type"));
        click(R.id.send_contact);
        Intent contact = next(TicketActivity.class);
        assertEquals("contact", contact.getStringExtra("type"));
        assertEquals("ارتباط با ریاست", contact.getStringExtra("title"));
        click(R.id.roads);
        assertWeb(Url.base + "/app/hospital/roads");

        // The banners came from the server: each progress view is gone and its banner stays.
        int[][] banners = {{R.id.banner1, R.id.pbanner1}, {R.id.banner2, R.id.pbanner2}, {R.id.banner3, R.id.pbanner3},
                {R.id.banner4, R.id.pbanner4}, {R.id.banner5, R.id.pbanner5}, {R.id.banner_map, R.id.pbanner_map}};
        for (int[] banner : banners) {
            assertEquals(View.GONE, activity.findViewById(banner[1]).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(banner[0]).getVisibility());
        }
    }

    @Test
    public void sectionPhoneAndGuideButtonsAndArrows() {
        open();
        int[] sections = {R.id.s1_btn, R.id.s2_btn, R.id.s3_btn, R.id.s4_btn};
        // Each section button passes its 1-based index as "type" and its own label as "title".
        for (int i = 0; i < 4; i++) {
            click(sections[i]);
            Intent section = next(SectionActivity.class);
            assertEquals(i + 1, section.getIntExtra("type", 0));
            assertEquals(((TextView) activity.findViewById(sections[i])).getText().toString(), section.getStringExtra("title"));
        }

        // p2 and p4 replace rec5's list with that tab's lines.
        click(R.id.p2_btn);
        assertEquals(3, list(R.id.rec5).getAdapter().getItemCount());
        assertTrue(Host.texts().contains("درمانگاه چشم"));
        click(R.id.p4_btn);
        assertEquals(2, list(R.id.rec5).getAdapter().getItemCount());
        assertTrue(Host.texts().contains("اورژانس اطفال"));

        TextView description = activity.findViewById(R.id.description);
        click(R.id.g3_btn);
        assertTrue(description.getText().toString().startsWith("◉ پذیرش تلفنی فقط در ساعات اداری"));
        click(R.id.g8_btn);
        assertEquals("◉ جهت دریافت راهنمای تشکیل پرونده بر روی لینک زیر کلیک نمایید", description.getText().toString());

        HorizontalScrollView guides = activity.findViewById(R.id.horizontal);
        // Pressing preview first, with frames driving computeScroll, settles the strip before the
        // next step is measured.
        click(R.id.more6_preview);
        Host.frames(guides);
        int before = guides.getScrollX();
        click(R.id.more6_next);
        Host.frames(guides);
        // The absolute difference makes the check hold whichever way the strip scrolls, and 120 dp
        // is converted with the screen density.
        assertEquals((int) G.convertDpToPixel(120, activity), Math.abs(guides.getScrollX() - before));

        LinearLayoutManager categories = (LinearLayoutManager) list(R.id.rec1).getLayoutManager();
        click(R.id.more1_next);
        Host.run(500);
        // After next, item 3, the last of rec1's four, is fully shown; preview brings item 0 back.
        assertEquals(3, categories.findLastCompletelyVisibleItemPosition());
        click(R.id.more1_preview);
        Host.run(500);
        assertEquals(0, categories.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void showAllAndTheGalleryAndVideoItems() {
        open();
        click(R.id.more2);
        assertEquals("بخش گالری", next(MoreGalleryActivity.class).getStringExtra("title"));
        click(R.id.more3);
        assertEquals("بخش ویدیو", next(MoreVideoActivity.class).getStringExtra("title"));

        clickItem(list(R.id.rec2), 0);
        Intent gallery = next(GalleryActivity.class);
        assertEquals("مراسم روز پرستار", gallery.getStringExtra("title"));
        assertEquals("1405", gallery.getStringExtra("date"));
        assertEquals(Url.base + "/site/img/gallery_1_1.jpg", gallery.getStringArrayListExtra("images").get(0));
        clickItem(list(R.id.rec3), 0);
        assertWeb(Url.base + "/app/post/1");
    }

    @Test
    public void drawerRowsAsTheCodeMapsThem() {
        open();
        RecyclerView rows = list(R.id.drawer_setting);
        activity.findViewById(R.id.menu).performClick();
        // The drawer opens from the right; frames advances its slide, since nothing is drawn.
        Host.frames(MainActivity.drawerlayout);
        assertTrue(MainActivity.drawerlayout.isDrawerOpen(Gravity.RIGHT));
        // Rows are visited by the index the activity maps, not in order: 15 comes before 11. Row 0
        // closes the drawer and opens the introduction page.
        clickItem(rows, 0);
        Host.frames(MainActivity.drawerlayout);
        assertFalse(MainActivity.drawerlayout.isDrawerOpen(Gravity.RIGHT));
        assertWeb(Url.base + "/app/hospital/introduction");
        clickItem(rows, 2);
        assertEquals(Url.base + "/site/img/manshor.png", next(HospitalActivity.class).getStringExtra("url"));
        clickItem(rows, 6);
        assertEquals("contact", next(TicketActivity.class).getStringExtra("type"));
        clickItem(rows, 7);
        assertEquals("complaint", next(TicketActivity.class).getStringExtra("type"));
        clickItem(rows, 8);
        // Row 8 starts a chooser whose wrapped intent carries the membership page.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.hospital.example/before/membership",
                ((Intent) login.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        clickItem(rows, 9);
        next(PostsActivity.class);
        clickItem(rows, 10);
        assertWeb(Url.base + "/app/hospital/visitors");
        clickItem(rows, 15);
        // Row 15 also starts a chooser, this one wrapping a SEND intent.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        clickItem(rows, 11);
        next(InsuranceActivity.class);
        clickItem(rows, 12);
        next(PhoneActivity.class);

        clickItem(rows, 13);
        // Row 13 opens the sections dialog: its s4 button starts SectionActivity with type 4, and
        // close dismisses it.
        Dialog sections = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts().contains("واحد ها وبخش ها"));
        sections.findViewById(R.id.s4_btn).performClick();
        assertEquals(4, next(SectionActivity.class).getIntExtra("type", 0));
        sections.findViewById(R.id.close).performClick();
        assertFalse(sections.isShowing());

        clickItem(rows, 14);
        // Row 14 opens the satisfaction dialog, whose s2 button opens /app/satisfaction/2.
        Dialog satisfaction = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts().contains("رضایت سنجی ها"));
        satisfaction.findViewById(R.id.s2_btn).performClick();
        assertWeb(Url.base + "/app/satisfaction/2");
        satisfaction.findViewById(R.id.close).performClick();
        assertFalse(satisfaction.isShowing());
    }
}
