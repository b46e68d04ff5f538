/*
 * Robolectric test for the phone list screen: each of the four tab buttons filters the phone list
 * by category, and tapping a row offers to dial its number. InsuranceActivityTest.fillFirst() runs
 * before the screen is built, and the expected titles are read from G.first.getPhones().
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    @Test
    public void eachTabShowsItsPhonesAndAPhoneOpensTheDialer() throws Exception {
        InsuranceActivityTest.fillFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneActivity.class).putExtra("title", "تلفن ها");
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec5);
        int[] tabs = {R.id.p1_btn, R.id.p2_btn, R.id.p3_btn, R.id.p4_btn};
        for (int tab : tabs) {
            TextView button = activity.findViewById(tab);
            button.performClick();
            Host.run(100);
            // The expected list keeps only phones whose category equals the tab button's text, in
            // their original order. The shown list reads each row's title by position, so the
            // equality check tests both the filter and the order. Every row of a tab must be laid
            // out at once, or findViewHolderForAdapterPosition returns null.
            List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
            for (ServerData.Phone phone : G.first.getPhones())
                if (phone.getCategory().equals(button.getText().toString())) expected.add(phone.getTitle());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
                shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
            assertEquals(expected, shown);
        }

        // The first row of the third tab must show 021-33332010. Its dial URI drops the dash,
        // giving tel:02133332010, and the VIEW intent arrives wrapped in a chooser as
        // EXTRA_INTENT.
        activity.findViewById(R.id.p3_btn).performClick();
        Host.run(100);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("021-33332010", ((TextView) row.findViewById(R.id.number)).getText().toString());
        row.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:02133332010", dial.getDataString());
    }
}
