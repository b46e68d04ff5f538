/*
 * Robolectric test for the routes screen. It checks that the first route label and its BRT route
 * text are filled in and that the last entry of Host.texts() starts with the expected word. It
 * also checks that clicking the back view finishes the activity.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RoadUsActivityTest {

    @Test
    public void showsTheRoutesAndBackFinishes() {
        ActivityController<RoadUsActivity> controller = Robolectric.buildActivity(RoadUsActivity.class).setup();
        RoadUsActivity activity = controller.get();
        assertEquals("مسیر شماره 1 :", ((TextView) activity.findViewById(R.id.t1)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.r1)).getText().toString().contains("BRT"));
        assertTrue(Host.texts().get(Host.texts().size() - 1).startsWith("فرودگاه"));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
