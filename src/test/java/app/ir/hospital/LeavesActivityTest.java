/*
 * Checks the doctors' leave screen with helpers borrowed from CalendarActivityTest. It opens on a
 * list of dates, and tapping one shows that day's doctors on leave and adds the date to the tab
 * text. Back returns to the dates without finishing the activity. The server-down case runs the
 * shared calendar check for this screen.
 */
package app.ir.hospital;

import static app.ir.hospital.CalendarActivityTest.open;
import static app.ir.hospital.CalendarActivityTest.row;
import static app.ir.hospital.CalendarActivityTest.tab;
import static app.ir.hospital.CalendarActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeavesActivityTest {

    @Test
    public void datesThenTheDoctorsOnLeaveThatDayAndBack() throws Exception {
        LeavesActivity activity = open(LeavesActivity.class, "مرخصی پزشکان");
        // The whole list of shown texts is compared, so exactly the title and these four dates
        // must show, in this order.
        assertEquals(List.of("مرخصی پزشکان", "1405-09-29", "1405-10-02", "1405-10-03", "1405-10-06"), Host.texts());

        // Row 2 is the third date, 1405-10-03, which the tab then shows after the title.
        tap(row(activity, 2));
        assertEquals("مرخصی پزشکان / 1405-10-03", tab(activity));
        RecyclerView doctors = activity.findViewById(R.id.recyclerView);
        assertEquals(2, doctors.getAdapter().getItemCount());
        assertTrue(Host.texts().contains("علی رضایی"));
        // The second doctor is expected among the shown texts only after the list scrolls to it.
        doctors.scrollToPosition(1);
        Host.run(300);
        assertTrue(Host.texts().contains("حسین کریمی"));

        activity.findViewById(R.id.back).performClick();
        Host.run(300);
        assertEquals("مرخصی پزشکان", tab(activity));
        assertTrue(Host.texts().contains("1405-10-06"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void serverDownThenReloadAndPullRepeatTheCall() throws Exception {
        CalendarActivityTest.downThenReloadToNothingThenPull(LeavesActivity.class, "1405-10-03");
    }
}
