/*
 * Robolectric tests that drive the paged list screen against a local HTTP API, checking paging on
 * scroll, pull-to-refresh, opening an item, and recovery after a failed load or refresh. The
 * static helpers take the screen class as a parameter, so the post and video list tests reuse them
 * with their own classes and JSON keys. Every helper that points Url.base elsewhere puts the saved
 * value back in a finally block, because Url.base is static and would otherwise carry over into
 * later tests. Each test calls Host.base() before starting a screen, and its result serves as the
 * expected URL prefix.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MoreGalleryActivityTest {

    /**
     * Builds the screen with a title extra and runs it through create, start and resume. It then
     * calls Host.run(1000) so the first page request can be answered, because callers assert on
     * the list right after this returns.
     */
    static <T extends AppCompatActivity> T start(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "گالری");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Host.run(1000);
        return activity;
    }

    @Test
    public void pagesOnScrollRefreshesAndOpensAGallery() throws Exception {
        Host.base();
        MoreGalleryActivity activity = start(MoreGalleryActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds 15 items. A 3000-pixel scroll asks for the next page, which adds 2
        // items for a total of 17. A second scroll adds nothing, and currentPage then reads 3.
        assertEquals(15, list.getAdapter().getItemCount());
        list.scrollBy(0, 3000);
        Host.run(1000);
        assertEquals(17, list.getAdapter().getItemCount());
        list.scrollBy(0, 3000);
        Host.run(500);
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals(3, activity.currentPage);

        // The refresh keeps only the first page, so the count goes back from 17 to 15 and
        // currentPage reads 2.
        Host.pull(activity.findViewById(R.id.refreshLayout));
        Host.run(1000);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(2, activity.currentPage);

        // The list is scrolled back to the top first, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.scrollToPosition(0);
        Host.run(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click must start the gallery screen with the first item's title, content, date and
        // images. Image 1 shows that stored paths get the server base as their prefix.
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
        String down;
        // Binding port 0 gets a free port from the OS, and the socket closes when the try ends, so
        // nothing listens there and requests fail to connect. Host.failing() then covers the
        // error-status case.
        try (ServerSocket socket = new ServerSocket(0)) {
            down = "http://127.0.0.1:" + socket.getLocalPort();
        }
        failedLoad(MoreGalleryActivity.class, down);
        failedLoad(MoreGalleryActivity.class, Host.failing());
    }

    /** The first page from a server that is down or answers with an error status, then a tap on reload. */
    static void failedLoad(Class<? extends AppCompatActivity> screen, String failing) {
        // Url.base points at the failing server only while start builds the screen and waits, so
        // only the first load fails. Once the saved value is restored, the reload click reaches
        // the working server and shows 15 items.
        String base = Url.base;
        AppCompatActivity activity;
        try {
            Url.base = failing;
            activity = start(screen);
        } finally {
            Url.base = base;
        }
        View reload = activity.findViewById(R.id.reload);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dialog).getVisibility());
        // The label text ends in three spaces, and the equality check needs them exactly.
        assertEquals("خطا در اتصال به سرور   ", ((TextView) reload).getText().toString());

        reload.performClick();
        Host.run(1000);
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(15, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshLeavesNoRowWhoseItemIsGone() throws Exception {
        failedRefresh(MoreGalleryActivity.class);
    }

    /** A pull to refresh that the server answers with an error status, after the first page was shown. */
    static void failedRefresh(Class<? extends AppCompatActivity> screen) throws Exception {
        Host.base();
        AppCompatActivity activity = start(screen);
        // Only the refresh goes to the failing server, since the first page was loaded from the
        // working one.
        String base = Url.base;
        try {
            Url.base = Host.failing();
            Host.pull(activity.findViewById(R.id.refreshLayout));
        } finally {
            Url.base = base;
        }
        Host.run(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reload).getVisibility());
        // getChildCount counts laid-out row views rather than adapter items, so 0 means no row is
        // left bound after the failed refresh.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void aSecondPageInsertsItsOwnRowsAndAnEmptyThirdKeepsThemAll() throws Exception {
        thirtyThenNothing(MoreGalleryActivity.class, "galleries");
    }

    /** A server with 30 items under key, the stand-in's first 15 twice: pages of 15, 15 and none. */
    static void thirtyThenNothing(Class<? extends AppCompatActivity> screen, String key) throws Exception {
        Host.base();
        String base = Url.base;
        // Rebuilds the array under key with 30 entries, taking entry i % 15 each time; for
        // example, i = 17 takes entry 2. The server data must therefore hold at least 15 items
        // under key, or get throws. A second ApiServer on a free port serves the changed copy from
        // a temp file.
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data.json")), JsonObject.class);
        JsonArray items = new JsonArray();
        for (int i = 0; i < 30; i++) items.add(data.getAsJsonArray(key).get(i % 15));
        data.add(key, items);
        Path file = Files.createTempFile("thirty", ".json");
        Files.writeString(file, data.toString());
        ApiServer thirty = ApiServer.start(0, file.toString());
        try {
            Url.base = thirty.base();
            AppCompatActivity activity = start(screen);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            List<Integer> inserted = new ArrayList<>();
            // The observer records each inserted range as a start, count pair. A result of [15,
            // 15] means the second page was inserted at position 15 as 15 rows, and that no other
            // insert happened.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int start, int count) {
                    inserted.addAll(Arrays.asList(start, count));
                }
            });
            list.scrollBy(0, 3000);
            Host.run(1000);
            assertEquals(Arrays.asList(15, 15), inserted);
            // The third page is empty, so the count stays at 30, and the first remaining child
            // still opens a screen.
            list.scrollBy(0, 10000);
            Host.run(1000);
            assertEquals(30, list.getAdapter().getItemCount());
            list.getChildAt(0).performClick();
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Restores the base, stops the extra server and deletes the temp file even when an
            // assertion has failed.
            Url.base = base;
            thirty.stop();
            Files.delete(file);
        }
    }
}
