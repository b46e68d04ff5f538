/*
 * Checks the insurance screen after the test fills G.first with the server's /api/v1/fire answer,
 * the state the home screen leaves. The screen must then show six insurances in a three-column
 * grid, together with its title and section texts.
 */
package app.ir.hospital;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {

    /** G.first as the home screen leaves it: the stand-in's answer to /api/v1/fire. */
    static void fillFirst() throws Exception {
        // Reads the answer over HTTP on the test thread, decoding it as UTF-8 so the Persian names
        // stay intact; try-with-resources closes the stream.
        try (Reader reader = new InputStreamReader(new URL(Host.base() + "/api/v1/fire").openStream(), UTF_8)) {
            // G.first is static, so the parsed ServerData.Fire stays set for later tests in the
            // same JVM.
            G.first = new Gson().fromJson(reader, ServerData.Fire.class);
        }
    }

    @Test
    public void showsTheInsurancesInThreeColumns() throws Exception {
        fillFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceActivity.class).putExtra("title", "بیمه ها");
        InsuranceActivity activity = Robolectric.buildActivity(InsuranceActivity.class, intent).setup().get();
        Host.run(200);
        RecyclerView grid = activity.findViewById(R.id.rec4);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(Host.texts().containsAll(Arrays.asList("بیمه ها", "بیمه های طرف قرارداد", "تامین اجتماعی",
                "طرف قرارداد برای همه بخش ها")));
    }
}
