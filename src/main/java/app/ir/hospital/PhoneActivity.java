/*
 * Shows a screen of phone contacts split into four category tabs. onCreate styles the header from
 * the launching intent's "title" extra and wires up four tab buttons. setUpTabModeButton then
 * splits the phone list from G.first into four lists by exact category string, builds one
 * row_phone adapter per list on a three-column grid, and selects the first tab. Tapping a tab
 * restyles all four buttons and swaps the adapter. Tapping a row opens a chooser for a tel: view
 * intent with that row's number.
 */
package app.ir.hospital;

import adapter.row_phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PhoneActivity extends AppCompatActivity {

    /**
     * Intent that started this activity; only its "title" extra is read.
     */
    Intent recieve;
    TextView tab;
    RecyclerView rec5;
    /**
     * Set at construction to the activity itself, so it serves as the Context for colors, adapters
     * and the layout manager.
     */
    Context ctx = this;
    Button p1_btn, p2_btn, p3_btn, p4_btn;
    RecyclerView.LayoutManager layoutManager5;
    /**
     * One adapter per tab. They stay null until setUpTabModeButton runs, and the tab listeners
     * only switch between these already-built instances instead of rebuilding them.
     */
    row_phone adapter_p1;
    row_phone adapter_p2;
    row_phone adapter_p3;
    row_phone adapter_p4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        recieve = getIntent();
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setText(recieve.getStringExtra("title"));
        final ImageButton back_btn = findViewById(R.id.back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the on-screen back arrow act exactly like the system back action.
                onBackPressed();
            }
        });
        rec5 = findViewById(R.id.rec5);

        p1_btn = findViewById(R.id.p1_btn);
        p1_btn.setTypeface(G.sansbold);
        // This label matches the first category string in setUpTabModeButton's switch, so this tab
        // shows the rows filed under that same category; the other three buttons pair up with the
        // other cases in the same way.
        p1_btn.setText("تلفن گویا");
        p1_btn.setTextColor(Color.parseColor("#424242"));
        p1_btn.setTextSize(14);
        // The listener uses p2_btn to p4_btn before they are looked up below. This works because
        // clicks can only arrive after onCreate has assigned all four fields.
        p1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection style: the chosen tab gets the filled border and white text, and the
                // other three get the plain border and black text. The four listeners differ only
                // in which button they highlight and which adapter they set.
                p1_btn.setBackgroundResource(R.drawable.border_square_filled);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square);
                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                // Swapping the adapter replaces the whole visible list at once, while the grid
                // layout manager set earlier stays in place.
                rec5.setAdapter(adapter_p1);
            }
        });

        p2_btn = findViewById(R.id.p2_btn);
        p2_btn.setTypeface(G.sansbold);
        p2_btn.setText("درمانگاه");
        p2_btn.setTextColor(Color.parseColor("#424242"));
        p2_btn.setTextSize(14);
        p2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                p1_btn.setBackgroundResource(R.drawable.border_square);
                p2_btn.setBackgroundResource(R.drawable.border_square_filled);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square);
                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                rec5.setAdapter(adapter_p2);
            }
        });

        p3_btn = findViewById(R.id.p3_btn);
        p3_btn.setTypeface(G.sansbold);
        p3_btn.setText("پاراکلینیک");
        p3_btn.setTextColor(Color.parseColor("#424242"));
        p3_btn.setTextSize(14);
        p3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                p1_btn.setBackgroundResource(R.drawable.border_square);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square_filled);
                p4_btn.setBackgroundResource(R.drawable.border_square);
                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                rec5.setAdapter(adapter_p3);
            }
        });

        p4_btn = findViewById(R.id.p4_btn);
        p4_btn.setTypeface(G.sansbold);
        p4_btn.setText("اورژانس");
        p4_btn.setTextColor(Color.parseColor("#424242"));
        p4_btn.setTextSize(14);
        p4_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                p1_btn.setBackgroundResource(R.drawable.border_square);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square_filled);
                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                rec5.setAdapter(adapter_p4);
            }
        });

        TextView title5 = findViewById(R.id.title5);
        title5.setTypeface(G.sansbold);
        title5.setText("خطوط ارتباطی");
        title5.setTextColor(Color.parseColor("#424242"));
        title5.setTextSize(14);

        // Must come last, because it reads rec5 and all four buttons, which would still be null
        // before their findViewById calls.
        setUpTabModeButton();
    }

    /**
     * Builds the four per-tab lists and adapters, then selects the first tab. It expects G.first
     * to already hold the phone list, and each call creates fresh lists and adapters.
     */
    public void setUpTabModeButton() {

        p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

        // Declared final so the row click listeners below can capture them. Each listener reads
        // the same list its adapter shows, so a clicked position always indexes the matching
        // phone.
        final List<ServerData.Phone> data_p1 = new ArrayList<>();
        final List<ServerData.Phone> data_p2 = new ArrayList<>();
        final List<ServerData.Phone> data_p3 = new ArrayList<>();
        final List<ServerData.Phone> data_p4 = new ArrayList<>();

        // Files each phone by exact match of its category string. For example, a phone whose
        // category equals the third tab's label goes only into data_p3 and appears when that tab
        // is chosen. A category matching none of the four cases is dropped and shown under no tab.
        // Within each tab, phones keep their order from the source list.
        for(int i=0 ; i<G.first.getPhones().size() ; i++)
        {
            switch (G.first.getPhones().get(i).getCategory())
            {
                case "تلفن گویا":
                    data_p1.add(G.first.getPhones().get(i));
                    break;

                case "درمانگاه":
                    data_p2.add(G.first.getPhones().get(i));
                    break;

                case "پاراکلینیک":
                    data_p3.add(G.first.getPhones().get(i));
                    break;

                case "اورژانس":
                    data_p4.add(G.first.getPhones().get(i));
                    break;
            }
        }

        rec5.setNestedScrollingEnabled(false);
        adapter_p1 = new row_phone(ctx, data_p1);
        adapter_p1.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                String phone_number = data_p1.get(position).phone_number;

                // Uri.fromParts builds a tel: URI with the number as its scheme-specific part,
                // encoding it as needed. ACTION_VIEW passes the number to an app that handles tel:
                // URIs instead of placing the call itself, and the chooser lets the user pick that
                // app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", phone_number, null));
                startActivity(Intent.createChooser(intent, "شماره گیری با : "));
            }
        });
        adapter_p2 = new row_phone(ctx, data_p2);
        adapter_p2.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                String phone_number = data_p2.get(position).phone_number;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", phone_number, null));
                startActivity(Intent.createChooser(intent, "شماره گیری با : "));
            }
        });
        adapter_p3 = new row_phone(ctx, data_p3);
        adapter_p3.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                String phone_number = data_p3.get(position).phone_number;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", phone_number, null));
                startActivity(Intent.createChooser(intent, "شماره گیری با : "));
            }
        });
        adapter_p4 = new row_phone(ctx, data_p4);
        adapter_p4.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                String phone_number = data_p4.get(position).phone_number;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", phone_number, null));
                startActivity(Intent.createChooser(intent, "شماره گیری با : "));
            }
        });
        // Three columns, scrolling vertically and not reversed.
        layoutManager5 = new GridLayoutManager(ctx, 3, GridLayoutManager.VERTICAL, false);
        rec5.setLayoutManager(layoutManager5);
        // The first tab is the default: its adapter is shown, and the lines below give its button
        // the selected style, matching what tapping p1_btn does.
        rec5.setAdapter(adapter_p1);

        p1_btn.setBackgroundResource(R.drawable.border_square_filled);
        p2_btn.setBackgroundResource(R.drawable.border_square);
        p3_btn.setBackgroundResource(R.drawable.border_square);
        p4_btn.setBackgroundResource(R.drawable.border_square);
        p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        rec5.setAdapter(adapter_p1);

        G.first.getPhones().size();
    }
}
