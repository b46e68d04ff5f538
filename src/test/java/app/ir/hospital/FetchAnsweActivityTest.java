/*
 * Checks that the results screen looks a report up only among the type it was started with,
 * "radio" here. A missing number is refused on the device, and a lab number is not found. A radio
 * number opens a dialog whose download button starts a chooser wrapping a VIEW intent for the
 * report's PDF address. The number field is emptied after a hit, and the exit button dismisses the
 * dialog.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FetchAnsweActivityTest {

    @Test
    public void opensTheReportOfTheTypeItWasStartedFor() throws Exception {
        FetchAnsweActivity activity = Forms.start(FetchAnsweActivity.class, "جواب دهی mri-ct scan", "radio");
        Forms.type(activity, R.id.national_code, "0012345679");
        activity.findViewById(R.id.send).performClick();
        // Only the national code is typed and the number field is empty, so the check's toast
        // appears without a server call.
        assertEquals("فیلد کد مشخصه را پر نمایید", Forms.toast());

        // 1001 is a lab result of that national code: not found among radio results.
        Forms.type(activity, R.id.number, "1001");
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        assertTrue(Host.texts().contains("جوابی با این شماره و کد ملی یافت نشد"));

        Forms.type(activity, R.id.number, "2001");
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts().contains("برای نمایش گزارش , دکمه دانلود فایل را لمس نمایید."));
        assertEquals("", ((TextView) activity.findViewById(R.id.number)).getText().toString());
        box.findViewById(R.id.download).performClick();
        // The activity starts the chooser, and the VIEW intent rides inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.clinic-reports.example/reports/radio/2001.pdf", view.getDataString());
        box.findViewById(R.id.exit).performClick();
        assertFalse(box.isShowing());
    }
}
