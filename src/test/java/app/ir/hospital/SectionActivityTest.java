/*
 * For each type 1 to 4, builds SectionActivity with the matching category title and checks that
 * its list shows, in order, the titles of the sections in G.first whose category equals that
 * title.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionActivityTest {

    @Test
    public void eachTypeShowsTheSectionsOfItsCategory() throws Exception {
        // G.first must hold startup data before the activities are built, and the expected titles
        // below are read from it.
        InsuranceActivityTest.fillFirst();
        String[] categories = {"بخش های عادی", "اتاق عمل", "سرپایی", "بخش های ویژه"};
        for (int type = 1; type <= 4; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionActivity.class)
                    .putExtra("title", categories[type - 1]).putExtra("type", type);
            SectionActivity activity = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
            Host.run(100);
            RecyclerView list = activity.findViewById(R.id.rec0);
            List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
            for (ServerData.Section section : G.first.getSections())
                if (section.getCategory().equals(categories[type - 1])) expected.add(section.getTitle());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
                shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
            // Comparing lists checks order as well as which sections appear.
            assertEquals(expected, shown);
        }
    }
}
