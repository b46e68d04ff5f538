/*
 * Checks that each of four forms needs two back presses within two seconds to close. The first
 * press shows a toast and leaves the activity running; the second finishes it. For the first form
 * only, the test waits 2.1 seconds between presses, so the window lapses and a third press is
 * needed. The results screen finishes on one press.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormBackTest {

    @Test
    public void theFormsCloseOnTwoBackPressesWithinTwoSeconds() throws Exception {
        Activity[] forms = {Forms.start(TicketActivity.class, "ثبت انتقاد , پیشنهاد , شکایت", "contact"),
                Forms.start(ReceptionMriActivity.class, "پذیرش mri", null),
                Forms.start(ReceptionLabActivity.class, "پذیرش آزمایش", "lab"),
                Forms.start(CancelReceptionActivity.class, "لغو پذیرش آنلاین", null)};
        for (Activity activity : forms) {
            String form = activity.getClass().getSimpleName();
            activity.findViewById(R.id.back).performClick();
            assertEquals("برای خروج دوباره دکمه بازگشت را بزنید", Forms.toast());
            assertFalse(form, activity.isFinishing());
            // Only the first form pays the real sleep, so the whole loop costs about two seconds.
            if (activity == forms[0]) {
                Thread.sleep(2100); // the forms read the wall clock
                activity.findViewById(R.id.back).performClick();
                // After the lapse this press counts as a new first press, so the next press,
                // inside the window, finishes the activity.
                assertFalse(activity.isFinishing());
            }
            activity.findViewById(R.id.back).performClick();
            assertTrue(form, activity.isFinishing());
        }
        // The results screen closes on the first press.
        Activity results = Forms.start(FetchAnsweActivity.class, "جواب دهی آزمایش ", "lab");
        results.findViewById(R.id.back).performClick();
        assertTrue(results.isFinishing());
    }
}
