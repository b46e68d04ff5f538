/*
 * Robolectric tests for the video list screen, started through the shared start helper. Paging
 * matches the gallery list: 15 items at first, 17 after one scroll, and currentPage reading 3
 * after two scrolls. Tapping a row opens the FinestWebView library's activity rather than the
 * gallery screen. The last three tests reuse the gallery test's helpers with the "videos" key.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreVideoActivityTest {

    @Test
    public void pagesOnScrollRefreshesAndOpensAVideoPage() throws Exception {
        Host.base();
        MoreVideoActivity activity = MoreGalleryActivityTest.start(MoreVideoActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        list.scrollBy(0, 3000);
        Host.run(1000);
        assertEquals(17, list.getAdapter().getItemCount());
        list.scrollBy(0, 3000);
        Host.run(500);
        assertEquals(3, activity.currentPage);

        Host.pull(activity.findViewById(R.id.refreshLayout));
        Host.run(1000);
        assertEquals(15, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        Host.run(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinestWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url extra for the first row must be the server base followed by /app/post/1.
        assertEquals(Host.base() + "/app/post/1", web.getStringExtra("url"));
    }

    @Test
    public void anErrorStatusShowsTheReloadLabelWhichLoadsAgain() throws Exception {
        Host.base();
        MoreGalleryActivityTest.failedLoad(MoreVideoActivity.class, Host.failing());
    }

    @Test
    public void aFailedRefreshLeavesNoRowWhoseItemIsGone() throws Exception {
        MoreGalleryActivityTest.failedRefresh(MoreVideoActivity.class);
    }

    @Test
    public void aSecondPageInsertsItsOwnRowsAndAnEmptyThirdKeepsThemAll() throws Exception {
        MoreGalleryActivityTest.thirtyThenNothing(MoreVideoActivity.class, "videos");
    }
}
