/*
 * Robolectric test that the posts screen's content root holds exactly one child, a LinearLayout,
 * so its own layout takes the place of the base class's layout instead of sitting beside it.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostsActivityTest {

    @Test
    public void showsItsLayoutInPlaceOfTheBaseOne() {
        PostsActivity activity = Robolectric.buildActivity(PostsActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
