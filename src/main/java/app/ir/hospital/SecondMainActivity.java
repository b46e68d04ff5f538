package app.ir.hospital;

import adapter.row_drawer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.glide.slider.library.SliderLayout;
import com.google.android.material.navigation.NavigationView;

import data.model.DataMenu;

/**
 * This is the home screen activity. It inflates the main layout, wires every service, information
 * and guide tile, and then builds the splash and navigation drawer.
 */
public class SecondMainActivity extends BaseActivity {

    /**
     * ctx is captured here because inside the anonymous OnClickListener classes below, "this"
     * refers to the listener, not the activity. The Intent constructors and ContextCompat.getColor
     * need the activity as their Context. The field initializer runs after the Activity
     * constructor chain, so it already holds the finished instance.
     */
    Context ctx = this;
    /**
     * The adapter, drawer and menu model are static. They are shared across all instances of this
     * activity, and other code can reach them without holding a reference to an instance.
     */
    public static row_drawer adapterMenu;
    TextView msg, reload, action;
    RelativeLayout rel2;
    NestedScrollView nestedScrollView;
    PopupWindow windowSplash;
    RecyclerView.LayoutManager layoutManager_menu;
    int width, height;
    public static DrawerLayout drawerlayout;
    /**
     * dataMenu is created once, when the class loads. Every instance of the activity reads and
     * writes the same DataMenu object.
     */
    public static DataMenu dataMenu = new DataMenu();
    NavigationView navigationView;
    RecyclerView drawer_setting;
    SliderLayout mDemoSlider;
    LinearLayout wrapper, root;
    /**
     * tab is passed to popupContent and popupImage from inside the click handlers. The listeners
     * read the field when the click happens, not when they are bound. The value used is whatever
     * tab holds at that moment, and it is null until something assigns it.
     */
    public TextView tab;
    ImageView banner_map, banner_visit, banner1, banner2, banner3, banner4, banner5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_second);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nest_scrollview);
        // setFillViewport(true) makes the scroll view stretch its child to at least the visible
        // height. Without it, short content would leave the layout's background and bottom-aligned
        // views collapsed at the top.
        nestedScrollView.setFillViewport(true);
        // setUpServiceView runs after setContentView, because every findViewById in it would
        // return null before the layout is inflated. The listeners only read the field tab when
        // clicked, so this call does not depend on setupViews having run first.
        setUpServiceView();
        setupViews();
        setUpSplash();
        setupDrawer();

    }


    // Binds the home screen's service, information and guide entries to their click handlers,
    // which open web pages, other activities or popups.
    private void setUpServiceView() {
        // Every entry below follows the same pattern. The entry's TextView and its matching image
        // get identical click behaviour. Any change to a destination, title or extra must be made
        // in both listeners, or tapping the label and tapping the icon will behave differently.
        String str;
        TextView service1_btn = (TextView) findViewById(R.id.service1_btn);
        service1_btn.setTypeface(G.sansbold);
        // ContextCompat.getColor resolves the colour resource against ctx's theme on newer API
        // levels and falls back to the plain resource lookup on older ones. This lets the same
        // call work across all supported versions.
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        // The one-argument setTextSize takes scaled pixels, so 14 here follows the user's
        // font-size setting rather than being a fixed pixel size.
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آنلاین");
        str = "پذیرش آنلاین";
        // Anonymous classes may capture only final or effectively final locals. str is reassigned
        // for every entry, so each label is copied into its own final local before the listeners
        // capture it. Without the copy, this would not compile.
        final String finalStr = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr, "https://www.hospital.example/app/reception");
            }
        });
        findViewById(R.id.service1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr, "https://www.hospital.example/app/reception");
            }
        });

        service1_btn = (TextView) findViewById(R.id.service2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آنلاین mri");
        str = "پذیرش آنلاین mri";
        final String finalStr2 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl("پذیرش آنلاین", "http://old.hospital.example:8084/Receptionmri");
            }
        });
        findViewById(R.id.service2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr2, "http://old.hospital.example:8084/Receptionmri");
            }
        });

        service1_btn = (TextView) findViewById(R.id.service3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("خدمات پوست و گوش");
        str = "خدمات پوست و گوش";
        // Both copies hold the same string, one for the button listener and one for the image
        // listener. They are interchangeable, and one local would serve both. If the label
        // changes, only str needs editing, because both copies follow it.
        final String finalStr3 = str;
        final String finalStr4 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr3, "https://www.hospital.example/clinic");
            }
        });
        findViewById(R.id.service3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr4, "https://www.hospital.example/clinic");
            }
        });
        service1_btn = (TextView) findViewById(R.id.service4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("جواب دهی آزمایش");
        str = "جواب دهی آزمایش ";
        final String finalStr5 = str;
        final String finalStr6 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title extra carries the label text into the next screen. The receiving
                // activity sees extras only under these exact key strings, so renaming "title" or
                // "type" here breaks the hand-off unless the receiver is changed to match.
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", finalStr5);
                // "lab" selects the laboratory mode of FetchAnsweActivity. The service7 entry
                // opens the same activity with "radio", so this type string is the only thing that
                // distinguishes the two result screens.
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        findViewById(R.id.service4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", finalStr6);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.service5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("برنامه پزشکان");
        str = "برنامه پزشکان";
        final String finalStr7 = str;
        final String finalStr8 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CalendarActivity.class);
                intent.putExtra("title", finalStr7);
                startActivity(intent);
            }
        });
        findViewById(R.id.service5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CalendarActivity.class);
                intent.putExtra("title", finalStr8);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.service6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("مرخصی پزشکان");
        str = "مرخصی پزشکان";
        final String finalStr9 = str;
        final String finalStr10 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, LeavesActivity.class);
                intent.putExtra("title", finalStr9);
                startActivity(intent);
            }
        });
        findViewById(R.id.service6_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, LeavesActivity.class);
                intent.putExtra("title", finalStr10);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.service7_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        // The label contains "\n" to split it over two lines on the home grid. The title string
        // passed onward has no line break, so the next screen's header shows it on one line.
        service1_btn.setText("جواب دهی \nmri-ct scan");
        str = "جواب دهی mri-ct scan";
        final String finalStr11 = str;
        final String finalStr12 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", finalStr11);
                // "radio" is passed where the lab-result entry passes "lab". Both open
                // FetchAnsweActivity, and the type extra is what tells the shared activity which
                // kind of result to fetch.
                intent.putExtra("type", "radio");
                startActivity(intent);
            }
        });
        findViewById(R.id.service7_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", finalStr12);
                intent.putExtra("type", "radio");
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.service8_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آزمایش");
        str = "پذیرش آزمایش";
        final String finalStr13 = str;
        final String finalStr14 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReceptionLabActivity also receives type "lab", the same value the lab-result
                // entry uses. Keep both strings identical if the receivers compare against a
                // shared value.
                Intent intent = new Intent(ctx, ReceptionLabActivity.class);
                intent.putExtra("title", finalStr13);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        findViewById(R.id.service8_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ReceptionLabActivity.class);
                intent.putExtra("title", finalStr14);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.service9_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش mri");
        str = "پذیرش mri";
        final String finalStr15 = str;
        final String finalStr16 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ReceptionMriActivity.class);
                intent.putExtra("title", finalStr15);
                startActivity(intent);
            }
        });
        findViewById(R.id.service9_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ReceptionMriActivity.class);
                intent.putExtra("title", finalStr16);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.service10_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("لغو پذیرش آنلاین");
        str = "لغو پذیرش آنلاین";
        final String finalStr17 = str;
        final String finalStr18 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CancelReceptionActivity.class);
                intent.putExtra("title", finalStr17);
                startActivity(intent);
            }
        });
        findViewById(R.id.service10_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CancelReceptionActivity.class);
                intent.putExtra("title", finalStr18);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.more1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("بخش گالری");
        str = "بخش گالری";
        final String finalStr19 = str;
        final String finalStr20 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreGalleryActivity.class);
                intent.putExtra("title", finalStr19);
                startActivity(intent);
            }
        });
        findViewById(R.id.more1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreGalleryActivity.class);
                intent.putExtra("title", finalStr20);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.more2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("بخش ویدیو");
        str = "بخش ویدیو";
        final String finalStr21 = str;
        final String finalStr22 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreVideoActivity.class);
                intent.putExtra("title", finalStr21);
                startActivity(intent);
            }
        });
        findViewById(R.id.more2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreVideoActivity.class);
                intent.putExtra("title", finalStr22);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.more3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("بیمه های طرف قرارداد");
        str = "بیمه های طرف قرارداد";
        final String finalStr23 = str;
        final String finalStr24 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, InsuranceActivity.class);
                intent.putExtra("title", finalStr23);
                startActivity(intent);
            }
        });
        findViewById(R.id.more3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, InsuranceActivity.class);
                intent.putExtra("title", finalStr24);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.more4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("خطوط ارتباطی");
        str = "خطوط ارتباطی";
        final String finalStr25 = str;
        final String finalStr26 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PhoneActivity.class);
                intent.putExtra("title", finalStr25);
                startActivity(intent);
            }
        });
        findViewById(R.id.more4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PhoneActivity.class);
                intent.putExtra("title", finalStr26);
                startActivity(intent);
            }
        });
        service1_btn = (TextView) findViewById(R.id.more5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("رضایت سنجی ها");
        // This entry opens a dialog instead of an activity, so no title string is prepared.
        // showSatisfactionDialog takes no arguments.
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSatisfactionDialog();
            }
        });
        findViewById(R.id.more5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSatisfactionDialog();
            }
        });
        service1_btn = (TextView) findViewById(R.id.more6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        // This entry also shows a dialog without a title argument, so there is no str or final
        // copy here either.
        service1_btn.setText("واحد ها و بخش ها");
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSectionDialog();
            }
        });
        findViewById(R.id.more6_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSectionDialog();
            }
        });

        service1_btn = (TextView) findViewById(R.id.about1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("معرفی بیمارستان");
        str = "معرفی بیمارستان";
        final String finalStr31 = str;
        final String finalStr32 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Url.base is concatenated directly with a path that starts with "/". The base
                // must therefore not end in "/", or the request path will contain a double slash.
                // All the about entries except the last use this same form.
                showWebUrl(finalStr31, Url.base+"/app/hospital/introduction");
            }
        });
        findViewById(R.id.about1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr32, Url.base+"/app/hospital/introduction");
            }
        });

        service1_btn = (TextView) findViewById(R.id.about2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("افتخارات");
        str = "افتخارات";
        final String finalStr33 = str;
        final String finalStr34 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr33, Url.base+"/app/hospital/honors");
            }
        });
        findViewById(R.id.about2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr34, Url.base+"/app/hospital/honors");
            }
        });

        service1_btn = (TextView) findViewById(R.id.about3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("مسیر های دسترسی");
        str = "مسیر های دسترسی";
        final String finalStr35 = str;
        final String finalStr36 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr35, Url.base+"/app/hospital/roads");
            }
        });
        findViewById(R.id.about3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr36, Url.base+"/app/hospital/roads");
            }
        });

        service1_btn = (TextView) findViewById(R.id.about4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("منشور حقوق بیمار");
        str = "منشور حقوق بیمار";
        final String finalStr37 = str;
        final String finalStr38 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr37, Url.base+"/app/hospital/humanity");
            }
        });
        findViewById(R.id.about4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(finalStr38, Url.base+"/app/hospital/humanity");
            }
        });

        service1_btn = (TextView) findViewById(R.id.about5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("رسالت ها و ارزشها");
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is passed as a literal here rather than through str. Changing the
                // label text above does not change the title shown on the web page.
                showWebUrl("رسالت ها وارزش ها", Url.base+"/app/hospital/apostolate");
            }
        });
        findViewById(R.id.about5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl("رسالت ها وارزش ها", Url.base+"/app/hospital/apostolate");
            }
        });

        service1_btn = (TextView) findViewById(R.id.about6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("مسیر یابی در نقشه");
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.about6_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        service1_btn = (TextView) findViewById(R.id.guide1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش اینترنتی");
        str = "پذیرش اینترنتی";
        final String finalStr43 = str;
        final String finalStr44 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help text is inline and is repeated word for word in the image listener
                // below. An edit to one copy has to be repeated in the other. Items are separated
                // by "\n\n" so popupContent shows a blank line between bullets.
                popupContent(finalStr43, "◉ امکان نوبت دهی اینترنتی فقط برای فردا مقدور می باشد (*مهم*)\n\n" +
                        "◉ ضروری است، نوبت دهی اینترنتی صرفاً با مشخّصات و اطّلاعات منطبق با دفترچه بیمه بیمار انجام شود(حتی نوزادان\n\n" +
                        "◉ در صورت لغو نوبت از سوی درمانگاه (مرخّصی پزشک و...)چنانچه پیامک های تبلیفاتی شما فعال باشد, به شماره موبایل ثبت شده در قسمت تکمیل اطلاعات، فقط پیام کوتاه ارسال می شود\n\n" +
                        "◉ دقت کنید که نوع و اطلاعات درخواستی بیمه را درست انتخاب نمایید؛ در غير اينصورت، بيمارستان مسئوليتي در قبال پذيرش شما نخواهد داشت\n\n" +
                        "◉ پس از ثبت نهایی و دریافت کد مشخصه ، هنگام مراجعه به درمانگاه به یکی از پذیرش های درمانگاه مراجعه نمایید\n\n" +
                        "◉ قابل توجه بیمه شدگان تامین اجتماعی و خدمات درمانی : با توجه به ابلاغ سازمان تامین اجتماعی و خدمات درمانی مبنی بر دریافت استحقاق درمان از آن سازمان پذیرش قطعی شما منوط به تایید بیمارستان است\n\n" +
                        "◉ نوبت دهی برای خدمات غیر از ویزیت (مثل ختنه،بینایی سنجی،شنوایی سنجی،سونوگرافی و ویزیت روانپزشک برای بار اول ...) فقط حضوری می باشد\n\n" +
                        "◉ برای مشاهده برنامه پزشکان به قسمت برنامه پزشکان مراجعه نمایید", tab);
            }
        });
        findViewById(R.id.guide1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the second copy of the online-reception guide text. It must stay
                // identical to the button's copy so that both taps show the same popup.
                popupContent(finalStr44, "◉ امکان نوبت دهی اینترنتی فقط برای فردا مقدور می باشد (*مهم*)\n\n" +
                        "◉ ضروری است، نوبت دهی اینترنتی صرفاً با مشخّصات و اطّلاعات منطبق با دفترچه بیمه بیمار انجام شود(حتی نوزادان\n\n" +
                        "◉ در صورت لغو نوبت از سوی درمانگاه (مرخّصی پزشک و...)چنانچه پیامک های تبلیفاتی شما فعال باشد, به شماره موبایل ثبت شده در قسمت تکمیل اطلاعات، فقط پیام کوتاه ارسال می شود\n\n" +
                        "◉ دقت کنید که نوع و اطلاعات درخواستی بیمه را درست انتخاب نمایید؛ در غير اينصورت، بيمارستان مسئوليتي در قبال پذيرش شما نخواهد داشت\n\n" +
                        "◉ پس از ثبت نهایی و دریافت کد مشخصه ، هنگام مراجعه به درمانگاه به یکی از پذیرش های درمانگاه مراجعه نمایید\n\n" +
                        "◉ قابل توجه بیمه شدگان تامین اجتماعی و خدمات درمانی : با توجه به ابلاغ سازمان تامین اجتماعی و خدمات درمانی مبنی بر دریافت استحقاق درمان از آن سازمان پذیرش قطعی شما منوط به تایید بیمارستان است\n\n" +
                        "◉ نوبت دهی برای خدمات غیر از ویزیت (مثل ختنه،بینایی سنجی،شنوایی سنجی،سونوگرافی و ویزیت روانپزشک برای بار اول ...) فقط حضوری می باشد\n\n" +
                        "◉ برای مشاهده برنامه پزشکان به قسمت برنامه پزشکان مراجعه نمایید", tab);
            }
        });

        service1_btn = (TextView) findViewById(R.id.guide2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش حضوری");
        str = "پذیرش حضوری";
        final String finalStr45 = str;
        final String finalStr46 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guide uses single "\n" separators, so its bullets appear on consecutive
                // lines with no blank line between them, unlike the online-reception guide.
                popupContent(finalStr45, "◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح\n" +
                        "◉ مراجعه به پذیرش درمانگاه جهت اخذ نوبت\n" +
                        "◉ مراحعه به دستگاههای کارت خوان کش لس جهت پرداخت کارتی و یا مراجعه به صندوق مرکزی جهت پرداخت نقدی\n" +
                        "◉ مراجعه به درمانگاه پزشک مربوطه راس ساعت ویزیت پزشک", tab);
            }
        });
        findViewById(R.id.guide2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(finalStr46, "◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح\n" +
                        "◉ مراجعه به پذیرش درمانگاه جهت اخذ نوبت\n" +
                        "◉ مراحعه به دستگاههای کارت خوان کش لس جهت پرداخت کارتی و یا مراجعه به صندوق مرکزی جهت پرداخت نقدی\n" +
                        "◉ مراجعه به درمانگاه پزشک مربوطه راس ساعت ویزیت پزشک", tab);
            }
        });


        service1_btn = (TextView) findViewById(R.id.guide3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش تلفنی");
        str = "پذیرش تلفنی";
        final String finalStr47 = str;
        final String finalStr48 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(finalStr47, "◉ پذیرش تلفنی فقط در ساعات اداری دایر می باشد\n" +
                        "◉ تماس با شماره 4 رقمی 5550 از تلفن ثابت و یا 5550-000 از طریق موبایل\n" +
                        "◉ ارتباط با اپراتور نوبت دهی تلفنی و اخذ نوبت برای پزشک مربوطه\n" +
                        "◉ مراجعه به بیمارستان راس ساعت ویزیت پزشک\n" +
                        "◉ پرداخت هزینه به صورت کارتی و از طریق کش لس و یا به صورت نقدی از طریق صندوق مرکزی\n" +
                        "◉ مراجعه به درمانگاه پزشک", tab);
            }
        });
        findViewById(R.id.guide3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(finalStr48, "◉ پذیرش تلفنی فقط در ساعات اداری دایر می باشد\n" +
                        "◉ تماس با شماره 4 رقمی 5550 از تلفن ثابت و یا 5550-000 از طریق موبایل\n" +
                        "◉ ارتباط با اپراتور نوبت دهی تلفنی و اخذ نوبت برای پزشک مربوطه\n" +
                        "◉ مراجعه به بیمارستان راس ساعت ویزیت پزشک\n" +
                        "◉ پرداخت هزینه به صورت کارتی و از طریق کش لس و یا به صورت نقدی از طریق صندوق مرکزی\n" +
                        "◉ مراجعه به درمانگاه پزشک", tab);
            }
        });

        service1_btn = (TextView) findViewById(R.id.guide4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش بستری");
        str = "پذیرش بستری";
        final String finalStr49 = str;
        final String finalStr50 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the blank line between bullets is built as "\n" + "\n" + "\n" across the
                // concatenation. The result is the same spacing as "\n\n" in the first guide. The
                // text is duplicated in the image listener that follows.
                popupContent(finalStr49, "◉در هنگام بستری به همراه داشتن دستور پزشک ، شناسنامه ، کارت ملی بیمار و برخی موارد همسر بیمار الزامی می باشد.\n" +
                        "\n" +
                        "◉همراه داشتن کپی از برگه صفحه اول دفترچه بیمه الزامی می باشد.\n" +
                        "\n" +
                        "◉برای فرزندان دختر نیروهای مسلح از سن 15 سالگی به بالا یا فرزندان مطلقه که مجددا تحت پوشش بیمه پدر می باشند داشتن شناسنامه الزامی می باشد.\n" +
                        "\n" +
                        "◉برای فرزندان پسر نیروهای مسلح از سن 22 تا 25 سالگی در صورت اشتغال به تحصیل ، گواهی اشتغال به تحصیل الزامی می باشد.\n" +
                        "\n" +
                        "◉برای بیماران نیروهای مسلح بالای 2 سال داشتن عکس دفترچه الزامی می باشد.\n" +
                        "\n" +
                        "◉در کلیه موارد بستری افراد زیر 18 سال ( اعم از جراحی و داخلی ) حضور پدر یا قیم قانونی به همراه شناسنامه الزامی می باشد.\n" +
                        "\n" +
                        "◉جهت بیماران وظیفه ، داشتن گواهی اشتغال به خدمت از یگان خدمتی الزامی می باشد.\n" +
                        "\n" +
                        "◉جهت انجام اعمال سیتوپلاستی ، ماستوپکسی ، ژنیکوماستی تایید بیمه نیروی مسلح قبل از بستری ضروری می باشد.\n" +
                        "\n" +
                        "◉جهت اعمال جراحی نظیر برداشتن رحم ، برداشتن پستان ، بستن لوله های رحم و جراحی های زیبایی (ساکشن ، آبدومینوپلاستی ، پرینوپلاستی ، رینوپلاستی و سایر موارد) حضور همسر به همراه شناسنامه همسر و بیمار الزامی می باشد.\n" +
                        "\n" +
                        "◉برای ایمنی شما ، ممکن است در هر مرحله از شما بخواهیم نام ، نام خانوادگی ، نام پدر و تاریخ تولد خودتان را برای ما بگویید . همچنین در بدو ورود پذیرش ، دستبند شناسایی به مچ دست شما نصب می شود که می باید در نگهداری آن تا پایان دوره درمان در بیمارستان کوشا باشید.", tab);
            }
        });
        findViewById(R.id.guide4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(finalStr50, "◉در هنگام بستری به همراه داشتن دستور پزشک ، شناسنامه ، کارت ملی بیمار و برخی موارد همسر بیمار الزامی می باشد.\n" +
                        "\n" +
                        "◉همراه داشتن کپی از برگه صفحه اول دفترچه بیمه الزامی می باشد.\n" +
                        "\n" +
                        "◉برای فرزندان دختر نیروهای مسلح از سن 15 سالگی به بالا یا فرزندان مطلقه که مجددا تحت پوشش بیمه پدر می باشند داشتن شناسنامه الزامی می باشد.\n" +
                        "\n" +
                        "◉برای فرزندان پسر نیروهای مسلح از سن 22 تا 25 سالگی در صورت اشتغال به تحصیل ، گواهی اشتغال به تحصیل الزامی می باشد.\n" +
                        "\n" +
                        "◉برای بیماران نیروهای مسلح بالای 2 سال داشتن عکس دفترچه الزامی می باشد.\n" +
                        "\n" +
                        "◉در کلیه موارد بستری افراد زیر 18 سال ( اعم از جراحی و داخلی ) حضور پدر یا قیم قانونی به همراه شناسنامه الزامی می باشد.\n" +
                        "\n" +
                        "◉جهت بیماران وظیفه ، داشتن گواهی اشتغال به خدمت از یگان خدمتی الزامی می باشد.\n" +
                        "\n" +
                        "◉جهت انجام اعمال سیتوپلاستی ، ماستوپکسی ، ژنیکوماستی تایید بیمه نیروی مسلح قبل از بستری ضروری می باشد.\n" +
                        "\n" +
                        "◉جهت اعمال جراحی نظیر برداشتن رحم ، برداشتن پستان ، بستن لوله های رحم و جراحی های زیبایی (ساکشن ، آبدومینوپلاستی ، پرینوپلاستی ، رینوپلاستی و سایر موارد) حضور همسر به همراه شناسنامه همسر و بیمار الزامی می باشد.\n" +
                        "\n" +
                        "◉برای ایمنی شما ، ممکن است در هر مرحله از شما بخواهیم نام ، نام خانوادگی ، نام پدر و تاریخ تولد خودتان را برای ما بگویید . همچنین در بدو ورود پذیرش ، دستبند شناسایی به مچ دست شما نصب می شود که می باید در نگهداری آن تا پایان دوره درمان در بیمارستان کوشا باشید.", tab);
            }
        });


        service1_btn = (TextView) findViewById(R.id.guide5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آنژیوگرافی");
        str = "پذیرش آنژیوگرافی";
        final String finalStr51 = str;
        final String finalStr52 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the longest inline text on the screen, and it is repeated in full in the
                // image listener. Any wording change has to be made in both string literals.
                popupContent(finalStr51, "◉ با در دست داشتن دستور بستری در روزهای کاری و غیرتعطیل و ترجیحاً شیفت صبح به بخش آنژیوگرافی واقع در طبقه دوم ساختمان الف مراجعه نمایید.\n" +
                        "\n" +
                        "◉ منشی بخش طبق دستور بستری پزشک و با توجه به وضعیت بیمار (اورژانسی و غیراورژانسی) ودرخواست پزشک معالج نوبت دهی می کند.\n" +
                        "\n" +
                        "◉ در تاریخ تعیین شده ساعت 8 صبح با واحد پذیرش (شماره تماس 05550000000 ) تماس گرفته و زمان حضور خود در واحد پذیرش را جویا شوید .\n" +
                        "\n" +
                        "◉ بیمارانی که جهت نوبت دهی مراجعه کرده اند و شرایط انتظار تا اولین روزکاری پزشک خود را ندارند به درمانگاه قلب معرفی شده و در صورت تایید عدم انتظار ؛ در لیست آنکالی اینترونشن همان روزبستری و آنژیو خواهند شد.\n" +
                        "\n" +
                        "◉ جهت تشکیل پرونده به واحد پذیرش واقع در طبقه همکف ساختمان اصلی بستری مراجعه نمایید.\n" +
                        "\n" +
                        "◉ در واحد پذیرش در صورتی که بیمه تکمیلی ندارید و بیمه پایه شما بیمه ای به جز بیمه خدمات درمانی نیروهای مسلح باشد ، وجه علی الحساب در واحد پذیرش از شما اخذ و قبض ضمیمه پرونده می گردد.\n" +
                        "\n" +
                        "◉ توجه داشته باشید هزینه پرداختی هزینه علی الحساب می باشد و هزینه نهایی در زمان ترخیص و پس از انجام شدن کلیه اقدامات (آزمایشات، تست های تشخیصی، تعداد روز بستری و ...) مشخص خواهد شد.\n" +
                        "\n" +
                        "◉ اگر بیمه تکمیلی دارید در واحد پذیرش اطلاع دهید. معرفی نامه بیمه تکمیلی به صورت آنلاین توسط واحد پذیرش دریافت و ضمیمه پرونده می گردد. در صورتی که سیستم قطع باشد بیمار بستری شده تا روز ترخیص اقدامات جهت دریافت بیمه نامه از طرف پذیرش انجام خواهد شد. اگر به هر دلیلی قطعی سیستم طول کشید و امکان دریافت معرفی نامه فراهم نشد واحد ترخیص صورتحساب و قبض دریافتی و معرفی نامه جهت دریافت مبلغ از بیمه تکمیلی را هنگام ترخیص به شما ارائه خواهد داد تا هزینه خود را از بیمه تکمیلی دریافت کنید.\n" +
                        "\n" +
                        "◉ پس از تشکیل پرونده بیمار همراه با رابط و پرونده به بخش منتقل می شود.\n" +
                        "\n" +
                        "◉ در بخش پرستار آمادگی های قبل از آنژیوگرافی و آموزش های لازم را به بیمار ارائه خواهد داد.\n" +
                        "\n" +
                        "◉ در بخش از شما نوار قلبی اخذ می شود ، نمونه خون جهت انجام آزمایشات درخواستی پزشک اخذ خواهد شد،تمامی مدارک قبلی خود (اکو، تست ورزش ، اسکن هسته ای،مدارک و CD آنژیوگرافی قبلی، داروهای مصرفی و دفترچه بیمه) تحویل بخش دهید.\n" +
                        "\n" +
                        "◉ به دلیل بستری بیمار یک روز قبل از آنژیوگرافی در بخش، مدت زمان ناشتایی و زمان شروع آن ،نحوه مصرف داروهای شخصی و تمیز کردن موهای زائد محل عمل در بخش به شما توضیح داده می شود.\n" +
                        "\n" +
                        "◉ هر پزشک در زمان خاصی از روز در اتاق عمل حاضر می شود شاید زمان حضور پزشک شما بعد از ظهر باشد لطفاً جهت مراجعه به آنژیوگرافی عجله نکنید و صبور باشید.\n" +
                        "\n" +
                        "◉ هنگام فراخوان شما به بخش آنژیوگرافی از خالی بودن مثانه خود مطمئن شوید ، با آرامش خود به همراهان نیز آرامش دهید ، زمان آنژیوگرافی و مدت زمان حضور شما در ریکاوری بسته به شرایط بخش ، سایر بیماران (اورژانسی بودن ) غیرقابل پیش بینی می باشد لطفاً صبور باشید.\n" +
                        "\n" +
                        "◉ اگر آنژیوگرافی از دست شما انجام شد ، مچ بند شما در مدت 4 ساعت بسته به فشار شما به مرور توسط پرستار شما باز خواهد شد ، لطفاً از دستکاری آن خودداری نمایید.\n" +
                        "\n" +
                        "◉ اگر آنژیوگرافی از پای شما انجام شد ، حتماً کیسه شن به مدت 4 ساعت روی محل زخم بماند ، از بلند شدن و خم کردن پای آنژیو شده حداقل به مدت 6 ساعت (با هماهنگی با پرستار خود)خودداری نمایید و تا زمانی که در بخش به شما اجازه خروج از تخت را نداده اند از تخت خارج نشوید (حتی به دلیل مراجعه به سرویس بهداشتی)\n" +
                        "\n" +
                        "◉ هنگام ترخیص به توصیه های پزشک و پرستار خود با دقت گوش دهید. نحوه استفاده از داروهای پس از آنژیوگرافی، تاریخ مراجعه به مطب و نحوه مراقبت از خود به شما توضیح داده می شود.\n" +
                        "\n" +
                        "◉ پس از طی مرحله اولیه ترخیص منشی بخش همراه شما را فراخوانده و به واحد ترخیص معرفی می کند ، در واحد ترخیص پس از تسویه حساب برگه ای به شما تحویل داده می شود، برگه را به بخش تحویل داده و از بخش مرخص می شوید.", tab);
            }
        });
        findViewById(R.id.guide5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(finalStr52, "◉ با در دست داشتن دستور بستری در روزهای کاری و غیرتعطیل و ترجیحاً شیفت صبح به بخش آنژیوگرافی واقع در طبقه دوم ساختمان الف مراجعه نمایید.\n" +
                        "\n" +
                        "◉ منشی بخش طبق دستور بستری پزشک و با توجه به وضعیت بیمار (اورژانسی و غیراورژانسی) ودرخواست پزشک معالج نوبت دهی می کند.\n" +
                        "\n" +
                        "◉ در تاریخ تعیین شده ساعت 8 صبح با واحد پذیرش (شماره تماس 05550000000 ) تماس گرفته و زمان حضور خود در واحد پذیرش را جویا شوید .\n" +
                        "\n" +
                        "◉ بیمارانی که جهت نوبت دهی مراجعه کرده اند و شرایط انتظار تا اولین روزکاری پزشک خود را ندارند به درمانگاه قلب معرفی شده و در صورت تایید عدم انتظار ؛ در لیست آنکالی اینترونشن همان روزبستری و آنژیو خواهند شد.\n" +
                        "\n" +
                        "◉ جهت تشکیل پرونده به واحد پذیرش واقع در طبقه همکف ساختمان اصلی بستری مراجعه نمایید.\n" +
                        "\n" +
                        "◉ در واحد پذیرش در صورتی که بیمه تکمیلی ندارید و بیمه پایه شما بیمه ای به جز بیمه خدمات درمانی نیروهای مسلح باشد ، وجه علی الحساب در واحد پذیرش از شما اخذ و قبض ضمیمه پرونده می گردد.\n" +
                        "\n" +
                        "◉ توجه داشته باشید هزینه پرداختی هزینه علی الحساب می باشد و هزینه نهایی در زمان ترخیص و پس از انجام شدن کلیه اقدامات (آزمایشات، تست های تشخیصی، تعداد روز بستری و ...) مشخص خواهد شد.\n" +
                        "\n" +
                        "◉ اگر بیمه تکمیلی دارید در واحد پذیرش اطلاع دهید. معرفی نامه بیمه تکمیلی به صورت آنلاین توسط واحد پذیرش دریافت و ضمیمه پرونده می گردد. در صورتی که سیستم قطع باشد بیمار بستری شده تا روز ترخیص اقدامات جهت دریافت بیمه نامه از طرف پذیرش انجام خواهد شد. اگر به هر دلیلی قطعی سیستم طول کشید و امکان دریافت معرفی نامه فراهم نشد واحد ترخیص صورتحساب و قبض دریافتی و معرفی نامه جهت دریافت مبلغ از بیمه تکمیلی را هنگام ترخیص به شما ارائه خواهد داد تا هزینه خود را از بیمه تکمیلی دریافت کنید.\n" +
                        "\n" +
                        "◉ پس از تشکیل پرونده بیمار همراه با رابط و پرونده به بخش منتقل می شود.\n" +
                        "\n" +
                        "◉ در بخش پرستار آمادگی های قبل از آنژیوگرافی و آموزش های لازم را به بیمار ارائه خواهد داد.\n" +
                        "\n" +
                        "◉ در بخش از شما نوار قلبی اخذ می شود ، نمونه خون جهت انجام آزمایشات درخواستی پزشک اخذ خواهد شد،تمامی مدارک قبلی خود (اکو، تست ورزش ، اسکن هسته ای،مدارک و CD آنژیوگرافی قبلی، داروهای مصرفی و دفترچه بیمه) تحویل بخش دهید.\n" +
                        "\n" +
                        "◉ به دلیل بستری بیمار یک روز قبل از آنژیوگرافی در بخش، مدت زمان ناشتایی و زمان شروع آن ،نحوه مصرف داروهای شخصی و تمیز کردن موهای زائد محل عمل در بخش به شما توضیح داده می شود.\n" +
                        "\n" +
                        "◉ هر پزشک در زمان خاصی از روز در اتاق عمل حاضر می شود شاید زمان حضور پزشک شما بعد از ظهر باشد لطفاً جهت مراجعه به آنژیوگرافی عجله نکنید و صبور باشید.\n" +
                        "\n" +
                        "◉ هنگام فراخوان شما به بخش آنژیوگرافی از خالی بودن مثانه خود مطمئن شوید ، با آرامش خود به همراهان نیز آرامش دهید ، زمان آنژیوگرافی و مدت زمان حضور شما در ریکاوری بسته به شرایط بخش ، سایر بیماران (اورژانسی بودن ) غیرقابل پیش بینی می باشد لطفاً صبور باشید.\n" +
                        "\n" +
                        "◉ اگر آنژیوگرافی از دست شما انجام شد ، مچ بند شما در مدت 4 ساعت بسته به فشار شما به مرور توسط پرستار شما باز خواهد شد ، لطفاً از دستکاری آن خودداری نمایید.\n" +
                        "\n" +
                        "◉ اگر آنژیوگرافی از پای شما انجام شد ، حتماً کیسه شن به مدت 4 ساعت روی محل زخم بماند ، از بلند شدن و خم کردن پای آنژیو شده حداقل به مدت 6 ساعت (با هماهنگی با پرستار خود)خودداری نمایید و تا زمانی که در بخش به شما اجازه خروج از تخت را نداده اند از تخت خارج نشوید (حتی به دلیل مراجعه به سرویس بهداشتی)\n" +
                        "\n" +
                        "◉ هنگام ترخیص به توصیه های پزشک و پرستار خود با دقت گوش دهید. نحوه استفاده از داروهای پس از آنژیوگرافی، تاریخ مراجعه به مطب و نحوه مراقبت از خود به شما توضیح داده می شود.\n" +
                        "\n" +
                        "◉ پس از طی مرحله اولیه ترخیص منشی بخش همراه شما را فراخوانده و به واحد ترخیص معرفی می کند ، در واحد ترخیص پس از تسویه حساب برگه ای به شما تحویل داده می شود، برگه را به بخش تحویل داده و از بخش مرخص می شوید.", tab);

            }
        });
        service1_btn = (TextView) findViewById(R.id.guide6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("فلوچارت پذیرش");
        str = "فلوچارت پذیرش";
        final String finalStr53 = str;
        final String finalStr54 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupImage receives a drawable resource id rather than text. The flowchart is a
                // bundled image, so changing it means replacing the drawable, not editing code.
                popupImage(finalStr53, R.drawable.paziresh, tab);
            }
        });
        findViewById(R.id.guide6_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(finalStr54, R.drawable.paziresh, tab);
            }
        });

        service1_btn = (TextView) findViewById(R.id.guide7_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("فلوچارت ترخیص");
        str = "فلوچارت ترخیص";
        final String finalStr55 = str;
        final String finalStr56 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry shows the second flowchart drawable through the same popupImage path
                // as the admission chart above.
                popupImage(finalStr55, R.drawable.tarkhis, tab);
            }
        });
        findViewById(R.id.guide7_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(finalStr56, R.drawable.tarkhis, tab);
            }
        });

        service1_btn = (TextView) findViewById(R.id.guide8_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("فلوچارت رسیدگی به شکایات");
        str = "فلوچارت رسیدگی به شکایات";
        final String finalStr57 = str;
        final String finalStr58 = str;
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the third flowchart drawable. As with the other image guides, the button
                // and the image pass the same resource id.
                popupImage(finalStr57, R.drawable.complaint, tab);
            }
        });
        findViewById(R.id.guide8_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(finalStr58, R.drawable.complaint, tab);
            }
        });
    }
}
