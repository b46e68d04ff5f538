/*
 * Runs the main screen of a hospital app: onCreate wires fixed labels, banners, guide texts and
 * drawer entries, then a full-screen splash popup stays up while one Retrofit call fetches the
 * home payload. A successful answer is stored in G.first and then feeds the image slider, the
 * category, gallery, video and insurance lists, the phone grid and the four-page pager. State is
 * shared through G.first and several static fields (drawerlayout, adapterMenu, dataMenu,
 * width_image), so other classes can see them and they outlive the activity instance. Order
 * matters: setupViews fills width and height before setupDrawer and setUpSlider read them,
 * setUpSplash builds the popup before it calls requset, and setUpResponse stores G.first before
 * anything that reads it.
 */
package app.ir.hospital;

import adapter.row_category;
import adapter.row_drawer;
import adapter.row_gallery;
import adapter.row_insurance;
import adapter.row_phone;
import adapter.row_video;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.thefinestartist.finestwebview.FinestWebView;
import com.thefinestartist.finestwebview.listeners.WebViewListener;

import data.model.DataMenu;

import fragment.P1Fragment;

import interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Many views are kept as fields rather than locals so that click listeners created early in
 * setupViews can reach buttons and text views that are looked up later in the same method; the
 * listeners read the fields only when tapped, by which point onCreate has assigned them all.
 */
public class MainActivity extends BaseActivity {
    /**
     * The activity itself serves as the Context for intents, adapters, dialogs, colour lookups and
     * dp conversions throughout the class.
     */
    Context ctx = this;
    ArrayList<String> actions = new ArrayList<>();
    /**
     * Static, so every instance and any other class share one reference; setupDrawer assigns it,
     * and the menu button and drawer item clicks read it only at tap time.
     */
    public static DrawerLayout drawerlayout;
    /**
     * Static adapter for the drawer list, rebuilt by each setupDrawer call over the shared
     * dataMenu.
     */
    public static row_drawer adapterMenu;
    NavigationView navigationView;
    LinearLayout wrapper;
    RecyclerView.LayoutManager layoutManager_menu;
    /**
     * Created once when the class loads and shared by all instances; setupDrawer clears and
     * refills it each time it runs, so entries do not pile up across activity restarts.
     */
    public static DataMenu dataMenu = new DataMenu();
    /**
     * Built in setUpSplash and reused by every requset call: shown at the start of a request,
     * dismissed after a successful answer, and left up on failure.
     */
    PopupWindow windowSplash;
    TextView reload;
    HorizontalScrollView horizontal;
    /**
     * Row inside the splash layout that requset hides while a call is in flight and that the
     * failure paths show again, so the retry and contact actions appear only after a request has
     * ended without success.
     */
    LinearLayout root;
    NestedScrollView nestedScrollView;
    /**
     * Three button groups: s buttons open section lists, p buttons pick which phone category fills
     * rec5, and g buttons pick which guide text fills description. Within the p and g groups
     * exactly one button has the filled background and white text at a time, which marks the
     * current choice.
     */
    Button s1_btn, s2_btn, s3_btn, s4_btn, g1_btn, g2_btn, g3_btn, g4_btn, p1_btn, p2_btn, p3_btn, p4_btn, g5_btn, g6_btn, g7_btn, g8_btn;
    SliderLayout mDemoSlider;
    /**
     * Static pixel sizes computed in setupViews from the display metrics so that adapters and
     * other screens can size items without measuring; they hold 0 until setupViews has run.
     */
    public static int width_image = 0, width_image_2 = 0,screen_height = 0;
    /**
     * Display size in pixels, written by setupViews; setupDrawer uses width for the drawer width
     * and setUpSlider uses height for the slider height, so both must run after setupViews.
     */
    int width,height;
    ImageView banner1, banner2, banner3, banner4, banner_map, banner5;

    /**
     * Titles for the pager tabs in page order; setupTabIcons writes entry i into the custom view
     * of tab i.
     */
    private String[] tabs = {"تلفن گویا", "درمانگاه", "پاراکلینیک", "اورژانس"};
    ViewPager viewPager;
    /**
     * Replaced by a new adapter on every successful request, through setupViewPager.
     */
    MyPageAdapter myPageAdapter;
    TabLayout tabLayout;

    RelativeLayout rel2;
    CardView card1, card2, card3, card4;
    /**
     * description holds the guide text of the selected g button; action is the drawer header
     * label; msg is a text view inside the splash.
     */
    TextView action, description, msg;
    /**
     * Title strip with a scrolling marquee; it also serves as the anchor view and the posting
     * target for showing the splash popup.
     */
    public TextView tab;
    row_gallery adapter2;
    row_video adapter3;
    row_insurance adapter4;
    /**
     * One adapter per phone category, built by setUpPhoneTabModeButton; the p buttons swap among
     * them on rec5. They stay null until the first successful answer.
     */
    row_phone adapter_p1, adapter_p2, adapter_p3, adapter_p4;
    //برای صفحه اصلی
    row_category adapter1;
    /**
     * rec1 to rec4 show categories, galleries, videos and insurances, each paired with the card of
     * the same number whose visibility depends on whether its list is empty; rec5 is the phone
     * grid and drawer_setting is the drawer list.
     */
    RecyclerView rec1, rec2, rec3, rec4, rec5, drawer_setting;
    LinearLayoutManager layoutManager1, layoutManager2, layoutManager3, layoutManager4, layoutManager5;

    /**
     * The content view must be set before any findViewById. The four setup calls then run in a
     * fixed order: service labels, main views and sizes, splash plus first request, then the
     * drawer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        horizontal = findViewById(R.id.horizontal);
        nestedScrollView = findViewById(R.id.nest_scrollview);
        // Makes the scroll view stretch its child to at least the viewport height, so a short page
        // still fills the screen.
        nestedScrollView.setFillViewport(true);
        // setupViews must run before setupDrawer because it sets width, which setupDrawer uses for
        // the navigation view's width. setUpSplash starts the network request, and the callbacks
        // of that request use views set in setupViews.
        setUpServiceView();
        setupViews();
        setUpSplash();
        setupDrawer();
    }
    /**
     * Styles the five electronic-service labels and gives each label and its matching image the
     * same tap action: four open a fixed web address in the in-app browser through showWebUrl, and
     * the fourth starts LeavesActivity with a title extra.
     */
    private void setUpServiceView(){
        TextView service1 = findViewById(R.id.service1_btn);
        service1.setTypeface(G.sansbold);
        service1.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1.setTextSize(14);
        service1.setText("پذیرش آنلاین");
        service1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These addresses are hard-coded whole rather than built from Url.base, so
                // changing Url.base does not move them.
                showWebUrl( "پذیرش آنلاین" ,"http://old.clinic.example:8084/Reception");
            }
        });
        // The image beside each label repeats the label's action, so both are tap targets for the
        // same service; a change to one listener has to be made to the other too.
        findViewById(R.id.service1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "پذیرش آنلاین" ,"http://old.clinic.example:8084/Reception");
            }
        });

        TextView service2 = findViewById(R.id.service2_btn);
        service2.setTypeface(G.sansbold);
        service2.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service2.setTextSize(14);
        service2.setText("برنامه پزشکان");
        service2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "برنامه پزشکان" ,"https://www.clinic.example/calendar");
            }
        });
        findViewById(R.id.service2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "برنامه پزشکان" ,"https://www.clinic.example/calendar");
            }
        });

        TextView service3 = findViewById(R.id.service3_btn);
        service3.setTypeface(G.sansbold);
        service3.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service3.setTextSize(14);
        service3.setText("جواب آزمایش");
        service3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "جواب آزمایش" ,"https://www.clinic.example/lab");
            }
        });
        findViewById(R.id.service3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "جواب آزمایش" ,"https://www.clinic.example/lab");
            }
        });

        TextView service4 = findViewById(R.id.service4_btn);
        service4.setTypeface(G.sansbold);
        service4.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service4.setTextSize(14);
        service4.setText("مرخصی پزشکان");
        service4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LeavesActivity receives only a title extra here, the same Persian text that the
                // label shows.
                Intent intent=new Intent(ctx, LeavesActivity.class);
                intent.putExtra("title","مرخصی پزشکان");
                startActivity(intent);
            }
        });
        findViewById(R.id.service4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ctx, LeavesActivity.class);
                intent.putExtra("title","مرخصی پزشکان");
                startActivity(intent);
            }
        });

        TextView service5 = findViewById(R.id.service5_btn);
        service5.setTypeface(G.sansbold);
        service5.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service5.setTextSize(14);
        service5.setText("جواب پرتونگاری");
        service5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "جواب پرتونگاری" ,"http://old.clinic.example:8084/Imaging");
            }
        });
        findViewById(R.id.service5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "جواب پرتونگاری" ,"http://old.clinic.example:8084/Imaging");
            }
        });
    }

    /**
     * Computes the screen-based sizes, loads the banner images, styles every fixed label and
     * button on the home page, registers their click handlers and sets the initial guide
     * selection. Views filled from the server (lists, slider, phone grid) are only looked up here
     * and filled later by the request callbacks.
     */
    private void setupViews() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Both values are pixels. width feeds the image widths below and the drawer width; height
        // is later split into thirds for the slider.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        // The integer division happens first, so any remainder under 10 pixels is lost. For
        // example, width 1080 gives 1080 / 10 = 108, times 5 = 540, minus the pixel value of 8 dp,
        // then cast to int; width 1085 gives the same 540 before the subtraction.
        width_image_2 = (int) ((width / 10 * 5) - G.convertDpToPixel(8, ctx));
        screen_height = height;

        // low and medium density screens use the full width, others a third of it
        switch (MainActivity.this.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                // For width 1080: 1080 / 10 * 10 = 1080, minus the pixel value of 8 dp, so one
                // item is almost as wide as the screen.
                MainActivity.width_image = (int) ((width / 10 * 10) - G.convertDpToPixel(8, ctx));
                break;
            case DisplayMetrics.DENSITY_LOW:
                MainActivity.width_image = (int) ((width / 10 * 10) - G.convertDpToPixel(8, ctx));
                break;
            default:
                // Multiplying by 3.33 turns the result into a double. For width 1080: 108 * 3.33 =
                // 359.64, less the pixel value of 8 dp, then the cast truncates, so about three
                // items fit across.
                MainActivity.width_image = (int) ((width / 10 * 3.33) - G.convertDpToPixel(8, ctx));
                break;
        }
        // Copies the width into G.width_image as well, so code that reads it there gets the value
        // computed here.
        G.width_image = width_image;


        banner1=findViewById(R.id.banner1);
        banner2=findViewById(R.id.banner2);
        banner3=findViewById(R.id.banner3);
        banner4=findViewById(R.id.banner4);
        banner5=findViewById(R.id.banner5);
        banner_map=findViewById(R.id.banner_map);

        // Each banner checks the network separately. When G.checkNetworkWithNetwork() returns
        // false, no load is attempted and both the banner and its progress view are removed from
        // the layout.
        if (G.checkNetworkWithNetwork()) {
            // With fit(), Picasso waits until the ImageView has been measured and resizes the
            // image to its bounds, so the request completes only after layout.
            Picasso.get().load(Url.base + "/site/img/banner_1.jpg").fit().into(banner1, new Callback() {
                @Override
                public void onSuccess() {
                    // The progress view is hidden on both success and error, so no spinner stays
                    // on screen whatever the load result.
                    findViewById(R.id.pbanner1).setVisibility(View.GONE);
                    banner1.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.pbanner1).setVisibility(View.GONE);
                    // On a failed load the banner goes GONE rather than staying as an empty box,
                    // which lets the sections below move up.
                    banner1.setVisibility(View.GONE);
                }
            });
        }else {
            findViewById(R.id.pbanner1).setVisibility(View.GONE);
            banner1.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            // This banner is loaded without fit(), so the image is decoded at its own size and the
            // view's scale type decides how it is drawn.
            Picasso.get().load(Url.base + "/site/img/banner_2.jpg").into(banner2, new Callback() {
                @Override
                public void onSuccess() {
                    findViewById(R.id.pbanner2).setVisibility(View.GONE);
                    banner2.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.pbanner2).setVisibility(View.GONE);
                    banner2.setVisibility(View.GONE);
                }
            });
        }else {
            findViewById(R.id.pbanner2).setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            Picasso.get().load(Url.base + "/site/img/banner_3.jpg").fit().into(banner3, new Callback() {
                @Override
                public void onSuccess() {
                    findViewById(R.id.pbanner3).setVisibility(View.GONE);
                    banner3.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {

                    findViewById(R.id.pbanner3).setVisibility(View.GONE);
                    banner3.setVisibility(View.GONE);
                }
            });
        }else {
            findViewById(R.id.pbanner3).setVisibility(View.GONE);
            banner3.setVisibility(View.GONE);
        }



        if (G.checkNetworkWithNetwork()) {
            Picasso.get().load(Url.base + "/site/img/banner_4.jpg").fit().into(banner4, new Callback() {
                @Override
                public void onSuccess() {
                    findViewById(R.id.pbanner4).setVisibility(View.GONE);
                    banner4.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.pbanner4).setVisibility(View.GONE);
                    banner4.setVisibility(View.GONE);
                }
            });
        }else {
            findViewById(R.id.pbanner4).setVisibility(View.GONE);
            banner4.setVisibility(View.GONE);
        }

        if (G.checkNetworkWithNetwork()) {
            // This banner view is numbered 5 but loads the file named banner_6.jpg; its progress
            // view is pbanner5.
            Picasso.get().load(Url.base + "/site/img/banner_6.jpg").fit().into(banner5, new Callback() {
                @Override
                public void onSuccess() {
                    findViewById(R.id.pbanner5).setVisibility(View.GONE);
                    banner5.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.pbanner5).setVisibility(View.GONE);
                    banner5.setVisibility(View.GONE);
                }
            });
        }else {
            findViewById(R.id.pbanner5).setVisibility(View.GONE);
            banner5.setVisibility(View.GONE);
        }

        if (G.checkNetworkWithNetwork()) {
            // centerCrop() together with fit() fills the whole view and crops the overflow instead
            // of letting the image shrink and leave bars.
            Picasso.get().load(Url.base + "/site/img/map_shot.jpg").centerCrop().fit().into(banner_map, new Callback() {
                @Override
                public void onSuccess() {
                    findViewById(R.id.pbanner_map).setVisibility(View.GONE);
                    banner4.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.pbanner_map).setVisibility(View.GONE);
                    banner_map.setVisibility(View.GONE);
                }
            });
        }else {
            findViewById(R.id.pbanner_map).setVisibility(View.GONE);
            banner_map.setVisibility(View.GONE);
        }

        // The complaint and contact buttons both open TicketActivity and differ only in the title
        // and the type extra ("complaint" or "contact"); drawer entries 7 and 6 send the same
        // pairs.
        Button send_complaint= findViewById(R.id.send_complaint);
        send_complaint.setTypeface(G.sansbold);
        send_complaint.setText("ارسال شکایات");
        send_complaint.setTextColor(Color.parseColor("#424242"));
        send_complaint.setTextSize(15);
        send_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ctx,TicketActivity.class);
                intent.putExtra("title","ارسال شکایات" );
                intent.putExtra("type","complaint" );
                startActivity(intent);
            }
        });


        Button send_contact= findViewById(R.id.send_contact);
        send_contact.setTypeface(G.sansbold);
        send_contact.setText("ارتباط با ریاست");
        send_contact.setTextColor(Color.parseColor("#424242"));
        send_contact.setTextSize(15);
        send_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ctx,TicketActivity.class);
                intent.putExtra("title","ارتباط با ریاست" );
                intent.putExtra("type","contact" );
                startActivity(intent);
            }
        });


        Button roads= findViewById(R.id.roads);
        roads.setTypeface(G.sansbold);
        roads.setText("مسیر های دسترسی");
        roads.setTextColor(Color.parseColor("#424242"));
        roads.setTextSize(15);
        roads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from Url.base, and the same target as drawer entry 4.
                showWebUrl("مسیر های دسترسی",Url.base+"/app/hospital/roads");
            }
        });


        Button open_map= findViewById(R.id.open_map);
        open_map.setTypeface(G.sansbold);
        open_map.setText("مسیر یابی در نقشه");
        open_map.setTextColor(Color.parseColor("#424242"));
        open_map.setTextSize(15);
        open_map.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });

        // Pull-to-refresh reruns the whole home request.
        final SwipeRefreshLayout swipeRefreshLayout=findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because requset shows the full-screen
                // splash as its own progress indicator; leaving the spinner on would show two
                // indicators.
                swipeRefreshLayout.setRefreshing(false);
                requset();
            }
        });


        TextView t4=findViewById(R.id.t4);
        t4.setTypeface(G.sansbold);
        t4.setTextColor(Color.parseColor("#424242"));
        t4.setTextSize(14);
        t4.setText(" بیمه های طرف قراداد ");




        viewPager =  findViewById(R.id.pager);

        tabLayout = findViewById(R.id.tabs);

        // Each list is looked up with its wrapping card; setItems1 to setItems4 later hide a card
        // whose list comes back empty.
        rec1 = findViewById(R.id.rec1);
        card1 = findViewById(R.id.card1);
        rec2 = findViewById(R.id.rec2);
        card2 = findViewById(R.id.card2);
        rec3 = findViewById(R.id.rec3);
        card3 = findViewById(R.id.card3);
        rec4 = findViewById(R.id.rec4);
        card4 = findViewById(R.id.card4);
        rec5 = findViewById(R.id.rec5);


        TextView title_service = findViewById(R.id.title_service);
        title_service.setTypeface(G.sansbold);
        title_service.setText("خدمات الکترونیک");
        title_service.setTextColor(Color.parseColor("#424242"));
        title_service.setTextSize(14);



        TextView t0=findViewById(R.id.title0);
        t0.setTypeface(G.sansbold);
        t0.setText("واحد ها وبخش ها");
        t0.setTextColor(Color.parseColor("#424242"));
        t0.setTextSize(14);

        TextView t1=findViewById(R.id.title1);
        t1.setTypeface(G.sansbold);
        t1.setText("آموزش به بیمار");
        t1.setTextColor(Color.parseColor("#424242"));
        t1.setTextSize(14);

        TextView t2=findViewById(R.id.title2);
        t2.setTypeface(G.sansbold);
        t2.setText("بخش گالری");
        t2.setTextColor(Color.parseColor("#424242"));
        t2.setTextSize(14);

        TextView t3=findViewById(R.id.title3);
        t3.setTypeface(G.sansbold);
        t3.setText("بخش ویدیو");
        t3.setTextColor(Color.parseColor("#424242"));
        t3.setTextSize(14);

        TextView t5=findViewById(R.id.title4);
        t5.setTypeface(G.sansbold);
        t5.setText("بیمه های طرف قرارداد");
        t5.setTextColor(Color.parseColor("#424242"));
        t5.setTextSize(14);

        TextView t6=findViewById(R.id.title5);
        t6.setTypeface(G.sansbold);
        t6.setText("خطوط ارتباطی");
        t6.setTextColor(Color.parseColor("#424242"));
        t6.setTextSize(14);

        TextView t7=findViewById(R.id.title6);
        t7.setTypeface(G.sansbold);
        t7.setText("راهنمای مراجعین");
        t7.setTextColor(Color.parseColor("#424242"));
        t7.setTextSize(14);


        // The s buttons open SectionActivity with a title and an int type from 1 to 4;
        // showSectionDialog sends the same four type values.
        s1_btn = findViewById(R.id.s1_btn);
        s1_btn.setTypeface(G.sansbold);
        s1_btn.setText("بخش های عادی");
        s1_btn.setTextColor(Color.parseColor("#424242"));
        s1_btn.setTextSize(14);
        s1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های عادی");
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });


        s2_btn = findViewById(R.id.s2_btn);
        s2_btn.setTypeface(G.sansbold);
        s2_btn.setText("اتاق عمل");
        s2_btn.setTextColor(Color.parseColor("#424242"));
        s2_btn.setTextSize(14);
        s2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "اتاق عمل");
                intent.putExtra("type", 2);
                startActivity(intent);

            }
        });


        s3_btn = findViewById(R.id.s3_btn);
        s3_btn.setTypeface(G.sansbold);
        s3_btn.setText("سرپایی");
        s3_btn.setTextColor(Color.parseColor("#424242"));
        s3_btn.setTextSize(14);
        s3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "سرپایی");
                intent.putExtra("type", 3);
                startActivity(intent);

            }
        });


        s4_btn = findViewById(R.id.s4_btn);
        s4_btn.setTypeface(G.sansbold);
        s4_btn.setText("بخش های ویژه");
        s4_btn.setTextColor(Color.parseColor("#424242"));
        s4_btn.setTextSize(14);
        s4_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های ویژه");
                intent.putExtra("type", 4);
                startActivity(intent);

            }
        });


        p1_btn = findViewById(R.id.p1_btn);
        p1_btn.setTypeface(G.sansbold);
        p1_btn.setText("تلفن گویا");
        p1_btn.setTextColor(Color.parseColor("#424242"));
        p1_btn.setTextSize(14);


        // Selection rule for the phone tabs: the tapped button gets the filled drawable and white
        // text while the other three go back to the outline and black text, then rec5 switches to
        // that category's adapter.
        p1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p1_btn.setBackgroundResource(R.drawable.border_square_filled);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square);

                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

                // Only the adapter is swapped; the three-column grid layout manager set in
                // setUpPhoneTabModeButton stays. Before the first successful answer adapter_p1 is
                // still null, and a null adapter leaves rec5 empty.
                rec5.setAdapter(adapter_p1);
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        });

        p2_btn = findViewById(R.id.p2_btn);
        p2_btn.setTypeface(G.sansbold);
        p2_btn.setText("درمانگاه");
        p2_btn.setTextColor(Color.parseColor("#424242"));
        p2_btn.setTextSize(14);

        p2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p1_btn.setBackgroundResource(R.drawable.border_square);
                p2_btn.setBackgroundResource(R.drawable.border_square_filled);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square);

                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

                rec5.setAdapter(adapter_p2);
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        });

        p3_btn = findViewById(R.id.p3_btn);
        p3_btn.setTypeface(G.sansbold);
        p3_btn.setText("پاراکلینیک");
        p3_btn.setTextColor(Color.parseColor("#424242"));
        p3_btn.setTextSize(14);

        p3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p1_btn.setBackgroundResource(R.drawable.border_square);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square_filled);
                p4_btn.setBackgroundResource(R.drawable.border_square);

                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

                rec5.setAdapter(adapter_p3);
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        });

        p4_btn = findViewById(R.id.p4_btn);
        p4_btn.setTypeface(G.sansbold);
        p4_btn.setText("اورژانس");
        p4_btn.setTextColor(Color.parseColor("#424242"));
        p4_btn.setTextSize(14);

        p4_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p1_btn.setBackgroundResource(R.drawable.border_square);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square_filled);

                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));

                rec5.setAdapter(adapter_p4);

                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });


            }
        });


        g1_btn = findViewById(R.id.g1_btn);
        g1_btn.setTypeface(G.sansbold);
        g1_btn.setText("پذیرش اینترنتی");
        g1_btn.setTextColor(Color.parseColor("#424242"));
        g1_btn.setTextSize(14);

        // The g buttons follow the same selection rule as the p buttons but over eight buttons,
        // and each one writes its own fixed guide text into description.
        g1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square_filled);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx,R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));


                // Same bullets as the default text set at the end of setupViews, without that
                // text's first bullet line.
                String text="◉ امکان نوبت دهی اینترنتی فقط برای فردا مقدور می باشد (*مهم*)\n" +
                        "\n" +
                        "◉ ضروری است، نوبت دهی اینترنتی صرفاً با مشخّصات و اطّلاعات منطبق با دفترچه بیمه بیمار انجام شود(حتی نوزادان\n" +
                        "\n" +
                        "◉ در صورت لغو نوبت از سوی درمانگاه (مرخّصی پزشک و...)چنانچه پیامک های تبلیفاتی شما فعال باشد, به شماره موبایل ثبت شده در قسمت تکمیل اطلاعات، فقط پیام کوتاه ارسال می شود\n" +
                        "\n" +
                        "◉ دقت کنید که نوع و اطلاعات درخواستی بیمه را درست انتخاب نمایید؛ در غير اينصورت، بيمارستان مسئوليتي در قبال پذيرش شما نخواهد داشت\n" +
                        "\n" +
                        "◉ پس از ثبت نهایی و دریافت کد مشخصه ، هنگام مراجعه به درمانگاه به یکی از پذیرش های درمانگاه مراجعه نمایید\n" +
                        "\n" +
                        "◉ قابل توجه بیمه شدگان تامین اجتماعی و خدمات درمانی : با توجه به ابلاغ سازمان تامین اجتماعی و خدمات درمانی مبنی بر دریافت استحقاق درمان از آن سازمان پذیرش قطعی شما منوط به تایید بیمارستان است\n" +
                        "\n" +
                        "◉ نوبت دهی برای خدمات غیر از ویزیت (مثل ختنه،بینایی سنجی،شنوایی سنجی،سونوگرافی و ویزیت روانپزشک برای بار اول ...) فقط حضوری می باشد\n" +
                        "\n" +
                        "◉ برای مشاهده برنامه پزشکان به قسمت برنامه پزشکان مراجعه نمایید";

                // description is looked up further down in this method; that is enough because
                // this code runs only when the button is tapped, after setupViews has returned.
                description.setText(text);


            }
        });


        g2_btn = findViewById(R.id.g2_btn);
        g2_btn.setTypeface(G.sansbold);
        g2_btn.setText("پذیرش حضوری");
        g2_btn.setTextColor(Color.parseColor("#424242"));
        g2_btn.setTextSize(14);

        g2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square_filled);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

                // Newline-separated bullets with no blank lines in between, unlike the
                // online-booking text.
                String text="◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح\n" +
                        "◉ مراجعه به پذیرش درمانگاه جهت اخذ نوبت\n" +
                        "◉ مراحعه به دستگاههای کارت خوان کش لس جهت پرداخت کارتی و یا مراجعه به صندوق مرکزی جهت پرداخت نقدی\n" +
                        "◉ مراجعه به درمانگاه پزشک مربوطه راس ساعت ویزیت پزشک";
                description.setText(text);
            }
        });


        g3_btn = findViewById(R.id.g3_btn);
        g3_btn.setTypeface(G.sansbold);
        g3_btn.setText("پذیرش تلفنی");
        g3_btn.setTextColor(Color.parseColor("#424242"));
        g3_btn.setTextSize(14);
        g3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square_filled);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

                String text="◉ پذیرش تلفنی فقط در ساعات اداری دایر می باشد\n" +
                        "◉ تماس با شماره 4 رقمی 5555 از تلفن ثابت و یا 5555-041 از طریق موبایل\n" +
                        "◉ ارتباط با اپراتور نوبت دهی تلفنی و اخذ نوبت برای پزشک مربوطه\n" +
                        "◉ مراجعه به بیمارستان راس ساعت ویزیت پزشک\n" +
                        "◉ پرداخت هزینه به صورت کارتی و از طریق کش لس و یا به صورت نقدی از طریق صندوق مرکزی\n" +
                        "◉ مراجعه به درمانگاه پزشک";
                description.setText(text);
            }
        });

        g4_btn = findViewById(R.id.g4_btn);
        g4_btn.setTypeface(G.sansbold);
        g4_btn.setText("تشکیل پرونده");
        g4_btn.setTextColor(Color.parseColor("#424242"));
        g4_btn.setTextSize(14);

        g4_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square_filled);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));


                // g4, g7 and g8 all write this same single line.
                String text="◉ جهت دریافت راهنمای تشکیل پرونده بر روی لینک زیر کلیک نمایید";
                description.setText(text);

            }
        });

        g5_btn = findViewById(R.id.g5_btn);
        g5_btn.setTypeface(G.sansbold);
        g5_btn.setText("پذیرش بستری");
        g5_btn.setTextColor(Color.parseColor("#424242"));
        g5_btn.setTextSize(14);

        g5_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square_filled);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));


                // Each bullet ends with a newline except the last, so the text view shows one
                // bullet per paragraph.
                String text="◉در هنگام بستری به همراه داشتن دستور پزشک ، شناسنامه ، کارت ملی بیمار و برخی موارد همسر بیمار الزامی می باشد.\n" +
                        "◉همراه داشتن کپی از برگه صفحه اول دفترچه بیمه الزامی می باشد.\n" +
                        "◉برای فرزندان دختر نیروهای مسلح از سن 15 سالگی به بالا یا فرزندان مطلقه که مجددا تحت پوشش بیمه پدر می باشند داشتن شناسنامه الزامی می باشد.\n" +
                        "◉برای فرزندان پسر نیروهای مسلح از سن 22 تا 25 سالگی در صورت اشتغال به تحصیل ، گواهی اشتغال به تحصیل الزامی می باشد.\n" +
                        "◉برای بیماران نیروهای مسلح بالای 2 سال داشتن عکس دفترچه الزامی می باشد.\n" +
                        "◉در کلیه موارد بستری افراد زیر 18 سال ( اعم از جراحی و داخلی ) حضور پدر یا قیم قانونی به همراه شناسنامه الزامی می باشد.\n" +
                        "◉جهت بیماران وظیفه ، داشتن گواهی اشتغال به خدمت از یگان خدمتی الزامی می باشد.\n" +
                        "◉جهت انجام اعمال سیتوپلاستی ، ماستوپکسی ، ژنیکوماستی تایید بیمه نیروی مسلح قبل از بستری ضروری می باشد.\n" +
                        "◉جهت اعمال جراحی نظیر برداشتن رحم ، برداشتن پستان ، بستن لوله های رحم و جراحی های زیبایی (ساکشن ، آبدومینوپلاستی ، پرینوپلاستی ، رینوپلاستی و سایر موارد) حضور همسر به همراه شناسنامه همسر و بیمار الزامی می باشد.\n" +
                        "◉برای ایمنی شما ، ممکن است در هر مرحله از شما بخواهیم نام ، نام خانوادگی ، نام پدر و تاریخ تولد خودتان را برای ما بگویید . همچنین در بدو ورود پذیرش ، دستبند شناسایی به مچ دست شما نصب می شود که می باید در نگهداری آن تا پایان دوره درمان در بیمارستان کوشا باشید.";
                description.setText(text);



            }
        });

        g6_btn = findViewById(R.id.g6_btn);
        g6_btn.setTypeface(G.sansbold);
        g6_btn.setText("پذیرش آنژیوگرافی");
        g6_btn.setTextColor(Color.parseColor("#424242"));
        g6_btn.setTextSize(14);

        g6_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square_filled);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));


                String text="◉ با در دست داشتن دستور بستری در روزهای کاری و غیرتعطیل و ترجیحاً شیفت صبح به بخش آنژیوگرافی واقع در طبقه دوم ساختمان شفیع زاده مراجعه نمایید.◉ منشی بخش طبق دستور بستری پزشک و با توجه به وضعیت بیمار (اورژانسی و غیراورژانسی) ودرخواست پزشک معالج نوبت دهی می کند.\n" +
                        "◉ در تاریخ تعیین شده ساعت 8 صبح با واحد پذیرش (شماره تماس 04155550100 ) تماس گرفته و زمان حضور خود در واحد پذیرش را جویا شوید .\n" +
                        "◉ بیمارانی که جهت نوبت دهی مراجعه کرده اند و شرایط انتظار تا اولین روزکاری پزشک خود را ندارند به درمانگاه قلب معرفی شده و در صورت تایید عدم انتظار ؛ در لیست آنکالی اینترونشن همان روزبستری و آنژیو خواهند شد.\n" +
                        "    جهت تشکیل پرونده به واحد پذیرش واقع در طبقه همکف ساختمان اصلی بستری مراجعه نمایید.\n" +
                        "◉ در واحد پذیرش در صورتی که بیمه تکمیلی ندارید و بیمه پایه شما بیمه ای به جز بیمه خدمات درمانی نیروهای مسلح باشد ، وجه علی الحساب در واحد پذیرش از شما اخذ و قبض ضمیمه پرونده می گردد.\n" +
                        "◉ توجه داشته باشید هزینه پرداختی هزینه علی الحساب می باشد و هزینه نهایی در زمان ترخیص و پس از انجام شدن کلیه اقدامات (آزمایشات، تست های تشخیصی، تعداد روز بستری و ...) مشخص خواهد شد.\n" +
                        "◉ اگر بیمه تکمیلی دارید در واحد پذیرش اطلاع دهید. معرفی نامه بیمه تکمیلی به صورت آنلاین توسط واحد پذیرش دریافت و ضمیمه پرونده می گردد. در صورتی که سیستم قطع باشد بیمار بستری شده تا روز ترخیص اقدامات جهت دریافت بیمه نامه از طرف پذیرش انجام خواهد شد. اگر به هر دلیلی قطعی سیستم طول کشید و امکان دریافت معرفی نامه فراهم نشد واحد ترخیص صورتحساب و قبض دریافتی و معرفی نامه جهت دریافت مبلغ از بیمه تکمیلی را هنگام ترخیص به شما ارائه خواهد داد تا هزینه خود را از بیمه تکمیلی دریافت کنید.\n" +
                        "    پس از تشکیل پرونده بیمار همراه با رابط و پرونده به بخش منتقل می شود.\n" +
                        "◉ در بخش پرستار آمادگی های قبل از آنژیوگرافی و آموزش های لازم را به بیمار ارائه خواهد داد.\n" +
                        "◉ در بخش از شما نوار قلبی اخذ می شود ، نمونه خون جهت انجام آزمایشات درخواستی پزشک اخذ خواهد شد،تمامی مدارک قبلی خود (اکو، تست ورزش ، اسکن هسته ای،مدارک و CD آنژیوگرافی قبلی، داروهای مصرفی و دفترچه بیمه) تحویل بخش دهید.\n" +
                        "◉ به دلیل بستری بیمار یک روز قبل از آنژیوگرافی در بخش، مدت زمان ناشتایی و زمان شروع آن ،نحوه مصرف داروهای شخصی و تمیز کردن موهای زائد محل عمل در بخش به شما توضیح داده می شود.\n" +
                        "◉ هر پزشک در زمان خاصی از روز در اتاق عمل حاضر می شود شاید زمان حضور پزشک شما بعد از ظهر باشد لطفاً جهت مراجعه به آنژیوگرافی عجله نکنید و صبور باشید.\n" +
                        "◉ هنگام فراخوان شما به بخش آنژیوگرافی از خالی بودن مثانه خود مطمئن شوید ، با آرامش خود به همراهان نیز آرامش دهید ، زمان آنژیوگرافی و مدت زمان حضور شما در ریکاوری بسته به شرایط بخش ، سایر بیماران (اورژانسی بودن ) غیرقابل پیش بینی می باشد لطفاً صبور باشید.\n" +
                        "◉ اگر آنژیوگرافی از دست شما انجام شد ، مچ بند شما در مدت 4 ساعت بسته به فشار شما به مرور توسط پرستار شما باز خواهد شد ، لطفاً از دستکاری آن خودداری نمایید.\n" +
                        "◉ اگر آنژیوگرافی از پای شما انجام شد ، حتماً کیسه شن به مدت 4 ساعت روی محل زخم بماند ، از بلند شدن و خم کردن پای آنژیو شده حداقل به مدت 6 ساعت (با هماهنگی با پرستار خود)خودداری نمایید و تا زمانی که در بخش به شما اجازه خروج از تخت را نداده اند از تخت خارج نشوید (حتی به دلیل مراجعه به سرویس بهداشتی)\n" +
                        "◉ هنگام ترخیص به توصیه های پزشک و پرستار خود با دقت گوش دهید. نحوه استفاده از داروهای پس از آنژیوگرافی، تاریخ مراجعه به مطب و نحوه مراقبت از خود به شما توضیح داده می شود.\n" +
                        "◉ پس از طی مرحل اولیه ترخیص منشی بخش همراه شما را فراخوانده و به واحد ترخیص معرفی می کند ، در واحد ترخیص پس از تسویه حساب برگه ای به شما تحویل داده می شود، برگه را به بخش تحویل داده و از بخش مرخص می شوید.";
                description.setText(text);




            }
        });


        g7_btn = findViewById(R.id.g7_btn);
        g7_btn.setTypeface(G.sansbold);
        g7_btn.setText("ترخیص");
        g7_btn.setTextColor(Color.parseColor("#424242"));
        g7_btn.setTextSize(14);
        g7_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square_filled);
                g8_btn.setBackgroundResource(R.drawable.border_square);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));


                String text="◉ جهت دریافت راهنمای تشکیل پرونده بر روی لینک زیر کلیک نمایید";
                description.setText(text);


            }
        });

        g8_btn = findViewById(R.id.g8_btn);
        g8_btn.setTypeface(G.sansbold);
        g8_btn.setText("رسیدگی به شکایات");
        g8_btn.setTextColor(Color.parseColor("#424242"));
        g8_btn.setTextSize(14);

        g8_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g1_btn.setBackgroundResource(R.drawable.border_square);
                g2_btn.setBackgroundResource(R.drawable.border_square);
                g3_btn.setBackgroundResource(R.drawable.border_square);
                g4_btn.setBackgroundResource(R.drawable.border_square);
                g5_btn.setBackgroundResource(R.drawable.border_square);
                g6_btn.setBackgroundResource(R.drawable.border_square);
                g7_btn.setBackgroundResource(R.drawable.border_square);
                g8_btn.setBackgroundResource(R.drawable.border_square_filled);

                g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));


                String text="◉ جهت دریافت راهنمای تشکیل پرونده بر روی لینک زیر کلیک نمایید";
                description.setText(text);


            }
        });


        ImageButton menu= findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The drawer opens from the right edge, so this gravity has to match the edge the
                // layout uses for the navigation view; setupDrawer assigns drawerlayout before any
                // tap can reach this code.
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });

        ImageButton more1_next= findViewById(R.id.more1_next);
        more1_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scrolls to the last category index, for example index 5 when there are six
                // categories. rec1 uses a reversed horizontal layout (see setItems1), so this
                // index and index 0 sit at opposite ends from where an unreversed list would put
                // them.
                rec1.smoothScrollToPosition(adapter1.getItemCount() - 1);
            }
        });

        ImageButton more1_preview= findViewById(R.id.more1_preview);
        more1_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rec1.smoothScrollToPosition(0);
            }
        });




        // more2 and more3 open the full gallery and video screens, each with a title extra; the
        // home lists show only what the home payload returns.
        Button more2 = findViewById(R.id.more2);
        more2.setTypeface(G.sansmedium);
        more2.setText("نمایش همه");
        more2.setTextColor(Color.parseColor("#ffffff"));
        more2.setTextSize(14);
        more2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, MoreGalleryActivity.class);
                intent.putExtra("title", "بخش گالری");
                startActivity(intent);

            }
        });

        Button more3 = findViewById(R.id.more3);
        more3.setTypeface(G.sansmedium);
        more3.setText("نمایش همه");
        more3.setTextColor(Color.parseColor("#ffffff"));
        more3.setTextSize(14);
        more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, MoreVideoActivity.class);
                intent.putExtra("title", "بخش ویدیو");
                startActivity(intent);

            }
        });

        Button more4 = findViewById(R.id.more4);
        more4.setTypeface(G.sansmedium);
        more4.setText("نمایش همه");
        more4.setTextColor(Color.parseColor("#ffffff"));
        more4.setTextSize(14);
        more4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        // Styled after the g listeners are registered but before the default text below is
        // written, so the first text already uses this typeface and size.
        description = findViewById(R.id.description);
        description.setTypeface(G.sansmedium);
        description.setTextColor(Color.parseColor("#424242"));
        description.setTextSize(16);


        ImageButton more6_next= findViewById(R.id.more6_next);
        more6_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves the horizontal strip by 120 dp from its current offset; the scroll view
                // clamps the target to its scroll range, so repeated taps at either end do nothing
                // more.
                horizontal.smoothScrollTo((int) (horizontal.getScrollX() + G.convertDpToPixel(120, ctx)), 0);
            }
        });

        ImageButton more6_preview= findViewById(R.id.more6_preview);
        more6_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                horizontal.smoothScrollTo((int) (horizontal.getScrollX() - G.convertDpToPixel(120, ctx)), 0);
            }
        });





        // Starting state of the guide group: g1 selected, matching the default text written below.
        g1_btn.setBackgroundResource(R.drawable.border_square_filled);
        g2_btn.setBackgroundResource(R.drawable.border_square);
        g3_btn.setBackgroundResource(R.drawable.border_square);
        g4_btn.setBackgroundResource(R.drawable.border_square);
        g5_btn.setBackgroundResource(R.drawable.border_square);
        g6_btn.setBackgroundResource(R.drawable.border_square);
        g7_btn.setBackgroundResource(R.drawable.border_square);
        g8_btn.setBackgroundResource(R.drawable.border_square);

        g1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        g2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        g3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        g4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        g5_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        g6_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        g7_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        g8_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

        // Default guide text shown before any g button is tapped; it is the g1 text with one more
        // bullet line at the top.
        String text="◉ با کلیک روی این قسمت میتوانید به قسمت پذیرش آنلاین بروید\n" +
                "\n" +
                "◉ امکان نوبت دهی اینترنتی فقط برای فردا مقدور می باشد (*مهم*)\n" +
                "\n" +
                "◉ ضروری است، نوبت دهی اینترنتی صرفاً با مشخّصات و اطّلاعات منطبق با دفترچه بیمه بیمار انجام شود(حتی نوزادان\n" +
                "\n" +
                "◉ در صورت لغو نوبت از سوی درمانگاه (مرخّصی پزشک و...)چنانچه پیامک های تبلیفاتی شما فعال باشد, به شماره موبایل ثبت شده در قسمت تکمیل اطلاعات، فقط پیام کوتاه ارسال می شود\n" +
                "\n" +
                "◉ دقت کنید که نوع و اطلاعات درخواستی بیمه را درست انتخاب نمایید؛ در غير اينصورت، بيمارستان مسئوليتي در قبال پذيرش شما نخواهد داشت\n" +
                "\n" +
                "◉ پس از ثبت نهایی و دریافت کد مشخصه ، هنگام مراجعه به درمانگاه به یکی از پذیرش های درمانگاه مراجعه نمایید\n" +
                "\n" +
                "◉ قابل توجه بیمه شدگان تامین اجتماعی و خدمات درمانی : با توجه به ابلاغ سازمان تامین اجتماعی و خدمات درمانی مبنی بر دریافت استحقاق درمان از آن سازمان پذیرش قطعی شما منوط به تایید بیمارستان است\n" +
                "\n" +
                "◉ نوبت دهی برای خدمات غیر از ویزیت (مثل ختنه،بینایی سنجی،شنوایی سنجی،سونوگرافی و ویزیت روانپزشک برای بار اول ...) فقط حضوری می باشد\n" +
                "\n" +
                "◉ برای مشاهده برنامه پزشکان به قسمت برنامه پزشکان مراجعه نمایید";

        description.setText(text);


    }



    /**
     * Splits G.first's phone list into four category lists, builds one adapter per list and shows
     * the first category in a three-column grid. requset calls it after setUpResponse has stored
     * G.first, which this method reads.
     */
    public void setUpPhoneTabModeButton() {

        p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        List<ServerData.Phone> list_mobile = new ArrayList<>();
        List<ServerData.Phone> list_clinic = new ArrayList<>();
        List<ServerData.Phone> list_paraclinic = new ArrayList<>();
        List<ServerData.Phone> list_emergency = new ArrayList<>();

        // G.first.getPhones() is called on each pass; the loop relies on it returning the same
        // list every time.
        for (int i=0; i< G.first.getPhones().size(); i++) {
            // A String switch matches the category exactly, case and spacing included. A phone
            // whose category matches none of the four literals goes into no list and is not shown,
            // and a null category throws NullPointerException. For example, categories A, A, B and
            // an unknown X put two phones in one list, one in another, and drop X.
            switch (G.first.getPhones().get(i).getCategory()) {
                case "\u062f\u0631\u0645\u0627\u0646\u06af\u0627\u0647":
                    list_clinic.add(G.first.getPhones().get(i));
                    break;
                case "\u067e\u0627\u0631\u0627\u06a9\u0644\u06cc\u0646\u06cc\u06a9":
                    list_paraclinic.add(G.first.getPhones().get(i));
                    break;
                case "\u0627\u0648\u0631\u0698\u0627\u0646\u0633":
                    list_emergency.add(G.first.getPhones().get(i));
                    break;
                case "\u062a\u0644\u0641\u0646 \u06af\u0648\u06cc\u0627":
                    list_mobile.add(G.first.getPhones().get(i));
                    break;
            }
        }

        // Turns off the grid's own nested scrolling so that it scrolls as part of the outer
        // NestedScrollView instead of inside it.
        rec5.setNestedScrollingEnabled(false);
        // Each adapter is built over its own list, so the p buttons only swap adapters and never
        // filter again.
        adapter_p1 = new row_phone(ctx, list_mobile);
        adapter_p2 = new row_phone(ctx, list_clinic);
        adapter_p3 = new row_phone(ctx, list_paraclinic);
        adapter_p4 = new row_phone(ctx, list_emergency);

        adapter_p1.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {

            }

        });


        // Three columns in vertical rows: 7 phones take 3 rows, the last row holding one item.
        layoutManager5 = new GridLayoutManager(ctx, 3, LinearLayoutManager.VERTICAL,
                false);
        rec5.setLayoutManager(layoutManager5);
        rec5.setAdapter(adapter_p1);
        // Each successful load resets the phone tabs to the first category, whatever tab was
        // selected before the reload.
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

    /**
     * Sets up the marquee title, then builds the full-screen splash popup with its labels and its
     * retry, channel and website actions, then starts the first request. The popup is built once
     * here and reused by every later requset call.
     */
    private void setUpSplash() {

        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);

        tab.setText("مرکز درمانی نمونه");
        // A single-line text view scrolls as a marquee only while it is selected, which is why
        // setSelected(true) follows; the repeat limit stops the scrolling after 100 passes.
        tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tab.setMarqueeRepeatLimit(100);

        tab.setSelected(true);
        tab.setSingleLine(true);


        // The popup covers the whole window in both directions and draws a transparent background,
        // so only the inflated splash layout is visible over the screen.
        windowSplash = new PopupWindow(ctx);
        View splashView = LayoutInflater.from(ctx).inflate(R.layout.popup_splash, null);
        windowSplash.setContentView(splashView);
        windowSplash.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        windowSplash.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        windowSplash.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowSplash.setAnimationStyle(R.style.Animation_alpha_alpha_2);
        // With focusable false the popup takes no key events, so the back key still reaches the
        // activity's onBackPressed while the splash is up.
        windowSplash.setOutsideTouchable(false);
        windowSplash.setFocusable(false);
        msg = splashView.findViewById(R.id.msg);
        msg.setTypeface(G.sans);
        msg.setTextColor(Color.parseColor("#212121"));
        msg.setTextSize(15);

        TextView info = splashView.findViewById(R.id.info);
        info.setTypeface(G.sans);
        info.setTextColor(Color.parseColor("#212121"));
        info.setTextSize(12);
        info.setText("در حال آماده سازی اطلاعات");

        TextView info_data = splashView.findViewById(R.id.info_data);
        info_data.setTypeface(G.sans);
        info_data.setTextColor(Color.parseColor("#212121"));
        info_data.setTextSize(12);
        info_data.setText("در صورتی که مطمئنید مشکل از اینترنت شما نیست دکمه حذف داده را بزنید و یکبار با فیلترشکن وارد شوید");

        TextView appname = splashView.findViewById(R.id.appname);
        appname.setTypeface(G.sansbold);
        appname.setTextColor(Color.parseColor("#212121"));
        appname.setTextSize(22);
        appname.setText("مرکز درمانی\n نمونه");

        TextView version = splashView.findViewById(R.id.version);
        version.setTypeface(G.sans);
        version.setTextColor(Color.parseColor("#212121"));
        version.setTextSize(12);
        version.setText("بزرگترین و مجهز ترین بیمارستان خصوصی در شمال غربی کشور\n" +
                " درجه 1 برتر کشوری با سابقه درجه عالی اعتبار بخشی کشوری\n" +
                "سال بهره برداری : ۱۳۶۸\n\n" +
                "نسخه 1");

        // root and wrapper are views inside the splash, not the activity; requset toggles root to
        // show or hide the retry row.
        root = splashView.findViewById(R.id.root);
        wrapper = splashView.findViewById(R.id.wrapper);

        reload = splashView.findViewById(R.id.reload);
        reload.setText("تلاش مجدد");
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        // Retry reruns the same request; the popup is shown again through a posted call, and the
        // request flow does not depend on whether the splash is already visible.
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requset();
            }
        });


        TextView telegram = splashView.findViewById(R.id.telegrm);
        telegram.setTypeface(G.sansmedium);
        telegram.setTextColor(Color.parseColor("#616161"));
        telegram.setText("تماس با اپراتور");
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        TextView instgram = splashView.findViewById(R.id.instagram);
        instgram.setText("کانال ایتا");
        instgram.setTypeface(G.sansmedium);
        instgram.setTextColor(Color.parseColor("#616161"));
        instgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser makes the system list every app that can open the link, instead of
                // using a default handler.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_channel"));
                startActivity(Intent.createChooser(browserIntent, "باز کردن ایتا با :"));
            }
        });

        TextView support = splashView.findViewById(R.id.support);
        support.setText("باز کردن سایت");
        support.setTypeface(G.sansmedium);
        support.setTextColor(Color.parseColor("#616161"));
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://hospital.example"));
                startActivity(Intent.createChooser(browserIntent, "باز کردن سایت با :"));
            }
        });

        // The request starts as soon as the splash is built; the reload button above repeats it.
        requset();

    }


    /**
     * Rebuilds the image slider from the payload's sliders: each slide shows the item's image and
     * a caption, and a tap opens either a gallery screen or the item's web post. It uses the
     * height field, so setupViews must have run first.
     */
    private void setUpSlider(final ServerData.First first) {

        mDemoSlider = findViewById(R.id.slider);
        // One third of the screen height, for example 1920 / 3 = 640 pixels; the new height is
        // written into the existing layout params.
        mDemoSlider.getLayoutParams().height = height / 3;
        // All old slides are removed first so that a reload does not add a second set behind the
        // first.
        mDemoSlider.removeAllSliders();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.logo_only);

        // When G.checkNetworkWithNetwork() returns false, the slider is left empty after the
        // removal above, and no transformer, indicator or duration is set.
        if (G.checkNetworkWithNetwork()) {

            for (int i = 0; i < first.getSliders().size(); i++) {
                // The loop index is copied into a final local so each click listener keeps the
                // index of its own slide.
                final int position = i;
                TextSliderView textSliderView = new TextSliderView(ctx);
                textSliderView
                        .image(first.getSliders().get(i).image)
                        .description(first.getSliders().get(i).title + "::" + first.getSliders().get(i).jalali.split("-")[0])
                        .setRequestOption(requestOptions)
                        .setProgressBarVisible(true)
                        .setProgressBarVisible(true)
                        .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                            @Override
                            public void onSliderClick(BaseSliderView baseSliderView) {
                                // Only a type equal to "gallery" opens GalleryActivity; any other
                                // type, unknown ones included, falls to the web post branch.
                                if (first.getSliders().get(position).getType().equals("gallery")) {
                                    Intent intent = new Intent(ctx, GalleryActivity.class);
                                    intent.putExtra("title", first.getSliders().get(position).getTitle());
                                    intent.putExtra("content", first.getSliders().get(position).getContent());
                                    intent.putExtra("date", first.getSliders().get(position).getJalali());
                                    // The cast requires getImages() to return an ArrayList at
                                    // runtime; another List type throws ClassCastException here.
                                    intent.putStringArrayListExtra("images", (ArrayList<String>) first.getSliders().get(position).getImages());
                                    startActivity(intent);
                                } else {
                                    // The post page is addressed by the slide's id appended to
                                    // Url.base and the app post path.
                                    showWebUrl(first.getSliders().get(position).getTitle(), Url.base + "/app/post/" + first.getSliders().get(position).getId());
                                }
                            }
                        });

                //add your extra information
                textSliderView.bundle(new Bundle());
                // Each slide carries its index as a string under "extra" in its own bundle.
                textSliderView.getBundle()
                        .putString("extra", "" + i);

                mDemoSlider.addSlider(textSliderView);
            }
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
            mDemoSlider.setCustomIndicator(findViewById(R.id.custom_indicator));
            // Slides advance automatically every 4000 ms, that is every 4 seconds.
            mDemoSlider.setDuration(4000);
            mDemoSlider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }





    /**
     * Sets the drawer header, sizes the navigation view, fills the shared dataMenu with titles and
     * status codes, and maps taps on each list position to screens, web pages or dialogs. It uses
     * width, so setupViews must have run first.
     */
    private void setupDrawer(){
        action = findViewById(R.id.action);
        action.setTextColor(Color.parseColor("#ffffff"));
        action.setTypeface(G.sansbold);
        action.setTextSize(11f);
        action.setText("بیمارستان تخصصی و فوق تخصصی نمونه");

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        rel2 = findViewById(R.id.rel2);
        // rel2 is hidden from the start and nothing in this file makes it visible again.
        rel2.setVisibility(View.GONE);
        navigationView = findViewById(R.id.navigation_view);
        // Seven tenths of the screen width, for example 1080 * 7 / 10 = 756 pixels.
        navigationView.getLayoutParams().width = width * 7 / 10;
        drawerlayout = findViewById(R.id.drawer_layout);
        drawer_setting = findViewById(R.id.drawer_setting);
        layoutManager_menu = new LinearLayoutManager(ctx);

        dataMenu.clear() ;

        // titles and statues are parallel lists: entry i's title and status are added together on
        // one line, so both lists keep the same length and the same order.
        dataMenu.titles.add("معرفی بیمارستان");dataMenu.statues.add(3);
        dataMenu.titles.add("افتخارات");dataMenu.statues.add(3);
        dataMenu.titles.add("منشور حقوق بیمار");dataMenu.statues.add(3);
        dataMenu.titles.add("رسالت ها و ارزشها");dataMenu.statues.add(3);
        dataMenu.titles.add("مسیر های دسترسی");dataMenu.statues.add(3);
        // An empty title with status 1 marks a separator row; status 6 with the text "space" marks
        // a filler row at the end of the list.
        dataMenu.titles.add("");dataMenu.statues.add(1);
        dataMenu.titles.add("ارتباط با ریاست");dataMenu.statues.add(5);
        dataMenu.titles.add("ارسال شکایات");dataMenu.statues.add(5);
        dataMenu.titles.add("ورود به سایت");dataMenu.statues.add(5);
        dataMenu.titles.add("");dataMenu.statues.add(1);
        dataMenu.titles.add("راهنمای مراجعین");dataMenu.statues.add(5);
        dataMenu.titles.add("بیمه های طرف قرار داد");dataMenu.statues.add(5);
        dataMenu.titles.add("خطوط ارتباطی");dataMenu.statues.add(5);
        dataMenu.titles.add("واحد ها و بخش ها");dataMenu.statues.add(5);
        dataMenu.titles.add("رضایت سنجی ها");dataMenu.statues.add(3);
        dataMenu.titles.add("اشتراک برنامه");dataMenu.statues.add(5);
        dataMenu.titles.add("");dataMenu.statues.add(1);


        // The entry at index 17 depends on whether G.setting contains an "api_token" key: a status
        // 2 entry when it does, a filler row otherwise. The list length is 20 either way.
        if(G.setting.contains("api_token")) {
            dataMenu.titles.add("خارج شدن از حساب کاربری");dataMenu.statues.add(2);
        }
        else {
            dataMenu.titles.add("space");dataMenu.statues.add(6);
        }



        dataMenu.titles.add("space");dataMenu.statues.add(6);
        dataMenu.titles.add("space");dataMenu.statues.add(6);

        adapterMenu = new row_drawer(ctx, dataMenu);
        // The click position is the index into dataMenu, so adding or removing an entry above a
        // row shifts every later case below.
        adapterMenu.setClickListner((view, position) -> {

                // The drawer closes on every tap before the action, so a new screen or dialog
                // opens over a closed drawer.
                drawerlayout.closeDrawer(Gravity.RIGHT);
                // Indexes 0 to 15 have cases, in any order; positions 16 and up (the last
                // separator, the index 17 entry and the fillers) match none and only close the
                // drawer.
                switch (position){
                    case 0:
                        showWebUrl("معرفی بیمارستان",Url.base+"/app/hospital/introduction"); break;
                    case 1:
                        showWebUrl("افتخارات",Url.base+"/app/hospital/honors"); break;
                    case 2:
                        // The charter is passed to HospitalActivity as an image address under
                        // Url.base rather than a web page.
                        Intent charterIntent = new Intent(ctx, HospitalActivity.class);
                        charterIntent.putExtra("title","منشور حقوق بیمار");
                        charterIntent.putExtra("url",Url.base+"/site/img/manshor.png");
                        startActivity(charterIntent); break;
                    case 3:
                        showWebUrl("رسالت ها وارزش ها",Url.base+"/app/hospital/apostolate");
                        break;
                    case 4:
                        showWebUrl("مسیر های دسترسی",Url.base+"/app/hospital/roads");
                        break;
                    case 5:
                        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.instagram.com/example_media_page")), "باز کردن اینستاگرام با :"));
                        break;
                    case 6:
                        Intent contactIntent = new Intent(ctx, TicketActivity.class);
                        contactIntent.putExtra("title","ارتباط با ریاست");
                        contactIntent.putExtra("type","contact");
                        startActivity(contactIntent);
                        break;
                    case 7:
                        Intent complaintIntent = new Intent(ctx, TicketActivity.class);
                        complaintIntent.putExtra("title","ارسال شکایات");
                        complaintIntent.putExtra("type","complaint");
                        startActivity(complaintIntent);
                        break;
                    case 8:
                        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.hospital.example/before/membership")), "باز کردن وب سایت با :"));
                        break;
                    case 9:
                        Intent postsIntent = new Intent(ctx, PostsActivity.class);
                        startActivity(postsIntent); break;
                    case 10:
                        showWebUrl("راهنمای مراجعین", Url.base + "/app/hospital/visitors");
                        break;
                    case 15:
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        // The share text ends with G.DOWNLOADAPK appended after two newlines.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "اپلیکیشن اندروید بیمارستان نمونه رو دانلود کنید و از تماشای هزاران فیلم و سریال و موسیقی لذت ببرید \n\n" +
                                G.DOWNLOADAPK);

                        startActivity(Intent.createChooser(shareIntent, "به اشتراک گذاری با : "));
                        break;
                    case 11:
                        Intent insuranceIntent = new Intent(ctx, InsuranceActivity.class);
                        insuranceIntent.putExtra("title","بیمه های طرف قرارداد");
                        startActivity(insuranceIntent);
                        break;

                    case 12:
                            Intent phoneIntent = new Intent(ctx, PhoneActivity.class);
                            phoneIntent.putExtra("title","خطوط ارتباطی");
                            startActivity(phoneIntent);
                        break;

                    case 13:
                            //واحد ها و بخش ها
                            showSectionDialog();
                        break;
                    case 14:
                            //رضایت سنجی ها
                        showSatisfactionDialog();
                        break;


                }

        });
        drawer_setting.setLayoutManager(layoutManager_menu);
        drawer_setting.setAdapter(adapterMenu);

    }

    /**
     * Shows a dialog of recent changes with fixed title and text; nothing in this file calls it.
     */
    private void showChangesDialog()
    {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View dialogView = inflater.inflate(R.layout.popup_changes, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(dialogView);
        // The dialog is shown before its views are filled in. Text set afterwards still appears
        // because dialogView is the view the dialog displays. There is no close button, so the dialog is
        // left by back or by touching outside it.
        builder.create().show();

        TextView title     = dialogView.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(Color.parseColor("#260016"));
        title.setText("تغییرات اخیر");


        TextView content     = dialogView.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextSize(15);
        content.setTextColor(Color.parseColor("#260016"));


        // The content begins with two empty lines, then one change per line, then the app name and
        // version on a last line.
        content.setText(
                "\n"+
                "\n"+
                "اضافه شدن قابلیت خبرم کن"+"\n"+
                "قابلیت ادامه پخش آنلاین از زمان باقیمانده"+"\n"+
                "قابلیت ویرایش و حذف نظرات "+"\n"+
                "قابلیت ارسال عکس در پشتیبانی"+"\n"+
                "اضافه شدن تاریخچه فعالیت کاربر"+"\n"+
                "بهبود سرعت برنامه"+"\n"+"\n"+
                "بیمارستان نمونه"+"   "+
                 "نسخه 5"



        );


    }

    /**
     * Opens the satisfaction dialog: a close button plus four buttons, each opening one survey
     * form in the in-app browser. The dialog stays open behind the browser.
     */
    private void showSatisfactionDialog()
    {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View dialogView = inflater.inflate(R.layout.popup_satisfaction, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(dialogView);
        // The dialog is kept in a local that the close listener captures; it is effectively final,
        // which the anonymous class needs.
        Dialog dialog = builder.create();
        dialog.show();



        ImageButton close     = dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        TextView title     = dialogView.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setText("رضایت سنجی ها");
        title.setTextSize(17);




        Button s1Button = dialogView.findViewById(R.id.s1_btn);
        s1Button.setTypeface(G.sansbold);
        s1Button.setText("بخش های بستری");
        s1Button.setTextColor(Color.parseColor("#ffffff"));
        s1Button.setTextSize(14);
        s1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four forms differ only in the number at the end of the path, 1 to 4, in
                // button order.
                showWebUrl("فرم رضایت سنجی بخش های بستری",Url.base+"/app/satisfaction/1");
            }
        });


        Button s2Button = dialogView.findViewById(R.id.s2_btn);
        s2Button.setTypeface(G.sansbold);
        s2Button.setText("پاراکلینیک");
        s2Button.setTextColor(Color.parseColor("#424242"));
        s2Button.setTextColor(Color.parseColor("#424242"));
        s2Button.setTextSize(14);

        s2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی پاراکلینیک",Url.base+"/app/satisfaction/2");
            }
        });

        Button s3Button = dialogView.findViewById(R.id.s3_btn);
        s3Button.setTypeface(G.sansbold);
        s3Button.setText("مراجعین درمانگاه");
        s3Button.setTextColor(Color.parseColor("#424242"));
        s3Button.setTextSize(14);
        s3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی مراجعین درمانگاه",Url.base+"/app/satisfaction/3");
            }
        });


        Button s4Button = dialogView.findViewById(R.id.s4_btn);
        s4Button.setTypeface(G.sansbold);
        s4Button.setText("فیزیوتراپی");
        s4Button.setTextColor(Color.parseColor("#ffffff"));
        s4Button.setTextSize(14);
        s4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی فیزیوتراپی",Url.base+"/app/satisfaction/4");
            }
        });
    }


    /**
     * While is_open is set, back presses are swallowed; otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (!is_open)
            super.onBackPressed();
    }

    public void closeKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Shows the splash, hides its retry row and fetches the home payload asynchronously; on
     * success the payload is stored and every server-driven view is rebuilt, and on failure or a
     * non-success status the splash stays with its retry row visible. tab, windowSplash and root
     * must already be set, which setUpSplash does before its own call.
     */
    public void requset() {
        try {
            // Showing a PopupWindow needs the anchor view attached to a window; posting to tab
            // defers the show until the view's message queue runs, which during onCreate is after
            // the view has been attached.
            tab.post(new Runnable() {
                public void run() {
                    windowSplash.showAtLocation((View) findViewById(R.id.tab), Gravity.CENTER, 0, 0);
                }
            });

            // root stays hidden for the whole request and is made visible again by onFailure or by
            // a non-success answer in onResponse.
            root.setVisibility(View.GONE);

            closeKeyboard();

            // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted
            // names or single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // A new Retrofit instance and API proxy are built on every call; nothing is cached
            // between requests.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<ServerData.First> call = apiInterface.first();

            // enqueue returns at once; on Android, Retrofit delivers both callbacks on the main
            // thread, so they may touch views directly.
            call.enqueue(new retrofit2.Callback<ServerData.First>() {
                @Override
                public void onResponse(Call<ServerData.First> call, Response<ServerData.First> response) {
                    // isSuccessful covers HTTP 200 to 299 only; any other status takes the else
                    // branch even when a body parsed.
                    if (response.isSuccessful()) {
                        // setUpResponse must come first, because setupViewPager's pages and
                        // setUpPhoneTabModeButton read G.first instead of the body passed here.
                        setUpResponse(response.body());
                        setupViewPager();
                        setUpSlider(response.body());
                        setItems1(true, response.body());
                        setItems2(true, response.body());
                        setItems3(true, response.body());
                        setItems4(true, response.body());
                        setUpPhoneTabModeButton();
                    } else {
                        // An error status shows the splash's retry, as a failed call does.
                        root.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The splash is dismissed once a successful answer is set up.
                    windowSplash.dismiss();
                    // An answer that comes before the posted show (a fast server at a cold start) runs this too early.
                    tab.post(windowSplash::dismiss);
                }

                @Override
                public void onFailure(Call<ServerData.First> call, Throwable t) {
                    // A network or parse failure leaves the splash on screen and reveals its retry
                    // row; nothing in the main page changes.
                    root.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            G.showToast(ctx, e.getMessage().toString());
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, with two ways out: exit closes it and runs the
     * activity's back handling, and retry closes it and reruns requset. Nothing in this file calls
     * it.
     */
    public void showNoNetwork() {
        final View view = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(view);
        final Dialog dialog = alertDialogBuilder.create();
        dialog.show();
        // With cancelable false, neither back nor an outside touch dismisses the dialog, so only
        // the two buttons close it.
        dialog.setCancelable(false);

        final TextView title = view.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("\u062e\u0637\u0627");

        final TextView content = view.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        content.setText("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a.");

        final Button exit = view.findViewById(R.id.exit);
        exit.setTypeface(G.sansmedium);
        exit.setTextColor(Color.parseColor("#f57e16"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Goes through the overridden onBackPressed, so with is_open set the dialog closes
                // but the activity stays.
                onBackPressed();
            }
        });

        final Button retry = view.findViewById(R.id.retry);
        retry.setTypeface(G.sansbold);
        retry.setTextColor(Color.parseColor("#f57e16"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requset();
            }
        });
    }

    /**
     * Builds the category list from the payload and shows its card only when there is at least one
     * category. The first flag is not read.
     */
    public void setItems1(boolean first, final ServerData.First server) {
        adapter1 = new row_category(ctx, server.getCategories());
        adapter1.setClickListner(new row_category.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
            }
        });

        // The third argument sets reverseLayout, so items are laid out from the end opposite to an
        // unreversed horizontal list; setItems2 and setItems3 use the same layout.
        layoutManager1 = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true);
        rec1.setLayoutManager(layoutManager1);
        rec1.setAdapter(adapter1);

        // An empty list hides the whole card, title and arrows included, instead of showing an
        // empty strip.
        if (server.getCategories().size() > 0) {
            card1.setVisibility(View.VISIBLE);

        } else {
            card1.setVisibility(View.GONE);
        }
    }

    public void setItems2(boolean first, final ServerData.First server) {
        adapter2 = new row_gallery(ctx, server.getGalleries());
        adapter2.setClickListner(new row_gallery.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                // The listener holds on to server, so a tap looks up the item in the payload this
                // adapter was built from, even after a newer reload.
                Intent intent = new Intent(ctx, GalleryActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList<String>) server.getGalleries().get(position).getImages());
                intent.putExtra("title", server.getGalleries().get(position).getTitle());
                intent.putExtra("content", server.getGalleries().get(position).getContent());
                // Only the part of jalali before the first "-" is passed as the date, as in the
                // slider caption.
                intent.putExtra("date", server.getGalleries().get(position).getJalali().split("-")[0]);
                startActivity(intent);
            }
        });

        layoutManager2 = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true);
        rec2.setLayoutManager(layoutManager2);
        rec2.setAdapter(adapter2);

        if (server.getGalleries().size() > 0) {
            card2.setVisibility(View.VISIBLE);

        } else {
            card2.setVisibility(View.GONE);
        }
    }

    public void setItems3(boolean first, final ServerData.First server) {
        adapter3 = new row_video(ctx, server.getVideos());
        adapter3.setClickListner(new row_video.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                // Videos open as their web post page by id, the same address form as non-gallery
                // slides.
                showWebUrl(server.getVideos().get(position).getTitle(), Url.base + "/app/post/" + server.getVideos().get(position).getId());
            }
        });

        layoutManager3 = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true);
        rec3.setLayoutManager(layoutManager3);
        rec3.setAdapter(adapter3);

        if (server.getVideos().size() > 0) {
            card3.setVisibility(View.VISIBLE);

        } else {
            card3.setVisibility(View.GONE);
        }
    }

    public void setItems4(boolean first, final ServerData.First server) {
        adapter4 = new row_insurance(ctx, server.getInsurances());
        adapter4.setClickListner(new row_insurance.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
            }
        });

        // Insurances use a three-column vertical grid, so for example 8 insurances fill 3 rows
        // with 2 in the last.
        layoutManager4 = new GridLayoutManager(ctx, 3, GridLayoutManager.VERTICAL, false);
        rec4.setLayoutManager(layoutManager4);
        rec4.setAdapter(adapter4);

        if (server.getInsurances().size() > 0) {
            card4.setVisibility(View.VISIBLE);

        } else {
            card4.setVisibility(View.GONE);
        }
    }

    // --------------------------------------------------------------------------------------------
    // firstresponse
    // --------------------------------------------------------------------------------------------

    public void setUpResponse(final ServerData.First server) {
        // Single point where the payload becomes shared; every reader of G.first sees the latest
        // successful answer.
        G.first = server;
    }

    /**
     * Opens url in the FinestWebView in-app browser with the app theme, white toolbar colours and
     * a fixed title. JavaScript and script-opened windows are enabled, the address bar and menu
     * icon are hidden, the title is never replaced by the page's HTML title, and the back icon
     * stays available.
     */
    private void showWebUrl(String title, String url) {
        new FinestWebView.Builder(ctx)
                .theme(R.style.Theme_Hospital)
                .titleColor(ContextCompat.getColor(ctx, R.color.white))
                .setWebViewListener(new WebViewListener() {
                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);
                    }
                })
                .toolbarScrollFlags(0)
                .iconDefaultColor(ContextCompat.getColor(ctx, R.color.white))
                .rtl(false)
                .urlColor(ContextCompat.getColor(ctx, R.color.white))
                .disableIconMenu(true)
                .disableIconBack(false)
                .showUrl(false)
                .showIconMenu(false)
                .titleDefault(title)
                .updateTitleFromHtml(false)
                .titleSize(G.convertDpToPixel(14, ctx))
                .titleFont("sansbold.ttf")
                .webViewJavaScriptEnabled(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showSwipeRefreshLayout(false)
                .progressBarHeight(3)
                .setCustomAnimations(R.anim.open_translate, R.anim.hide_activity, R.anim.open_translate_back, R.anim.hide_activity_back)
                .show(url);
    }

    /**
     * Reuses the satisfaction dialog layout with a different title and four buttons that open
     * SectionActivity with types 1 to 4, the same targets as the s buttons on the home page.
     */
    private void showSectionDialog() {
        final View view = LayoutInflater.from(ctx).inflate(R.layout.popup_satisfaction, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(view);
        final Dialog dialog = alertDialogBuilder.create();
        dialog.show();

        final ImageButton close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final TextView title = view.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setText("\u0648\u0627\u062d\u062f \u0647\u0627 \u0648\u0628\u062e\u0634 \u0647\u0627");
        title.setTextSize(17);

        final Button s1Button = view.findViewById(R.id.s1_btn);
        s1Button.setTypeface(G.sansbold);
        s1Button.setText("\u0628\u062e\u0634 \u0647\u0627\u06cc \u0639\u0627\u062f\u06cc");
        s1Button.setTextColor(Color.parseColor("#ffffff"));
        s1Button.setTextSize(14);
        s1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after a section is started, so returning from
                // SectionActivity shows it again.
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0628\u062e\u0634 \u0647\u0627\u06cc \u0639\u0627\u062f\u06cc");
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        final Button s2Button = view.findViewById(R.id.s2_btn);
        s2Button.setTypeface(G.sansbold);
        s2Button.setText("\u0627\u062a\u0627\u0642 \u0639\u0645\u0644");
        s2Button.setTextColor(Color.parseColor("#424242"));
        s2Button.setTextColor(Color.parseColor("#424242"));
        s2Button.setTextSize(14);
        s2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0627\u062a\u0627\u0642 \u0639\u0645\u0644");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        final Button s3Button = view.findViewById(R.id.s3_btn);
        s3Button.setTypeface(G.sansbold);
        s3Button.setText("\u0633\u0631\u067e\u0627\u06cc\u06cc");
        s3Button.setTextColor(Color.parseColor("#424242"));
        s3Button.setTextSize(14);
        s3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0633\u0631\u067e\u0627\u06cc\u06cc");
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

        final Button s4Button = view.findViewById(R.id.s4_btn);
        s4Button.setTypeface(G.sansbold);
        s4Button.setText("\u0628\u062e\u0634 \u0647\u0627\u06cc \u0648\u06cc\u0698\u0647");
        s4Button.setTextColor(Color.parseColor("#ffffff"));
        s4Button.setTextSize(14);
        s4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0628\u062e\u0634 \u0647\u0627\u06cc \u0648\u06cc\u0698\u0647");
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

    }

    /**
     * Creates a new pager adapter, binds the tab strip to the pager and then puts custom views on
     * the tabs. Because it reads G.first through the adapter, it must run after setUpResponse.
     */
    private void setupViewPager() {
        myPageAdapter = new MyPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPageAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so setupTabIcons has to run after
        // it or the custom views would be replaced.
        tabLayout.setupWithViewPager(viewPager);
        // The indicator height comes from a 0 dp conversion, and the indicator colour is set as
        // well.
        tabLayout.setSelectedTabIndicatorHeight((int) G.convertDpToPixel(0, ctx));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab));
        tabLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        setupTabIcons();
    }

    /**
     * tabLayout must already have at least four tabs, or getTabAt returns null and setCustomView
     * throws. tabs needs at least four entries.
     */
    private void setupTabIcons() {

        // Each tab gets a freshly inflated custom_tab layout; inflating with a null parent leaves
        // layout params to the tab view that receives it.
        LinearLayout tabOne = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_one = tabOne.findViewById(R.id.tab);
        tab_title_one.setText(tabs[0]);
        tab_title_one.setTypeface(G.sansbold);
        tab_title_one.setTextSize(12);
        // getTabAt index i pairs with tabs[i], so the label order follows the pager order.
        tabLayout.getTabAt(0).setCustomView(tabOne);

        LinearLayout tabTwo = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_two = tabTwo.findViewById(R.id.tab);
        tab_title_two.setText(tabs[1]);
        tab_title_two.setTypeface(G.sansbold);
        tab_title_two.setTextSize(12);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        LinearLayout tabTh = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_three = tabTh.findViewById(R.id.tab);
        tab_title_three.setText(tabs[2]);
        tab_title_three.setTypeface(G.sansbold);
        tab_title_three.setTextSize(12);
        tabLayout.getTabAt(2).setCustomView(tabTh);

        LinearLayout tabFor = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_four = tabFor.findViewById(R.id.tab);
        tab_title_four.setText(tabs[3]);
        tab_title_four.setTypeface(G.sansbold);
        tab_title_four.setTextSize(12);
        tabLayout.getTabAt(3).setCustomView(tabFor);
    }

    // Every tab currently shows the phone list.
    public class MyPageAdapter extends FragmentPagerAdapter {

        /**
         * The fragment manager passed in is the activity's support fragment manager, as
         * setupViewPager shows.
         */
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each position builds a new P1Fragment over the full phone list from G.first; positions
         * outside 0 to 3 return null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new P1Fragment(G.first.getPhones());

                case 1:
                    return new P1Fragment(G.first.getPhones());

                case 2:
                    return new P1Fragment(G.first.getPhones());

                case 3:
                    return new P1Fragment(G.first.getPhones());
            }
            return null;
        }

        @Override
        public int getCount() {
            // The count is fixed at 4 and matches the four cases in getItem and the four custom
            // tabs set in setupTabIcons.
            return 4;
        }
    }
}
