/*
 * Lists the sections of one category. onCreate reads a "title" and an int "type" from the
 * launching Intent and sorts every entry of G.first.getSections() into four lists by exact
 * category text. It then hands the list chosen by type to a row_section adapter on a vertical
 * RecyclerView. A section whose category matches none of the four labels appears in no list.
 */
package app.ir.hospital;

import adapter.row_section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionActivity extends AppCompatActivity {

    TextView tab;
    Context ctx = this;
    Intent recieve;
    RecyclerView rec0;

    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);


        recieve = getIntent();

//tab
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setText(recieve.getStringExtra("title"));

//back
        ImageButton back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rec0 = findViewById(R.id.rec0);
        row_section row0 = null;
        List<ServerData.Section> operatingRoom = new ArrayList<>();
        List<ServerData.Section> outpatient = new ArrayList<>();
        List<ServerData.Section> normal = new ArrayList<>();
        List<ServerData.Section> special = new ArrayList<>();
        // The switch compares the whole category string, so any difference in spelling or spacing
        // leaves that section out of all four lists.
        for (int i = 0; i < G.first.getSections().size(); i++) {
            switch (G.first.getSections().get(i).getCategory()) {
                case "اتاق عمل":
                    operatingRoom.add(G.first.getSections().get(i));
                    break;
                case "سرپایی":
                    outpatient.add(G.first.getSections().get(i));
                    break;
                case "بخش های عادی":
                    normal.add(G.first.getSections().get(i));
                    break;
                case "بخش های ویژه":
                    special.add(G.first.getSections().get(i));
                    break;
            }
        }


        rec0.setNestedScrollingEnabled(false);
        // Type 1 is the default when the extra is absent. 1 shows normal, 2 shows operatingRoom,
        // 3 shows outpatient, and 4 shows special.
        switch (recieve.getIntExtra("type", 1)) {
            case 1:
                row0 = new row_section(ctx, normal);
                break;
            case 2:
                row0 = new row_section(ctx, operatingRoom);
                break;
            case 3:
                row0 = new row_section(ctx, outpatient);
                break;
            case 4:
                row0 = new row_section(ctx, special);
                break;
        }


        row0.setClickListner(new row_section.ClickListner() {
            @Override
            public void itemClicked1(View v, int position) {


            }
        });

        // Vertical and not reversed, so the chosen list is shown top to bottom in the order the
        // sections were added.
        layoutManager = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false);
        rec0.setLayoutManager(layoutManager);
        rec0.setAdapter(row0);


        G.first.getPhones().size();


    }
}
