/*
 * Launches SecondMainActivity from its manifest launch intent under Robolectric and checks
 * startup, the version-record popups, the tiles, guides, banners, slider and drawer. Each test
 * first calls start, startAt or startWith, which build the activity and pump the main looper
 * through Host.run until the startup request settles. The helpers opened, dialogs, dialog and top
 * then report what the last tap produced. Url.base and the static G.first and G.setting are shared
 * across tests, so host clears G.first and startAt puts Url.base back in a finally block.
 */
package app.ir.hospital;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** The launcher, SecondMainActivity, started from the manifest against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SecondMainActivityTest {
    /**
     * Set by start; every helper that reads views or started intents works on the activity built
     * last.
     */
    SecondMainActivity activity;
    /**
     * Kept so startAt can restore Url.base after pointing it elsewhere, and so expected page URLs
     * can include the address.
     */
    String base;

    @Before
    public void host() throws Exception {
        // G.first is cleared so assertions that it is null, or waits for it to become non-null,
        // only see this test's startup response.
        base = Host.base();
        G.first = null;
    }

    /** Starts the launcher as the app does and runs it until the startup request has answered. */
    void start() {
        // Dialog count before launch, so the wait below stops as soon as a new dialog appears; an
        // update popup holds the splash open, and the splash would otherwise never close.
        int dialogs = dialogs().size();
        // The manifest's launch intent starts the activity exactly as the launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.ir.hospital");
        activity = Robolectric.buildActivity(SecondMainActivity.class, launch).setup().get();
        Host.run(200);
        // Polls in 100 ms steps, at most 100 times (about 10 s), until one of the three outcomes
        // of the startup request: the splash closed, the retry view root shown, or a new dialog
        // shown.
        for (int i = 0; i < 100 && activity.windowSplash.isShowing() && activity.root.getVisibility() != View.VISIBLE
                && dialogs().size() == dialogs; i++)
            Host.run(100);
        // Extra time lets popups that follow the response, such as the notification shown after
        // the update dialog, appear before tests read dialogs().
        Host.run(300);
    }

    /** Starts it against the server at address, and points the app back at the stand-in. */
    void startAt(String address) {
        // Url.base is static, so the finally block restores it even when start throws; otherwise
        // later tests would call the address passed here.
        Url.base = address;
        try {
            start();
        } finally {
            Url.base = base;
        }
    }

    /** Starts it against a second stand-in whose version record is app (JSON). */
    void startWith(String app) throws Exception {
        // A fresh temporary directory per call gives each server its own file; the record sits
        // under the "app" key.
        Path data = Files.createTempDirectory("fire").resolve("data.json");
        Files.write(data, ("{\"app\": " + app + "}").getBytes(UTF_8));
        // Port 0 lets the system choose a free port, which server.base() then reports.
        ApiServer server = ApiServer.start(0, data.toString());
        try {
            startAt(server.base());
        } finally {
            // The server is stopped once start returns, so only the startup request reaches it;
            // later requests go to base again.
            server.stop();
        }
    }

    /**
     * Builds a version record with every field as a JSON string; force is "1" or "0", and the
     * description becomes "نسخه " plus the version, which the forced-update test reads back. Plain
     * concatenation, so arguments must not contain quotes or backslashes.
     */
    static String record(String version, String force, String notification, String changes) {
        return "{\"app_version\": \"" + version + "\", \"app_force_download\": \"" + force + "\", "
                + "\"app_popup_description\": \"نسخه " + version + "\", \"app_popup_description_html\": \"<p>نسخه " + version + "</p>\", "
                + "\"app_download_link\": \"/site/app/hospital.apk\", "
                + "\"app_notification\": \"" + notification + "\", \"app_notification_html\": \"" + notification + "\", "
                + "\"app_change_logs\": \"" + changes + "\", \"app_change_logs_html\": \"" + changes + "\"}";
    }

    void click(View view) {
        // The 100 ms of looper time afterwards lets handlers posted by the click run before the
        // caller checks anything.
        view.performClick();
        Host.run(100);
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    /** What the last tap opened: a screen with its extras, a web page with the title it shows, or a chooser's target. */
    String opened() {
        // getNextStartedActivity removes the intent it returns, so each tap is reported only once,
        // and null means the tap started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return null;
        // A chooser is described by its title, the target's action, then the target's data URI, or
        // its MIME type and sorted extras when there is no data, as for the share row.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return "chooser " + intent.getStringExtra(Intent.EXTRA_TITLE) + " " + target.getAction() + " "
                    + (target.getData() != null ? target.getData() : target.getType() + " " + extras(target.getExtras()));
        }
        // A web page is actually built so the title it shows can be read: the first child of the
        // first child under the content view.
        if (intent.getComponent().getClassName().equals(FinestWebViewActivity.class.getName())) {
            FinestWebViewActivity page = Robolectric.buildActivity(FinestWebViewActivity.class, intent).setup().get();
            ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            return "web " + ((TextView) layout.getChildAt(0)).getText() + " " + intent.getStringExtra("url");
        }
        // Any other screen is its class name without the package prefix plus its extras, e.g.
        // "CalendarActivity title=برنامه پزشکان".
        return intent.getComponent().getClassName().replace("app.ir.hospital.", "") + extras(intent.getExtras());
    }

    /**
     * Keys are sorted so the output does not depend on bundle order. Each entry adds " key=value",
     * so the result starts with a space and expected strings put none after the class name. The
     * bundle must be non-null.
     */
    static String extras(Bundle extras) {
        StringBuilder s = new StringBuilder();
        for (String key : new TreeSet<>(extras.keySet())) s.append(' ').append(key).append('=').append(extras.get(key));
        return s.toString();
    }

    /** The titles of the dialogs showing now, oldest first. */
    static List<String> dialogs() {
        // ShadowDialog keeps every dialog ever shown, so only those still showing count; each must
        // have an R.id.title text view.
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing()) titles.add(((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return titles;
    }

    static Dialog dialog(String title) {
        // Returns the first showing dialog with that exact title; the failure message lists the
        // titles that are showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && ((TextView) dialog.findViewById(R.id.title)).getText().toString().equals(title))
                return dialog;
        throw new AssertionError("no dialog " + title + " in " + dialogs());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        // Dialog views are looked up through the window's decor view.
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** The top window: the popup shown last. */
    static View top() {
        // The window manager lists views in the order they were added, so the last is the most
        // recent popup, such as a guide window that is not a Dialog.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** The drawable resource the picture an image view shows was decoded from; -1 for one from the server. */
    static int picture(ImageView image) {
        // Robolectric's shadow bitmap records the resource it was decoded from, and -1 when it was
        // not decoded from one. The drawable must be a BitmapDrawable.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void startSendsTheDeviceBuildsTheSliderAndDismissesTheSplash() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is captured during start because the startup request's device fields are only
        // visible in printed output; autoflush and UTF-8 keep the Persian text intact.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            start();
        } finally {
            System.setOut(out);
        }
        // The printed map must end with app_version=2, app_build=2, current_app_version=2, so the
        // installed version here is 2; on failure the whole output is the message.
        assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("device_name=" + Build.DEVICE + ", brand=" + Build.BRAND
                + ", manufacturer=" + Build.MANUFACTURER + ", model=" + Build.MODEL + ", android_version=" + Build.VERSION.RELEASE
                + ", android_sdk=" + Build.VERSION.SDK_INT + ", app_version=2, app_build=2, current_app_version=2}"));
        assertTrue(activity.getApplication() instanceof G);
        assertFalse(activity.windowSplash.isShowing());
        // The default record's version equals the installed 2, so startup leads to no update
        // dialog.
        assertEquals("2", G.first.getApp_version());
        ViewPager slides = (ViewPager) ((ViewGroup) activity.findViewById(R.id.slider)).getChildAt(0);
        // The response yields four slides; the indicator reads current page plus one over four,
        // e.g. "1 / 4" on page 0.
        assertEquals(4, slides.getAdapter().getCount());
        assertEquals((slides.getCurrentItem() + 1) + " / 4", text(activity.getWindow().getDecorView(), R.id.custom_indicator));

        // The splash's links: the channel and the site in a chooser; the operator link does nothing.
        View splash = activity.windowSplash.getContentView();
        click(splash.findViewById(R.id.instagram));
        assertEquals("chooser باز کردن ایتا با : android.intent.action.VIEW https://eitaa.com/examplechannel", opened());
        click(splash.findViewById(R.id.support));
        assertEquals("chooser باز کردن سایت با : android.intent.action.VIEW https://hospital.example", opened());
        click(splash.findViewById(R.id.telegrm));
        // The operator link starts no activity, so opened() finds nothing queued.
        assertNull(opened());
    }

    @Test
    public void aServerDownShowsTheRetryWhichLoadsOnceItIsBack() throws Exception {
        String down;
        // Binds a free port and closes it at once, leaving an address with nothing listening, so
        // the startup request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            down = "http://127.0.0.1:" + socket.getLocalPort();
        }
        startAt(down);
        assertTrue(activity.windowSplash.isShowing());
        assertEquals(View.VISIBLE, activity.root.getVisibility());
        assertTrue(Host.texts().containsAll(Arrays.asList("تلاش مجدد", "در حال آماده سازی اطلاعات")));
        // A failed request leaves no data behind.
        assertNull(G.first);
        // Its banners failed: each hides itself and its progress view.
        for (int i = 0; i < 50 && activity.findViewById(R.id.banner1).getVisibility() != View.GONE; i++) Host.run(100);
        assertEquals(View.GONE, activity.findViewById(R.id.banner1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pbanner1).getVisibility());

        // startAt has already restored Url.base, so the retry goes to the working server.
        click(activity.reload);
        for (int i = 0; i < 50 && activity.windowSplash.isShowing(); i++) Host.run(100);
        assertFalse(activity.windowSplash.isShowing());
        // The retry view hides again once the data has loaded.
        assertEquals(View.GONE, activity.root.getVisibility());
        assertNotNull(G.first);
    }

    @Test
    public void anErrorStatusShowsTheRetry() throws Exception {
        // Host.failing() gives an address that answers with an error status.
        startAt(Host.failing());
        assertTrue(activity.windowSplash.isShowing());
        assertEquals(View.VISIBLE, activity.root.getVisibility());
    }

    @Test
    public void aMessageWithTwoButtonsShowsTheirLabels() {
        start();
        // popupMsg3 is called directly; its second and third arguments become the two button
        // labels.
        activity.popupMsg3("پیام آزمایشی", "بله", "خیر");
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("بله", text(message, R.id.yes));
        assertEquals("خیر", text(message, R.id.no));
    }

    @Test
    public void aForcedNewVersionCannotBeDismissedAndItsCloseGoesBack() throws Exception {
        // Version 3 is above the installed 2 and force is "1".
        startWith(record("3", "1", "پیام سرور", ""));
        assertEquals(Arrays.asList("نسخه جدید برنامه"), dialogs());
        Dialog update = dialog("نسخه جدید برنامه");
        assertEquals("نسخه 3", text(update, R.id.content));
        // A non-cancelable dialog cannot be dismissed with back or an outside tap.
        assertFalse(shadowOf(update).isCancelable());
        // Nothing else follows: the splash stays and the data is not applied.
        assertTrue(activity.windowSplash.isShowing());
        assertNull(G.first);

        click(update.findViewById(R.id.download));
        // The second server's port is chosen at run time, so only the prefix is compared.
        assertTrue(opened().startsWith("chooser دانلود نسخه جدید :  android.intent.action.VIEW http://127.0.0.1:"));
        click(update.findViewById(R.id.close_dialog));
        // Close does not dismiss the forced dialog; it finishes the activity instead.
        assertTrue(update.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theVersionRecordDecidesThePopups() throws Exception {
        // Above 2, not forced: the update, then the notification, and the data is applied.
        startWith(record("3", "0", "پیام سرور", "تغییرات"));
        // dialogs() lists the oldest first, so the update shows before the notification.
        assertEquals(Arrays.asList("نسخه جدید برنامه", "پیام"), dialogs());
        assertEquals("پیام سرور", text(dialog("پیام"), R.id.content));
        assertTrue(shadowOf(dialog("نسخه جدید برنامه")).isCancelable());
        assertFalse(activity.windowSplash.isShowing());
        assertEquals("3", G.first.getApp_version());
        click(dialog("نسخه جدید برنامه").findViewById(R.id.close_dialog));
        click(dialog("پیام").findViewById(R.id.close_dialog));
        assertEquals(Arrays.asList(), dialogs());
        // Version 3 is not the installed version, so no change log is shown or remembered for it.
        assertFalse(G.setting.contains("change-log-3"));

        // Version 2: its change log once, then never again; the notification each time there is one.
        startWith(record("2", "0", "پیام سرور", "تغییرات"));
        // With version 2, the installed version, the change log follows the notification.
        assertEquals(Arrays.asList("پیام", "تغییرات نسخه جدید برنامه"), dialogs());
        assertEquals("تغییرات", text(dialog("تغییرات نسخه جدید برنامه"), R.id.content));
        // The stored marker is what keeps the change log from showing again on the next start.
        assertEquals("2", G.setting.getString("change-log-2", null));
        click(dialog("تغییرات نسخه جدید برنامه").findViewById(R.id.close_dialog));
        click(dialog("پیام").findViewById(R.id.close_dialog));
        // With an empty notification and the change log already marked, startup shows no dialog
        // and closes the splash.
        startWith(record("2", "0", "", "تغییرات"));
        assertEquals(Arrays.asList(), dialogs());
        assertFalse(activity.windowSplash.isShowing());
    }

    @Test
    public void eachServiceTileAndItsImageOpenTheirScreen() throws Exception {
        start();
        // Each row is an id prefix and what opened() should report for both its _btn and _image
        // views; tile.length - 1 is 1 here, so both taps expect the same result, and null means
        // the tile opens nothing.
        String[][] tiles = {
                {"service1", "web پذیرش آنلاین https://www.hospital.example/app/reception"},
                {"service2", "web پذیرش آنلاین mri http://old.hospital.example:8084/Receptionmri"},
                {"service3", "web خدمات پوست و گوش https://www.hospital.example/clinic"},
                {"service4", "FetchAnsweActivity title=جواب دهی آزمایش  type=lab"},
                {"service5", "CalendarActivity title=برنامه پزشکان"},
                {"service6", "LeavesActivity title=مرخصی پزشکان"},
                {"service7", "FetchAnsweActivity title=جواب دهی mri-ct scan type=radio"},
                {"service8", "ReceptionLabActivity title=پذیرش آزمایش type=lab"},
                {"service9", "ReceptionMriActivity title=پذیرش mri"},
                {"service10", "CancelReceptionActivity title=لغو پذیرش آنلاین"},
                {"more1", "MoreGalleryActivity title=بخش گالری"},
                {"more2", "MoreVideoActivity title=بخش ویدیو"},
                {"more3", "InsuranceActivity title=بیمه های طرف قرارداد"},
                {"more4", "PhoneActivity title=خطوط ارتباطی"},
                {"about1", "web معرفی بیمارستان " + base + "/app/hospital/introduction"},
                {"about2", "web افتخارات " + base + "/app/hospital/honors"},
                {"about3", "web مسیر های دسترسی " + base + "/app/hospital/roads"},
                {"about4", "web منشور حقوق بیمار " + base + "/app/hospital/humanity"},
                {"about5", "web رسالت ها وارزش ها " + base + "/app/hospital/apostolate"},
                {"about6", null},
        };
        for (String[] tile : tiles) {
            // getIdentifier maps the name to an id at run time, e.g. "service1_btn".
            click(activity.getResources().getIdentifier(tile[0] + "_btn", "id", "app.ir.hospital"));
            assertEquals(tile[0], tile[1], opened());
            click(activity.getResources().getIdentifier(tile[0] + "_image", "id", "app.ir.hospital"));
            assertEquals(tile[0], tile[tile.length - 1], opened());
        }
    }

    @Test
    public void theSatisfactionAndSectionDialogsOpenTheirFormsAndClose() throws Exception {
        start();
        // This tile opens a dialog listing the forms rather than a screen.
        click(R.id.more5_btn);
        Dialog forms = dialog("رضایت سنجی ها");
        String[] names = {"تغذیه", "درمانگاه تخصصی و فوق تخصصی", "بیماران بستری", "بیماران اورژانس", "داروخانه سرپایی",
                "تصویربرداری", "آزمایشگاه", "فیزیوتراپی", "شیمی درمانی", "دیالیز"};
        for (int i = 1; i <= 10; i++) {
            View button = forms.findViewById(activity.getResources().getIdentifier("s" + i + "_btn", "id", "app.ir.hospital"));
            assertEquals(names[i - 1], ((TextView) button).getText().toString());
            click(button);
            // Form numbers are offset by four: s1 opens /app/satisfaction/5 and s10 opens
            // /app/satisfaction/14.
            assertEquals("web فرم رضایت سنجی " + names[i - 1] + " " + base + "/app/satisfaction/" + (i + 4), opened());
        }
        click(forms.findViewById(R.id.close_dialog));
        assertFalse(forms.isShowing());

        click(R.id.more6_image);
        // The sections dialog reuses the s1_btn to s4_btn ids, so they are looked up inside this
        // dialog rather than the activity.
        Dialog sections = dialog("واحد ها وبخش ها");
        String[] kinds = {"بخش های عادی", "اتاق عمل", "سرپایی", "بخش های ویژه"};
        for (int i = 1; i <= 4; i++) {
            click(sections.findViewById(activity.getResources().getIdentifier("s" + i + "_btn", "id", "app.ir.hospital")));
            // The type extra is the button number, 1 to 4.
            assertEquals("SectionActivity title=" + kinds[i - 1] + " type=" + i, opened());
        }
        click(sections.findViewById(R.id.close_dialog));
        assertFalse(sections.isShowing());
    }

    @Test
    public void theGuidesShowTheirTextOrPictureAndBackWaitsForTheirClose() throws Exception {
        start();
        // Each row: id prefix, popup title, and the start of its content text.
        String[][] texts = {
                {"guide1", "پذیرش اینترنتی", "◉ امکان نوبت دهی اینترنتی فقط برای فردا"},
                {"guide2", "پذیرش حضوری", "◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح"},
                {"guide3", "پذیرش تلفنی", "◉ پذیرش تلفنی فقط در ساعات اداری"},
                {"guide4", "پذیرش بستری", "◉در هنگام بستری به همراه داشتن دستور پزشک"},
                {"guide5", "پذیرش آنژیوگرافی", "◉ با در دست داشتن دستور بستری"},
        };
        for (String[] guide : texts)
            for (String part : new String[]{"_btn", "_image"}) {
                click(activity.getResources().getIdentifier(guide[0] + part, "id", "app.ir.hospital"));
                // Guides open as popup windows rather than dialogs, so the newest window is taken.
                View popup = top();
                assertEquals(guide[1], text(popup, R.id.title));
                assertTrue(guide[0], text(popup, R.id.content).startsWith(guide[2]));
                // Back while a guide is open must leave the activity running; only close_request
                // removes the popup.
                activity.onBackPressed();
                assertFalse(activity.isFinishing());
                click(popup.findViewById(R.id.close_request));
                assertFalse(popup.isAttachedToWindow());
            }
        // The flowcharts: paziresh, tarkhis and complaint.
        Object[][] pictures = {{"guide6", "فلوچارت پذیرش", R.drawable.paziresh}, {"guide7", "فلوچارت ترخیص", R.drawable.tarkhis},
                {"guide8", "فلوچارت رسیدگی به شکایات", R.drawable.complaint}};
        for (Object[] guide : pictures)
            for (String part : new String[]{"_btn", "_image"}) {
                click(activity.getResources().getIdentifier(guide[0] + part, "id", "app.ir.hospital"));
                // The extra wait lets the flowchart image load into the popup.
                Host.run(300);
                View popup = top();
                assertEquals(guide[1], text(popup, R.id.title));
                // The picture must come from that flowchart's own drawable resource.
                assertEquals(guide[0].toString(), guide[2], picture(popup.findViewById(R.id.image)));
                activity.onBackPressed();
                assertFalse(activity.isFinishing());
                click(popup.findViewById(R.id.close_request));
                assertFalse(popup.isAttachedToWindow());
            }
        // With no guide open, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBannersButtonsAndRefresh() throws Exception {
        start();
        // Waits up to 3 s for the visit banner's progress view to hide.
        for (int i = 0; i < 30 && activity.findViewById(R.id.pbanner_visit).getVisibility() != View.GONE; i++) Host.run(100);
        for (String banner : new String[]{"banner1", "banner2", "banner3", "banner4", "banner5", "banner_visit"}) {
            assertEquals(banner, View.VISIBLE, activity.findViewById(activity.getResources().getIdentifier(banner, "id", "app.ir.hospital")).getVisibility());
            // Every banner is shown and its "p"-prefixed progress view hidden, e.g. banner1 and
            // pbanner1.
            assertEquals(banner, View.GONE, activity.findViewById(activity.getResources().getIdentifier("p" + banner, "id", "app.ir.hospital")).getVisibility());
        }
        // -1 means the visit banner's picture came from the server, not from a resource.
        assertEquals(-1, picture(activity.findViewById(R.id.banner_visit)));
        click(R.id.banner1);
        assertEquals("chooser شماره گیری با :  android.intent.action.VIEW tel:000-0000", opened());
        click(R.id.banner_visit);
        assertEquals("web راهنمای ملاقات " + base + "/app/hospital/visitors", opened());
        click(R.id.send_contact);
        assertEquals("TicketActivity title=ثبت انتقاد , پیشنهاد , شکایت type=contact", opened());
        click(R.id.roads);
        assertEquals("web مسیر های دسترسی " + base + "/app/hospital/roads", opened());
        click(R.id.open_map);
        // The map button starts no activity.
        assertNull(opened());

        // Pulling down repeats the startup request.
        G.first = null;
        Host.pull(activity.findViewById(R.id.refreshLayout));
        // Waits up to 5 s for the new response.
        for (int i = 0; i < 50 && G.first == null; i++) Host.run(100);
        Host.run(200);
        assertNotNull(G.first);
        assertFalse(activity.windowSplash.isShowing());
    }

    @Test
    public void eachSlideShowsItsPictureTitleAndYearAndOpensItsGalleryOrPost() throws Exception {
        start();
        // The slider view's first child is the ViewPager.
        ViewPager slides = (ViewPager) ((ViewGroup) activity.findViewById(R.id.slider)).getChildAt(0);
        String[] titles = {"افتتاح بخش جدید دیالیز", "هفته سلامت", "بازدید از بخش کودکان", "ساعات کاری درمانگاه در ایام تعطیل"};
        for (int i = 0; i < 4; i++) {
            // Jumping without smooth scroll puts the page in place at once.
            slides.setCurrentItem(i, false);
            Host.run(300);
            View slide = null;
            // The pager keeps neighbouring pages as children too; the one showing is the child
            // whose left edge equals the scroll offset, e.g. page 2 of width w has left 2w at
            // scrollX 2w.
            for (int c = 0; c < slides.getChildCount(); c++)
                if (slides.getChildAt(c).getLeft() == slides.getScrollX()) slide = slides.getChildAt(c);
            assertEquals(titles[i], text(slide, R.id.title));
            assertEquals("1405", text(slide, R.id.year));
            assertEquals(-1, picture(slide.findViewById(R.id.glide_slider_image)));
            click(slide);
            // Only the first two slides' targets are checked: a gallery with the slide's images,
            // date and text, then a post page.
            if (i == 0)
                assertEquals("GalleryActivity content=بخش جدید دیالیز با ده تخت آماده پذیرش بیماران است. date=1405-09-20 images=["
                        + base + "/site/img/slider_1_a.jpg, " + base + "/site/img/slider_1_b.jpg] title=" + titles[0], opened());
            if (i == 1) assertEquals("web هفته سلامت " + base + "/app/post/2", opened());
        }
    }

    @Test
    public void theDrawerOpensFromTheMenuAndEachRowClosesItAndActs() throws Exception {
        start();
        // Default startup shows the change-log dialog; it is closed so dialogs() below lists only
        // what a row opens.
        click(dialog("تغییرات نسخه جدید برنامه").findViewById(R.id.close_dialog));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        RecyclerView rows = activity.findViewById(R.id.drawer_setting);
        // One entry per drawer row in adapter order; null means the row neither starts an activity
        // nor shows a dialog, and a "dialog" entry names the dialog's title.
        String[] actions = {
                "web معرفی بیمارستان " + base + "/app/hospital/introduction",
                "web افتخارات " + base + "/app/hospital/honors",
                "web منشور حقوق بیمار " + base + "/app/hospital/humanity",
                "web رسالت ها واارزش ها " + base + "/app/hospital/apostolate",
                "web مسیر های دسترسی " + base + "/app/hospital/roads",
                "web راهنمای ملاقات " + base + "/app/hospital/visitors",
                null,
                "TicketActivity title= ثبت انتقاد , پیشنهاد , شکایت type=contact",
                "chooser باز کردن وب سایت با : android.intent.action.VIEW https://www.hospital.example/before/membership",
                "chooser باز کردن وب سایت با : android.intent.action.VIEW https://www.hospital.example",
                null,
                "InsuranceActivity title=بیمه های طرف قرارداد",
                "PhoneActivity title=خطوط ارتباطی",
                "dialog واحد ها وبخش ها",
                "dialog رضایت سنجی ها",
                "chooser اشتراک گذاری با :  android.intent.action.SEND text/plain  android.intent.extra.SUBJECT=Subject Here "
                        + "android.intent.extra.TEXT=اپلیکیشن اندروید بیمارستان نمونه رو دانلود کنید و از خدمات الکترونیکی آن لذت ببرید \n\ndsdsdsvd",
                null, null, null, null,
        };
        // Keeps the expectations in step with the number of rows.
        assertEquals(actions.length, rows.getAdapter().getItemCount());
        click(R.id.menu);
        // Host.frames lets the drawer finish its open animation.
        Host.frames(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        for (int i = 0; i < actions.length; i++) {
            // Each row's tap closes the drawer, so it is reopened without animation first.
            drawer.openDrawer(Gravity.RIGHT, false);
            // Scrolling lays the row out, since findViewHolderForAdapterPosition only finds rows
            // that are bound.
            rows.scrollToPosition(i);
            Host.run(100);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Rows whose status is 1 or 6 are excluded from the title check.
            if (SecondMainActivity.dataMenu.statues.get(i) != 1 && SecondMainActivity.dataMenu.statues.get(i) != 6)
                assertEquals(SecondMainActivity.dataMenu.titles.get(i), text(row, R.id.title));
            click(row);
            Host.frames(drawer);
            assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
            String done = opened();
            // When no activity started, the first showing dialog is reported and closed, so the
            // next row starts with none open.
            if (done == null && !dialogs().isEmpty()) {
                done = "dialog " + dialogs().get(0);
                click(dialog(dialogs().get(0)).findViewById(R.id.close_dialog));
            }
            assertEquals("row " + i, actions[i], done);
        }
    }
}
