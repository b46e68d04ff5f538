/*
 * Drives CalendarActivity under Robolectric against a local test server. It checks the specialty
 * grid and a doctor's week, the back button, the score popup with its SMS code, and the leaves
 * popup. open, row, tap and tab are shared static helpers, and tap runs Host for 1500 after each
 * click so replies can land before the checks. downThenReloadToNothingThenPull switches Url.base
 * among servers and restores it in finally, so later tests see the usual server.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * Runs each test on Robolectric's simulated Android, using the resources and manifest named in the
 * generated test_config.properties.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /** The screen as SecondMainActivity starts it, once its first answer has arrived. */
    static <T extends BaseActivity> T open(Class<T> screen, String title) throws Exception {
        // Host.base() is called before building, so the screen's first request goes to the base
        // set there; run(1500) then lets that answer be handled.
        Host.base();
        T activity = Robolectric.buildActivity(screen,
                new Intent(G.Context, screen).putExtra("title", title)).setup().get();
        Host.run(1500);
        return activity;
    }

    static View row(BaseActivity activity, int position) {
        // getChildAt counts attached child views, not adapter positions, so it is only right for
        // rows already on screen.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    static void tap(View view) {
        view.performClick();
        Host.run(1500);
    }

    static String tab(BaseActivity activity) {
        return ((TextView) activity.findViewById(R.id.tab)).getText().toString();
    }

    @Test
    public void specialtiesGridThenADoctorsWeekAndBack() throws Exception {
        CalendarActivity activity = open(CalendarActivity.class, "برنامه پزشکان");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Specialties are laid out in a grid of two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(Host.texts().containsAll(List.of("قلب و عروق", "داخلی", "اطفال", "زنان و زایمان", "چشم پزشکی")));

        // The second cell opens that specialty's doctors, and the tab shows "title / specialty".
        tap(row(activity, 1));
        assertEquals("برنامه پزشکان / داخلی", tab(activity));
        assertTrue(Host.texts().containsAll(List.of("حسین کریمی", "متخصص داخلی", "شنبه", "۱۰ تا ۱۴", "عدم حضور")));
        // A doctor of another specialty must not be listed.
        assertFalse(Host.texts().contains("علی رضایی"));

        // Back returns to the grid inside the same activity instead of finishing it.
        activity.findViewById(R.id.back).performClick();
        Host.run(300);
        assertEquals("برنامه پزشکان", tab(activity));
        assertTrue(Host.texts().contains("چشم پزشکی"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void serverDownThenReloadAndPullRepeatTheCall() throws Exception {
        // The helper is static so other screens' tests can reuse it with their own text.
        downThenReloadToNothingThenPull(CalendarActivity.class, "چشم پزشکی");
    }

    /**
     * A server that is down, then reload to a server with no data (no-result text), then a pull to one that answers
     * with an error status (reload text), then a pull to the real one.
     */
    static void downThenReloadToNothingThenPull(Class<? extends BaseActivity> screen, String shown) throws Exception {
        Host.base();
        // Saved so the finally block can restore it.
        String base = Url.base;
        Path empty = Files.createTempFile("empty", ".json");
        // A server replying "{}" gives the screen a reply with no data, which should show the
        // no-result text.
        Files.writeString(empty, "{}");
        ApiServer nothing = ApiServer.start(0, empty.toString());
        try {
            // Nothing is expected to listen on port 1 of localhost, so the first request fails and
            // the reload button shows.
            Url.base = "http://127.0.0.1:1";
            BaseActivity activity = open(screen, "");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.reload).getVisibility());

            Url.base = nothing.base();
            tap(activity.findViewById(R.id.reload));
            assertEquals(View.GONE, activity.findViewById(R.id.reload).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.result_text).getVisibility());

            Url.base = Host.failing();
            Host.pull(activity.findViewById(R.id.refreshLayout));
            Host.run(1500);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.reload).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.dialog).getVisibility());

            Url.base = base;
            Host.pull(activity.findViewById(R.id.refreshLayout));
            Host.run(1500);
            assertEquals(View.GONE, activity.findViewById(R.id.result_text).getVisibility());
            assertTrue(Host.texts().contains(shown));
        } finally {
            // Restored even on failure, so later tests reach the usual server.
            Url.base = base;
            nothing.stop();
            Files.delete(empty);
        }
    }

    /** Opens the score popup of the first heart doctor (id 1) and fills it in. */
    static Dialog scoreForm(String mobile) throws Exception {
        // Row 0 is the first specialty; after tapping it, row 0 is the first doctor, whose score
        // button opens the form.
        CalendarActivity activity = open(CalendarActivity.class, "برنامه پزشکان");
        tap(row(activity, 0));
        tap(row(activity, 0).findViewById(R.id.score));
        Dialog form = ShadowDialog.getLatestDialog();
        ((RatingBar) form.findViewById(R.id.rate)).setRating(4);
        ((EditText) form.findViewById(R.id.name)).setText("نرگس");
        ((EditText) form.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.msg)).setText("برخورد خوب");
        return form;
    }

    @Test
    public void scoresADoctorWithTheSmsCode() throws Exception {
        // Standard output is captured in UTF-8 because the test server prints the SMS code and the
        // saved score there.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            Dialog form = scoreForm("09121234567");
            assertEquals("ثبت امتیاز", ((TextView) form.findViewById(R.id.title)).getText().toString());
            assertEquals("علی رضایی", ((TextView) form.findViewById(R.id.dname)).getText().toString());
            tap(form.findViewById(R.id.getSms));
            assertTrue(Host.texts().contains("کد تایید به شماره 09121234567 پیامک شد"));
            assertEquals(View.VISIBLE, form.findViewById(R.id.counter).getVisibility());

            // The code is read from the captured log and typed into the form.
            Matcher sms = Pattern.compile("SMS to 09121234567 \\(score\\): (\\d+)").matcher(log.toString("UTF-8"));
            assertTrue(sms.find());
            ((EditText) form.findViewById(R.id.code)).setText(sms.group(1));
            tap(form.findViewById(R.id.send));
            assertTrue(Host.texts().contains("امتیاز شما ثبت شد"));
            assertTrue(log.toString("UTF-8").contains("doctor_id=1, mobile=09121234567, rate=4"));
            // After a score is saved the form clears its fields and shows the SMS button again.
            assertEquals("", ((EditText) form.findViewById(R.id.name)).getText().toString());
            assertEquals(0f, ((RatingBar) form.findViewById(R.id.rate)).getRating(), 0f);
            assertEquals(View.VISIBLE, form.findViewById(R.id.getSms).getVisibility());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void scoreFormRefusesNoRatingThenAMobileNotLike09() throws Exception {
        // A mobile without the leading 0 must fail the format check.
        Dialog form = scoreForm("9121234567");
        ((RatingBar) form.findViewById(R.id.rate)).setRating(0);
        tap(form.findViewById(R.id.getSms));
        tap(form.findViewById(R.id.getSms));
        // The rating is checked before the mobile number.
        assertEquals("لظفا امتیاز را انتخاب نمایید", Forms.toast());
        ((RatingBar) form.findViewById(R.id.rate)).setRating(4);
        tap(form.findViewById(R.id.getSms));
        assertEquals("قالب شماره تماس صحیح نیست", Forms.toast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.getSms).getVisibility());
        // Refused input opens no new dialog.
        assertEquals(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDoctorsLeavesPopupOrNoLeaves() throws Exception {
        CalendarActivity activity = open(CalendarActivity.class, "برنامه پزشکان");
        tap(row(activity, 0));
        tap(row(activity, 0).findViewById(R.id.leaves));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("مرخصی ها", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals("علی رضایی", ((TextView) popup.findViewById(R.id.dname)).getText().toString());
        assertTrue(Host.texts().containsAll(List.of("1405-10-02", "1405-10-03")));
        assertEquals(View.GONE, popup.findViewById(R.id.result_text).getVisibility());

        tap(popup.findViewById(R.id.close_dialog));
        RecyclerView doctors = activity.findViewById(R.id.recyclerView);
        // Scrolling first makes sure a view holder exists for adapter position 1 before it is
        // looked up.
        doctors.scrollToPosition(1);
        Host.run(300);
        tap(doctors.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.leaves));
        assertEquals("مریم احمدی", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dname)).getText().toString());
        // A doctor with no leaves gets the popup's no-leaves text.
        assertTrue(Host.texts().contains("مرخصی ای ثبت نشده است."));
    }
}
