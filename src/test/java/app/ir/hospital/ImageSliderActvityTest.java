/*
 * Covers the full-screen slider as the gallery starts it. It opens at the pos extra and shows an
 * "n of size" counter. Tapping the picture slides the top and bottom bars out and back, the turn
 * button asks for landscape, and share sends an image through a chooser. A configuration change
 * and a restart from saved state must both keep the page, title and counter. All three tests build
 * from the same intent, so each checks position 1 of 3.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderActvityTest {

    /** The gallery's start of the slider: its title, three pictures, at the second. */
    static Intent intent() throws Exception {
        // pos is zero-based, so 1 is the second of the three pictures.
        return new Intent(RuntimeEnvironment.getApplication(), ImageSliderActvity.class)
                .putExtra("title", "مراسم روز پرستار").putExtra("pos", 1).putExtra("size", 3)
                .putStringArrayListExtra("images", GalleryActivityTest.images());
    }

    @Test
    public void pagesFromThePositionTogglesTheBarsTurnsAndShares() throws Exception {
        Host.base();
        ImageSliderActvity activity = Robolectric.buildActivity(ImageSliderActvity.class, intent()).setup().get();
        Host.run(500);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TextView current = activity.findViewById(R.id.current);
        assertEquals(1, pager.getCurrentItem());
        // The counter reads pos + 1 of size: position 1 with size 3 gives "2 of 3".
        assertEquals("2 of 3", current.getText().toString());
        pager.setCurrentItem(2);
        Host.run(500);
        assertEquals("3 of 3", current.getText().toString());

        View top = activity.findViewById(R.id.top_lin), bottom = activity.findViewById(R.id.lin);
        // The pager's adapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the fragment for page 2, the one now shown.
        View image = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2")
                .getView().findViewById(R.id.image);
        image.performClick();
        // 600 ms lets the hide animation end; the bars must rest at -150 and +250 pixels, within
        // half a pixel.
        Host.run(600);
        assertEquals(-150f, top.getTranslationY(), 0.5f);
        assertEquals(250f, bottom.getTranslationY(), 0.5f);
        image.performClick();
        Host.run(400);
        assertEquals(0f, top.getTranslationY(), 0.5f);
        assertEquals(0f, bottom.getTranslationY(), 0.5f);

        activity.findViewById(R.id.change).performClick();
        // The button only requests landscape; the configuration itself stays as it was, which the
        // next test changes by hand.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Only the ending of the shared stream's URI is compared.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/arbain2015/img2.jpg"));
    }

    @Test
    public void theTurnKeepsThePageItsTitleAndCount() throws Exception {
        Host.base();
        // The controller is kept so that the same activity can be pushed through a configuration
        // change.
        ActivityController<ImageSliderActvity> controller = Robolectric.buildActivity(ImageSliderActvity.class, intent()).setup();
        controller.get().findViewById(R.id.change).performClick();
        // Robolectric does not turn the screen itself. The qualifiers switch to landscape, and
        // configurationChange recreates the activity unless the activity handles the change
        // itself. That is why the activity is read from the controller again afterwards.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        Host.run(500);
        ImageSliderActvity activity = controller.get();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("مراسم روز پرستار", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("2 of 3", ((TextView) activity.findViewById(R.id.current)).getText().toString());
    }

    @Test
    public void aRestartAfterTheSystemEndedTheAppKeepsThePageTitleAndCount() throws Exception {
        Host.base();
        Bundle saved = new Bundle();
        // Runs the lifecycle through to destroy and saves state into the bundle, as the system
        // does before ending a process. The second build is a fresh activity created from that
        // bundle.
        Robolectric.buildActivity(ImageSliderActvity.class, intent()).setup().pause().stop().saveInstanceState(saved).destroy();
        ImageSliderActvity activity = Robolectric.buildActivity(ImageSliderActvity.class, intent()).setup(saved).get();
        Host.run(500);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("مراسم روز پرستار", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("2 of 3", ((TextView) activity.findViewById(R.id.current)).getText().toString());
    }
}
