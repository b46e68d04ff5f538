/*
 * Starts the gallery screen with the extras the home screen sends: title, content, date and a list
 * of image URLs. It checks that the texts show and the images fill a two-column grid. Tapping an
 * image must start the slider with that image's position, the count, and the same list and title.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Builds three image URLs on the API server's base; ImageSliderActvityTest reuses it, so both
     * tests agree on the list. Host.base also starts the server the first time it is called.
     */
    static ArrayList<String> images() throws Exception {
        String img = Host.base() + "/site/img/gallery_1_";
        return new ArrayList<>(Arrays.asList(img + "1.jpg", img + "2.jpg", img + "3.jpg"));
    }

    @Test
    public void showsTheTextsAndGridAndAnImageOpensTheSlider() throws Exception {
        Host.base();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("title", "مراسم روز پرستار").putExtra("content", "گزارش تصویری").putExtra("date", "1405")
                .putStringArrayListExtra("images", images());
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Lets the adapter bind before the shown texts are read.
        Host.run(200);
        assertTrue(Host.texts().containsAll(Arrays.asList("مراسم روز پرستار", "گزارش تصویری", "1405")));
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Tapping position 2, the third image, must pass pos 2 and size 3, the length of the list.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent slider = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSliderActvity.class.getName(), slider.getComponent().getClassName());
        assertEquals(2, slider.getIntExtra("pos", -1));
        assertEquals(3, slider.getIntExtra("size", -1));
        assertEquals(images(), slider.getStringArrayListExtra("images"));
        assertEquals("مراسم روز پرستار", slider.getStringExtra("title"));
    }
}
