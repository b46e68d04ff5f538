package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreGalleryActivityTest {

    static MoreGalleryActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreGalleryActivity.class).putExtra("title", "گالری");
        MoreGalleryActivity activity = Robolectric.buildActivity(MoreGalleryActivity.class, intent).setup().get();
        Host.run(1000);
        return activity;
    }

    @Test
    public void pagesOnScrollRefreshesAndOpensAGallery() throws Exception {
        Host.base();
        MoreGalleryActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        list.scrollBy(0, 3000);
        Host.run(1000);
        assertEquals(17, list.getAdapter().getItemCount());
        list.scrollBy(0, 3000);
        Host.run(500);
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals(3, activity.currentPage);

        Host.pull(activity.findViewById(R.id.refreshLayout));
        Host.run(1000);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(2, activity.currentPage);

        list.scrollToPosition(0);
        Host.run(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("مراسم روز پرستار", gallery.getStringExtra("title"));
        assertEquals("گزارش تصویری مراسم روز پرستار.", gallery.getStringExtra("content"));
        assertEquals("1405", gallery.getStringExtra("date"));
        assertEquals(Host.base() + "/site/img/gallery_1_2.jpg", gallery.getStringArrayListExtra("images").get(1));
    }

    @Test
    public void aFailedLoadShowsTheReloadLabelWhichLoadsAgain() throws Exception {
        Host.base();
        String base = Url.base;
        try (ServerSocket socket = new ServerSocket(0)) {
            Url.base = "http://127.0.0.1:" + socket.getLocalPort();
        }
        MoreGalleryActivity activity;
        try {
            activity = start();
        } finally {
            Url.base = base;
        }
        View reload = activity.findViewById(R.id.reload);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dialog).getVisibility());
        assertEquals("خطا در اتصال به سرور   ", ((TextView) reload).getText().toString());

        reload.performClick();
        Host.run(1000);
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(15, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
