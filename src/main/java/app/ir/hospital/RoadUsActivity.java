/*
 * Shows a fixed page of route directions. onCreate sets the title bar text, wires the back button,
 * then fills eight route description views (r1 to r8) and eight heading views (t1 to t8) with
 * hard-coded Persian text, colour, size and typeface. The heading numbers restart at t3, t6 and
 * t8, so the text reads as four separate lists of routes of two, three, two and one entries. The
 * on-screen back button and the system back key both end in onBackPressed, which plays a reverse
 * transition.
 */
package app.ir.hospital;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RoadUsActivity extends BaseActivity {


    /**
     * Description views, one per route; each gets the same dark grey hex colour, 15sp size and the
     * sansmedium typeface.
     */
    TextView routeText1, routeText2, routeText3, routeText4,
            routeText5, routeText6, routeText7, routeText8;

    /**
     * Heading views paired with the descriptions; each gets the red colour resource, 14sp size and
     * the sansbold typeface.
     */
    TextView routeTitle1, routeTitle2, routeTitle3, routeTitle4,
            routeTitle5, routeTitle6, routeTitle7, routeTitle8;


    /**
     * The activity itself as a Context, used only to resolve the red colour resource for the
     * headings.
     */
    Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it those lookups return
        // null and the first setText call throws.
        setContentView(R.layout.activity_road_us);

//tab
        TextView tab = findViewById(R.id.tab);
        tab.setText("مسیر های منتهی به بیمارستان محلاتی تبریز");
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setTypeface(G.sansbold);


//back
        ImageButton back = findViewById(R.id.back);

        // Sends the toolbar button through onBackPressed so it gets the same closing animation as
        // the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Each view is filled on its own, so the order of these blocks does not change what the
        // screen shows.
        routeText1 = findViewById(R.id.r1);
        routeText1.setText("سامانه اتوبوس های تندرو (BRT) مسیر میدان راه آهن – میدان بسیج، ایستگاه بیمارستان شهید محلاتی");
        routeText1.setTextColor(Color.parseColor("#424242"));
        routeText1.setTextSize(15);
        routeText1.setTypeface(G.sansmedium);

        routeText2 = findViewById(R.id.r2);
        routeText2.setText("اتوبوس های آبرسان – نصف راه، میدان نصف راه، به طرف میدان ساعت، بیمارستان شهید محلاتی");
        routeText2.setTextColor(Color.parseColor("#424242"));
        routeText2.setTextSize(15);
        routeText2.setTypeface(G.sansmedium);

        routeTitle1 = findViewById(R.id.t1);
        routeTitle1.setText("مسیر شماره 1 :");
        // ContextCompat.getColor resolves the colour resource on every API level; the body colour
        // is a fixed hex string and needs no resource lookup.
        routeTitle1.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle1.setTextSize(14);
        routeTitle1.setTypeface(G.sansbold);

        routeTitle2 = findViewById(R.id.t2);
        routeTitle2.setText("مسیر شماره 2 :");
        routeTitle2.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle2.setTextSize(14);
        routeTitle2.setTypeface(G.sansbold);


        routeText3 = findViewById(R.id.r3);
        routeText3.setText("از میدان آبرسان، تاکسی های آبرسان – نصف راه، میدان نصف راه، به طرف میدان ساعت، بیمارستان شهید محلاتی");
        routeText3.setTextColor(Color.parseColor("#424242"));
        routeText3.setTextSize(15);
        routeText3.setTypeface(G.sansmedium);

        routeText4 = findViewById(R.id.r4);
        routeText4.setText("از میدان راه آهن، تاکسی های راه آهن – نصف راه، میدان نصف راه، به طرف میدان ساعت، بیمارستان شهید محلاتی تبریز");
        routeText4.setTextColor(Color.parseColor("#424242"));
        routeText4.setTextSize(15);
        routeText4.setTypeface(G.sansmedium);

        routeText5 = findViewById(R.id.r5);
        routeText5.setText("از میدان آذربایجان، تاکسی های میدان آذربایجان – نصف راه، میدان نصف راه، به طرف میدان ساعت، بیمارستان شهید محلاتی تبریز");
        routeText5.setTextColor(Color.parseColor("#424242"));
        routeText5.setTextSize(15);
        routeText5.setTypeface(G.sansmedium);


        routeTitle3 = findViewById(R.id.t3);
        // Numbering restarts at 1 here: t3, t4 and t5 form the second list, with three routes.
        routeTitle3.setText("مسیر شماره 1 :");
        routeTitle3.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle3.setTextSize(14);
        routeTitle3.setTypeface(G.sansbold);

        routeTitle4 = findViewById(R.id.t4);
        routeTitle4.setText("مسیر شماره 2 :");
        routeTitle4.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle4.setTextSize(14);
        routeTitle4.setTypeface(G.sansbold);

        routeTitle5 = findViewById(R.id.t5);
        routeTitle5.setText("مسیر شماره 3 :");
        routeTitle5.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle5.setTextSize(14);
        routeTitle5.setTypeface(G.sansbold);


        routeText6 = findViewById(R.id.r6);
        routeText6.setText("پایانه مسافربری قدیم تبریز (میدان آذربایجان) – نصف راه، به طرف میدان ساعت، بیمارستان شهید محلاتی تبریز");
        routeText6.setTextColor(Color.parseColor("#424242"));
        routeText6.setTextSize(15);
        routeText6.setTypeface(G.sansmedium);

        routeText7 = findViewById(R.id.r7);
        routeText7.setText("پایانه مسافربری جدید تبریز(منظریه) – تقاطع حافظ، نصف راه، کوی بیمارستان شهید محلاتی تبریز");
        routeText7.setTextColor(Color.parseColor("#424242"));
        routeText7.setTextSize(15);
        routeText7.setTypeface(G.sansmedium);


        routeTitle6 = findViewById(R.id.t6);
        // The third list starts here and holds two routes, t6 and t7.
        routeTitle6.setText("مسیر شماره 1 :");
        routeTitle6.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle6.setTextSize(14);
        routeTitle6.setTypeface(G.sansbold);

        routeTitle7 = findViewById(R.id.t7);
        routeTitle7.setText("مسیر شماره 2 :");
        routeTitle7.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle7.setTextSize(14);
        routeTitle7.setTypeface(G.sansbold);


        routeText8 = findViewById(R.id.r8);
        routeText8.setText("فرودگاه بین المللی شهید مدنی تبریز، میدان آذربایجان، نصف راه، به طرف میدان ساعت، بیمارستان شهید محلاتی تبریز");
        routeText8.setTextColor(Color.parseColor("#424242"));
        routeText8.setTextSize(15);
        routeText8.setTypeface(G.sansmedium);


        routeTitle8 = findViewById(R.id.t8);
        // t8 is the only route in the last list, so it is numbered 1 as well.
        routeTitle8.setText("مسیر شماره 1 :");
        routeTitle8.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        routeTitle8.setTextSize(14);
        routeTitle8.setTypeface(G.sansbold);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation override has to come right after the finish done by super.onBackPressed;
        // the two animation resources then replace the default transition for this close.
        overridePendingTransition(R.anim.open_translate_back, R.anim.hide_activity_back);
    }
}
