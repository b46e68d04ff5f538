/*
 * Robolectric tests for the post list screen, which is started with a category and a user type in
 * its intent. One test checks the filtered list and checks that tapping a row opens the gallery
 * screen with that post's title. The other tests reuse the gallery list helpers for a failed load,
 * a failed refresh and paging over the "posts" key.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MorePostActivityTest {

    @Test
    public void listsThePostsOfTheCategoryAndUserTypeAndOpensOne() throws Exception {
        Host.base();
        // The intent names the screen by its component and passes category 2 and user type 1. The
        // local server must answer this with 2 matching posts, and end must read 1 afterwards.
        Intent intent = new Intent().setComponent(new ComponentName("app.ir.hospital", "app.ir.hospital.MorePostActivity"))
                .putExtra("title", "اخبار").putExtra("category", 2).putExtra("user_type", 1);
        MorePostActivity activity = Robolectric.buildActivity(MorePostActivity.class, intent).setup().get();
        Host.run(1000);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, activity.end);
        // Row 1 is scrolled into view so that its holder exists before its title is read and the
        // row is clicked.
        list.scrollToPosition(1);
        Host.run(100);
        assertEquals("واکسیناسیون بزرگسالان",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("واکسیناسیون بزرگسالان", gallery.getStringExtra("title"));
    }

    @Test
    public void anErrorStatusShowsTheReloadLabelWhichLoadsAgain() throws Exception {
        Host.base();
        // Runs only the error-status case, not the closed-port case that the gallery test also
        // covers.
        MoreGalleryActivityTest.failedLoad(MorePostActivity.class, Host.failing());
    }

    @Test
    public void aFailedRefreshLeavesNoRowWhoseItemIsGone() throws Exception {
        MoreGalleryActivityTest.failedRefresh(MorePostActivity.class);
    }

    @Test
    public void aSecondPageInsertsItsOwnRowsAndAnEmptyThirdKeepsThemAll() throws Exception {
        MoreGalleryActivityTest.thirtyThenNothing(MorePostActivity.class, "posts");
    }
}
