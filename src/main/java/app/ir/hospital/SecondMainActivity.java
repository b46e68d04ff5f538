/*
 * Builds the hospital app's home screen in stages. onCreate inflates the layout and then, in
 * order, binds the service, information and guide entries, sizes and fills the banners, creates
 * the splash popup and starts the first server request, and fills the side drawer. request() shows
 * a full-screen splash and sends device and app details to the fire endpoint with Retrofit. A
 * usable answer is stored, turned into slider pages and the splash is dismissed; a failed call
 * reveals the splash's retry row instead. Fields set in one stage, such as width, tab,
 * windowSplash and root, are read by later stages and callbacks, so the order of the setup calls
 * matters.
 */
package app.ir.hospital;

import adapter.row_drawer;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.thefinestartist.finestwebview.FinestWebView;

import data.model.DataMenu;

import interfaces.ApiInterface;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Inherits from BaseActivity or its ancestors. popupContent, popupImage, popupNewVersion,
 * popupNotification, popupChangeLog and the is_open flag are used here without being declared in
 * this class.
 */
public class SecondMainActivity extends BaseActivity {

    /**
     * ctx is captured here because inside the anonymous OnClickListener classes below, "this"
     * refers to the listener, not the activity. The Intent constructors and ContextCompat.getColor
     * need the activity as their Context. The field initializer runs after the Activity
     * constructor chain, so it already holds the finished instance.
     * The field holds the activity itself and is used wherever a Context is needed, including
     * inside anonymous listeners.
     */
    Context ctx = this;
    /**
     * Static, so the drawer adapter is reachable without an instance of this activity; every
     * setupDrawer call replaces it with a new adapter built on the shared dataMenu.
     */
    public static row_drawer adapterMenu;
    TextView msg, reload, action;
    RelativeLayout rel2;
    NestedScrollView nestedScrollView;
    PopupWindow windowSplash;
    RecyclerView.LayoutManager layoutManager_menu;
    /**
     * Screen size in pixels, filled by setupViews. setupDrawer reads width to size the navigation
     * view, so both values are zero until setupViews has run.
     */
    int width, height;
    /**
     * Static drawer reference assigned in setupDrawer. The toolbar menu button opens it and the
     * drawer adapter's click handler closes it, both on the right edge.
     */
    public static DrawerLayout drawerlayout;
    /**
     * Shared static menu model. Because it outlives a single activity instance, setupDrawer clears
     * it before adding rows; the drawer adapter is built on this same object.
     */
    public static DataMenu dataMenu = new DataMenu();
    NavigationView navigationView;
    RecyclerView drawer_setting;
    SliderLayout mDemoSlider;
    LinearLayout wrapper, root;
    /**
     * Marquee title bar set up in setUpSplash. Its message queue is used by request() to show and
     * dismiss the splash, and it is the third argument of every guide popup.
     */
    public TextView tab;
    ImageView banner_map, banner_visit, banner1, banner2, banner3, banner4, banner5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_second);
        // fillViewport lets the scroll view's child stretch to the full visible height when its
        // content is shorter than the screen, so short content does not leave a gap at the bottom.
        nestedScrollView = findViewById(R.id.nest_scrollview);
        nestedScrollView.setFillViewport(true);
        // setUpServiceView runs after setContentView, because every findViewById in it would
        // return null before the layout is inflated. The listeners only read the field tab when
        // clicked, so this call does not depend on setUpSplash having run first.
        setUpServiceView();
        // setupViews has to run before setupDrawer because it fills width. setupDrawer uses width
        // for the navigation view; with the order swapped, the drawer would be given a width of 0.
        setupViews();
        // setUpSplash assigns tab, windowSplash and root and then calls request(), which reads all
        // three. Any other path that calls request must come after this line.
        setUpSplash();
        setupDrawer();

    }


    // Binds the home screen's service, information and guide entries to their click handlers,
    // which open web pages, other activities or popups.
    private void setUpServiceView() {
        // Every entry below follows one pattern: style the label, then give the label and its
        // matching image identical click handlers. A change to what an entry opens therefore has
        // to be made in both listeners.
        TextView service1_btn = findViewById(R.id.service1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آنلاین");
        // The titles are final locals so the anonymous listeners can capture them. service1_btn is
        // reassigned for every entry, so it is not effectively final and no listener can refer to
        // it.
        final String onlineReceptionTitle = "پذیرش آنلاین";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first three service entries open web pages in the in-app browser through
                // showWebUrl rather than an activity. The first argument becomes the fixed toolbar
                // title.
                showWebUrl(onlineReceptionTitle, "https://www.hospital.example/app/reception");
            }
        });
        findViewById(R.id.service1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(onlineReceptionTitle, "https://www.hospital.example/app/reception");
            }
        });

        // From here on the same local holds whichever entry is currently being styled. Only the
        // view ids and texts change from block to block.
        service1_btn = findViewById(R.id.service2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آنلاین mri");
        final String mriOnlineReceptionTitle = "پذیرش آنلاین mri";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(mriOnlineReceptionTitle, "http://old.hospital.example:8084/Receptionmri");
            }
        });
        findViewById(R.id.service2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(mriOnlineReceptionTitle, "http://old.hospital.example:8084/Receptionmri");
            }
        });

        service1_btn = findViewById(R.id.service3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("خدمات پوست و گوش");
        final String clinicTitle = "خدمات پوست و گوش";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(clinicTitle, "https://www.hospital.example/clinic");
            }
        });
        findViewById(R.id.service3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(clinicTitle, "https://www.hospital.example/clinic");
            }
        });
        service1_btn = findViewById(R.id.service4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("جواب دهی آزمایش");
        final String labResultTitle = "جواب دهی آزمایش ";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FetchAnsweActivity serves both result entries. The type extra is lab here and
                // radio for the imaging entry further down, and the title extra is passed
                // alongside it.
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", labResultTitle);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        findViewById(R.id.service4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", labResultTitle);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.service5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("برنامه پزشکان");
        final String calendarTitle = "برنامه پزشکان";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activities that have only one variant receive just the title extra and no type.
                Intent intent = new Intent(ctx, CalendarActivity.class);
                intent.putExtra("title", calendarTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.service5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CalendarActivity.class);
                intent.putExtra("title", calendarTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.service6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("مرخصی پزشکان");
        final String leavesTitle = "مرخصی پزشکان";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, LeavesActivity.class);
                intent.putExtra("title", leavesTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.service6_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, LeavesActivity.class);
                intent.putExtra("title", leavesTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.service7_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        // The newline splits the label over two lines. The title local below has no newline, so
        // the opened screen receives a single-line title.
        service1_btn.setText("جواب دهی \nmri-ct scan");
        final String radioResultTitle = "جواب دهی mri-ct scan";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", radioResultTitle);
                intent.putExtra("type", "radio");
                startActivity(intent);
            }
        });
        findViewById(R.id.service7_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, FetchAnsweActivity.class);
                intent.putExtra("title", radioResultTitle);
                intent.putExtra("type", "radio");
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.service8_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آزمایش");
        final String labReceptionTitle = "پذیرش آزمایش";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReceptionLabActivity receives the same type value, lab, that the lab results
                // entry sends to FetchAnsweActivity.
                Intent intent = new Intent(ctx, ReceptionLabActivity.class);
                intent.putExtra("title", labReceptionTitle);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        findViewById(R.id.service8_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ReceptionLabActivity.class);
                intent.putExtra("title", labReceptionTitle);
                intent.putExtra("type", "lab");
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.service9_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش mri");
        final String mriReceptionTitle = "پذیرش mri";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ReceptionMriActivity.class);
                intent.putExtra("title", mriReceptionTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.service9_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ReceptionMriActivity.class);
                intent.putExtra("title", mriReceptionTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.service10_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("لغو پذیرش آنلاین");
        final String cancelReceptionTitle = "لغو پذیرش آنلاین";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CancelReceptionActivity.class);
                intent.putExtra("title", cancelReceptionTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.service10_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, CancelReceptionActivity.class);
                intent.putExtra("title", cancelReceptionTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.more1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("بخش گالری");
        final String galleryTitle = "بخش گالری";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery, video, insurance and phone entries all open their own activity with
                // only the title extra.
                Intent intent = new Intent(ctx, MoreGalleryActivity.class);
                intent.putExtra("title", galleryTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.more1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreGalleryActivity.class);
                intent.putExtra("title", galleryTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.more2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("بخش ویدیو");
        final String videoTitle = "بخش ویدیو";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreVideoActivity.class);
                intent.putExtra("title", videoTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.more2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MoreVideoActivity.class);
                intent.putExtra("title", videoTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.more3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("بیمه های طرف قرارداد");
        final String insuranceTitle = "بیمه های طرف قرارداد";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, InsuranceActivity.class);
                intent.putExtra("title", insuranceTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.more3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, InsuranceActivity.class);
                intent.putExtra("title", insuranceTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.more4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("خطوط ارتباطی");
        final String phoneTitle = "خطوط ارتباطی";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PhoneActivity.class);
                intent.putExtra("title", phoneTitle);
                startActivity(intent);
            }
        });
        findViewById(R.id.more4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PhoneActivity.class);
                intent.putExtra("title", phoneTitle);
                startActivity(intent);
            }
        });
        service1_btn = findViewById(R.id.more5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("رضایت سنجی ها");
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry opens a dialog of ten form buttons rather than a screen;
                // showSatisfactionDialog builds and wires that dialog.
                showSatisfactionDialog();
            }
        });
        findViewById(R.id.more5_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSatisfactionDialog();
            }
        });
        service1_btn = findViewById(R.id.more6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        // This entry also shows a dialog without a title argument.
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

        service1_btn = findViewById(R.id.about1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("معرفی بیمارستان");
        final String introductionTitle = "معرفی بیمارستان";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The about pages prefix Url.base to a path, whereas the first three service
                // entries use full addresses. Changing Url.base therefore moves these pages but
                // not those.
                showWebUrl(introductionTitle, Url.base+"/app/hospital/introduction");
            }
        });
        findViewById(R.id.about1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(introductionTitle, Url.base+"/app/hospital/introduction");
            }
        });

        service1_btn = findViewById(R.id.about2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("افتخارات");
        final String honorsTitle = "افتخارات";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(honorsTitle, Url.base+"/app/hospital/honors");
            }
        });
        findViewById(R.id.about2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(honorsTitle, Url.base+"/app/hospital/honors");
            }
        });

        service1_btn = findViewById(R.id.about3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("مسیر های دسترسی");
        final String roadsTitle = "مسیر های دسترسی";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(roadsTitle, Url.base+"/app/hospital/roads");
            }
        });
        findViewById(R.id.about3_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(roadsTitle, Url.base+"/app/hospital/roads");
            }
        });

        service1_btn = findViewById(R.id.about4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("منشور حقوق بیمار");
        final String humanityTitle = "منشور حقوق بیمار";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(humanityTitle, Url.base+"/app/hospital/humanity");
            }
        });
        findViewById(R.id.about4_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl(humanityTitle, Url.base+"/app/hospital/humanity");
            }
        });

        service1_btn = findViewById(R.id.about5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("رسالت ها و ارزشها");
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is passed as a literal here. Changing the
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

        service1_btn = findViewById(R.id.about6_btn);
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


        // The guide entries show inherited popups over this screen instead of opening activities.
        // Each passes tab as the third argument.
        service1_btn = findViewById(R.id.guide1_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش اینترنتی");
        final String onlineGuideTitle = "پذیرش اینترنتی";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupContent receives the title, the complete guide text and tab. The bullet
                // lines of this text are separated by blank lines. The label listener and the
                // image listener each hold their own copy of the text, so an edit must be made in
                // both.
                popupContent(onlineGuideTitle, "◉ امکان نوبت دهی اینترنتی فقط برای فردا مقدور می باشد (*مهم*)\n\n" +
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
                popupContent(onlineGuideTitle, "◉ امکان نوبت دهی اینترنتی فقط برای فردا مقدور می باشد (*مهم*)\n\n" +
                        "◉ ضروری است، نوبت دهی اینترنتی صرفاً با مشخّصات و اطّلاعات منطبق با دفترچه بیمه بیمار انجام شود(حتی نوزادان\n\n" +
                        "◉ در صورت لغو نوبت از سوی درمانگاه (مرخّصی پزشک و...)چنانچه پیامک های تبلیفاتی شما فعال باشد, به شماره موبایل ثبت شده در قسمت تکمیل اطلاعات، فقط پیام کوتاه ارسال می شود\n\n" +
                        "◉ دقت کنید که نوع و اطلاعات درخواستی بیمه را درست انتخاب نمایید؛ در غير اينصورت، بيمارستان مسئوليتي در قبال پذيرش شما نخواهد داشت\n\n" +
                        "◉ پس از ثبت نهایی و دریافت کد مشخصه ، هنگام مراجعه به درمانگاه به یکی از پذیرش های درمانگاه مراجعه نمایید\n\n" +
                        "◉ قابل توجه بیمه شدگان تامین اجتماعی و خدمات درمانی : با توجه به ابلاغ سازمان تامین اجتماعی و خدمات درمانی مبنی بر دریافت استحقاق درمان از آن سازمان پذیرش قطعی شما منوط به تایید بیمارستان است\n\n" +
                        "◉ نوبت دهی برای خدمات غیر از ویزیت (مثل ختنه،بینایی سنجی،شنوایی سنجی،سونوگرافی و ویزیت روانپزشک برای بار اول ...) فقط حضوری می باشد\n\n" +
                        "◉ برای مشاهده برنامه پزشکان به قسمت برنامه پزشکان مراجعه نمایید", tab);
            }
        });

        service1_btn = findViewById(R.id.guide2_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش حضوری");
        final String inPersonGuideTitle = "پذیرش حضوری";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These bullets are separated by single newlines, whereas the online guide above
                // uses blank lines between them.
                popupContent(inPersonGuideTitle, "◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح\n" +
                        "◉ مراجعه به پذیرش درمانگاه جهت اخذ نوبت\n" +
                        "◉ مراحعه به دستگاههای کارت خوان کش لس جهت پرداخت کارتی و یا مراجعه به صندوق مرکزی جهت پرداخت نقدی\n" +
                        "◉ مراجعه به درمانگاه پزشک مربوطه راس ساعت ویزیت پزشک", tab);
            }
        });
        findViewById(R.id.guide2_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(inPersonGuideTitle, "◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح\n" +
                        "◉ مراجعه به پذیرش درمانگاه جهت اخذ نوبت\n" +
                        "◉ مراحعه به دستگاههای کارت خوان کش لس جهت پرداخت کارتی و یا مراجعه به صندوق مرکزی جهت پرداخت نقدی\n" +
                        "◉ مراجعه به درمانگاه پزشک مربوطه راس ساعت ویزیت پزشک", tab);
            }
        });


        service1_btn = findViewById(R.id.guide3_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش تلفنی");
        final String phoneGuideTitle = "پذیرش تلفنی";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(phoneGuideTitle, "◉ پذیرش تلفنی فقط در ساعات اداری دایر می باشد\n" +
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
                popupContent(phoneGuideTitle, "◉ پذیرش تلفنی فقط در ساعات اداری دایر می باشد\n" +
                        "◉ تماس با شماره 4 رقمی 5550 از تلفن ثابت و یا 5550-000 از طریق موبایل\n" +
                        "◉ ارتباط با اپراتور نوبت دهی تلفنی و اخذ نوبت برای پزشک مربوطه\n" +
                        "◉ مراجعه به بیمارستان راس ساعت ویزیت پزشک\n" +
                        "◉ پرداخت هزینه به صورت کارتی و از طریق کش لس و یا به صورت نقدی از طریق صندوق مرکزی\n" +
                        "◉ مراجعه به درمانگاه پزشک", tab);
            }
        });

        service1_btn = findViewById(R.id.guide4_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش بستری");
        final String inpatientGuideTitle = "پذیرش بستری";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupContent(inpatientGuideTitle, "◉در هنگام بستری به همراه داشتن دستور پزشک ، شناسنامه ، کارت ملی بیمار و برخی موارد همسر بیمار الزامی می باشد.\n" +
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
                popupContent(inpatientGuideTitle, "◉در هنگام بستری به همراه داشتن دستور پزشک ، شناسنامه ، کارت ملی بیمار و برخی موارد همسر بیمار الزامی می باشد.\n" +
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


        service1_btn = findViewById(R.id.guide5_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("پذیرش آنژیوگرافی");
        final String angiographyGuideTitle = "پذیرش آنژیوگرافی";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The longest guide text. As with the others, the same string is repeated in the
                // image listener below, and the two must be kept identical by hand.
                popupContent(angiographyGuideTitle, "◉ با در دست داشتن دستور بستری در روزهای کاری و غیرتعطیل و ترجیحاً شیفت صبح به بخش آنژیوگرافی واقع در طبقه دوم ساختمان الف مراجعه نمایید.\n" +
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
                popupContent(angiographyGuideTitle, "◉ با در دست داشتن دستور بستری در روزهای کاری و غیرتعطیل و ترجیحاً شیفت صبح به بخش آنژیوگرافی واقع در طبقه دوم ساختمان الف مراجعه نمایید.\n" +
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
        service1_btn = findViewById(R.id.guide6_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("فلوچارت پذیرش");
        final String admissionChartTitle = "فلوچارت پذیرش";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupImage shows a drawable instead of text. The three chart entries differ only
                // in their title and drawable.
                popupImage(admissionChartTitle, R.drawable.paziresh, tab);
            }
        });
        findViewById(R.id.guide6_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(admissionChartTitle, R.drawable.paziresh, tab);
            }
        });

        service1_btn = findViewById(R.id.guide7_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("فلوچارت ترخیص");
        final String dischargeChartTitle = "فلوچارت ترخیص";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(dischargeChartTitle, R.drawable.tarkhis, tab);
            }
        });
        findViewById(R.id.guide7_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(dischargeChartTitle, R.drawable.tarkhis, tab);
            }
        });

        service1_btn = findViewById(R.id.guide8_btn);
        service1_btn.setTypeface(G.sansbold);
        service1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1_btn.setTextSize(14);
        service1_btn.setText("فلوچارت رسیدگی به شکایات");
        final String complaintChartTitle = "فلوچارت رسیدگی به شکایات";
        service1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(complaintChartTitle, R.drawable.complaint, tab);
            }
        });
        findViewById(R.id.guide8_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupImage(complaintChartTitle, R.drawable.complaint, tab);
            }
        });
    }



    private void setupViews() {


        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics on the default display gives the window size in pixels. That size becomes
        // width and height for the rest of the setup.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // width / 10 is integer division done before the multiply. A 1080 px screen gives 108 * 5
        // = 540, minus the pixel value of 8 dp. A 1085 px screen also gives 540, because the last
        // digit is dropped.
        G.width_image_2 = (int) ((width / 10 * 5)
                - G.convertDpToPixel(8, ctx));
        G.screen_height = height;
        // densityDpi selects how wide G.width_image is; only the low and medium constants take the
        // first branch.
        int density = ctx.getResources().getDisplayMetrics().densityDpi;
        // Low and medium density screens show one image per row
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
                // width / 10 * 10 rounds the width down to a multiple of ten, so 1085 px yields
                // 1080 before the 8 dp margin is subtracted.
                G.width_image = (int) ((width / 10 * 10)
                        - G.convertDpToPixel(8, ctx));
                break;
            default:
                // Other densities get about a third of the width. For 1080 px, 108 * 3.33 = 359.64
                // minus 8 dp in pixels, and the int cast then drops the fraction.
                G.width_image = (int) ((width / 10 * 3.33)
                        - G.convertDpToPixel(8, ctx));

        }


        mDemoSlider = findViewById(R.id.slider);
        ViewGroup.LayoutParams params_slider = mDemoSlider.getLayoutParams();
        // The slider is made one third of the screen height. The LayoutParams object is changed in
        // place, before the first layout pass measures the view.
        params_slider.height = height / 3;


        banner1 = findViewById(R.id.banner1);
        banner2 = findViewById(R.id.banner2);
        banner3 = findViewById(R.id.banner3);
        banner4 = findViewById(R.id.banner4);
        banner5 = findViewById(R.id.banner5);
        banner_map = findViewById(R.id.banner_map);
        banner_visit = findViewById(R.id.banner_visit);



        // Each banner follows one pattern. With a network, Picasso loads the image and the
        // callback hides that banner's progress view and attaches a click action. On a load error,
        // or with no network at all, both the progress view and the banner are set to GONE, so the
        // row takes no space.
        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_1.jpg")
                    .fit()
                    .into(banner1, new Callback() {
                        @Override
                        public void onSuccess() {
                            // findViewById here resolves to the activity's method, because
                            // Picasso's Callback has no member of that name. The progress view is
                            // looked up again inside each callback.
                            findViewById(R.id.pbanner1).setVisibility(View.GONE);


                            // The click action is attached only after a successful load, so a
                            // banner that failed to load never becomes clickable.
                            banner1
                                    .setOnClickListener(v -> {
                                        // ACTION_VIEW with a tel: URI opens a dialer with the
                                        // number filled in; it does not place the call itself. The
                                        // chooser lets the user pick which dialer app to use.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", "000-0000", null));
                                        startActivity(Intent.createChooser(intent, "شماره گیری با : "));

                                    });


                        }

                        @Override
                        public void onError(Exception e) {
                            findViewById(R.id.pbanner1).setVisibility(View.GONE);
                            banner1.setVisibility(View.GONE);
                        }
                    });
        } else {
            findViewById(R.id.pbanner1).setVisibility(View.GONE);
            banner1.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_2.jpg")


                    .into(banner2, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner2).setVisibility(View.GONE);


                            banner2
                                    .setOnClickListener(v -> {


                                    });


                        }

                        @Override
                        public void onError(Exception e) {
                            findViewById(R.id.pbanner2).setVisibility(View.GONE);
                            banner2.setVisibility(View.GONE);
                        }
                    });
        } else {
            findViewById(R.id.pbanner2).setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_3.jpg")
                    .fit()

                    .into(banner3, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner3).setVisibility(View.GONE);


                            banner3
                                    .setOnClickListener(v -> {


                                    });

                        }

                        @Override
                        public void onError(Exception e) {
                            findViewById(R.id.pbanner3).setVisibility(View.GONE);
                            banner3.setVisibility(View.GONE);
                        }
                    });
        } else {
            findViewById(R.id.pbanner3).setVisibility(View.GONE);
            banner3.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_4.jpg")
                    .fit()

                    .into(banner4, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner4).setVisibility(View.GONE);


                            banner4
                                    .setOnClickListener(v -> {


                                    });


                        }

                        @Override
                        public void onError(Exception e) {
                            findViewById(R.id.pbanner4).setVisibility(View.GONE);
                            banner4.setVisibility(View.GONE);
                        }
                    });
        } else {
            findViewById(R.id.pbanner4).setVisibility(View.GONE);
            banner4.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_6.jpg")
                    .fit()

                    .into(banner5, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner5).setVisibility(View.GONE);


                            banner5
                                    .setOnClickListener(v -> {


                                    });


                        }

                        @Override
                        public void onError(Exception e) {
                            findViewById(R.id.pbanner5).setVisibility(View.GONE);
                            banner5.setVisibility(View.GONE);
                        }
                    });
        } else {
            findViewById(R.id.pbanner5).setVisibility(View.GONE);
            banner5.setVisibility(View.GONE);
        }


        // Load Banner Visit
        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_visit.jpg")
                    .fit()

                    .into(banner_visit, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner_visit).setVisibility(View.GONE);
                            banner_visit
                                    .setOnClickListener(v -> {
                                        // Opens the visitors page in the in-app browser, the same
                                        // page that drawer position 5 opens.
                                        showWebUrl("راهنمای ملاقات", Url.base + "/app/hospital/visitors");
                                    });
                        }

                        @Override
                        public void onError(Exception e) {
                            findViewById(R.id.pbanner_visit).setVisibility(View.GONE);
                            banner_visit.setVisibility(View.GONE);
                        }
                    });
        } else {
            findViewById(R.id.pbanner_visit).setVisibility(View.GONE);
            banner_visit.setVisibility(View.GONE);
        }


        Button btn_send_contact = findViewById(R.id.send_contact);
        btn_send_contact.setTypeface(G.sansbold);
        btn_send_contact.setText("ثبت انتقاد , پیشنهاد , شکایت");
        btn_send_contact.setTextColor(Color.parseColor("#424242"));
        btn_send_contact.setTextSize(15);
        // Opens TicketActivity with type contact. The drawer's position 7 sends the same extras,
        // except that its title has a leading space.
        btn_send_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, TicketActivity.class);
                intent.putExtra("title", "ثبت انتقاد , پیشنهاد , شکایت");
                intent.putExtra("type", "contact");
                startActivity(intent);
            }
        });


        Button roads = findViewById(R.id.roads);
        roads.setTypeface(G.sansbold);
        roads.setText("مسیر های دسترسی");
        roads.setTextColor(Color.parseColor("#424242"));
        roads.setTextSize(15);
        roads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same roads page as the about entry and drawer position 4.
                showWebUrl("مسیر های دسترسی", Url.base + "/app/hospital/roads");
            }
        });


        Button btn_open_map = findViewById(R.id.open_map);
        btn_open_map.setTypeface(G.sansbold);
        btn_open_map.setText("مسیر یابی در نقشه");
        btn_open_map.setTextColor(Color.parseColor("#424242"));
        btn_open_map.setTextSize(15);
        btn_open_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        final SwipeRefreshLayout swipeRefresh = findViewById(R.id.refreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh spinner is stopped at once. request() shows the full-screen
                // splash itself, and that splash acts as the loading indicator for the refresh.
                swipeRefresh.setRefreshing(false);

                request();

            }
        });


        TextView title_service = findViewById(R.id.title_service);
        title_service.setTypeface(G.sansbold);
        title_service.setText("خدمات الکترونیک");
        title_service.setTextColor(Color.parseColor("#424242"));
        title_service.setTextSize(14);


        TextView title_more = findViewById(R.id.title_more);
        title_more.setTypeface(G.sansbold);
        title_more.setText("سایر بخش ها");
        title_more.setTextColor(Color.parseColor("#424242"));
        title_more.setTextSize(14);


        TextView title_about = findViewById(R.id.title_about);
        title_about.setTypeface(G.sansbold);
        title_about.setText("درباره بیمارستان");
        title_about.setTextColor(Color.parseColor("#424242"));
        title_about.setTextSize(14);


        TextView title_guide = findViewById(R.id.title_guide);
        title_guide.setTypeface(G.sansbold);
        title_guide.setText("راهنمای مراجعین");
        title_guide.setTextColor(Color.parseColor("#424242"));
        title_guide.setTextSize(14);


        ImageButton menu = findViewById(R.id.menu);
        // drawerlayout is assigned in setupDrawer, which onCreate calls after this method has
        // returned but before any click can arrive.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer opens from the right edge.
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });


    }


    private void setUpSplash() {

        // tab is found here rather than in setupViews. Until this line runs, the guide listeners
        // would pass null, and request() would have no view to post to.
        tab = findViewById(R.id.tab);

        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setText("بیمارستان تخصصی و فوق تخصصی نمونه");
        // A TextView marquee scrolls only when it is single-line and selected, which is why
        // setSelected(true) is called. The repeat limit sets how many times the text scrolls
        // across.
        tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tab.setMarqueeRepeatLimit(500);
        tab.setSelected(true);
        tab.setSingleLine(true);

        // The splash is a full-screen PopupWindow rather than a dialog. It is built here but shown
        // only by request(), once tab is attached to the window.
        windowSplash = new PopupWindow(ctx);
        View viewSplash = LayoutInflater.from(ctx).inflate(R.layout.popup_splash, null);
        windowSplash.setContentView(viewSplash);
        windowSplash.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        windowSplash.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background drawable leaves only the inflated layout visible behind it.
        windowSplash.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowSplash.setAnimationStyle(R.style.Animation_alpha_alpha_2);
        // Outside touches are not treated as outside events, and because the window is not
        // focusable, key events such as Back still reach the activity, where onBackPressed checks
        // is_open.
        windowSplash.setOutsideTouchable(false);
        windowSplash.setFocusable(false);


        TextView info = viewSplash.findViewById(R.id.info);
        info.setTypeface(G.sans);
        info.setTextColor(Color.parseColor("#212121"));
        info.setTextSize(12);
        info.setText("در حال آماده سازی اطلاعات");


        TextView info_data = viewSplash.findViewById(R.id.info_data);
        info_data.setTypeface(G.sans);
        info_data.setTextColor(Color.parseColor("#212121"));
        info_data.setTextSize(12);
        info_data.setText("در صورتی که مطمئنید مشکل از اینترنت شما نیست دکمه حذف داده را بزنید و یکبار با فیلترشکن وارد شوید");


        TextView appname = viewSplash.findViewById(R.id.appname);
        appname.setTypeface(G.sansbold);
        appname.setTextColor(Color.parseColor("#212121"));
        appname.setTextSize(22);
        appname.setText("بیمارستان تخصصی و فوق تخصصی" + "\n" + " نمونه");


        msg = viewSplash.findViewById(R.id.msg);
        msg.setTypeface(G.sans);
        msg.setTextColor(Color.parseColor("#212121"));
        msg.setTextSize(15);


        TextView version = viewSplash.findViewById(R.id.version);
        version.setTypeface(G.sans);
        version.setTextColor(Color.parseColor("#212121"));
        version.setTextSize(12);
        version.setText("بزرگترین و مجهز ترین بیمارستان خصوصی در شمال غربی کشور" + "\n" + " درجه 1 برتر کشوری با سابقه درجه عالی اعتبار بخشی کشوری" + "\n" + "سال بهره برداری : ۱۳۶۸" + "\n\n" + "نسخه 2");


        // root is the splash's error area. request() hides it at the start of every attempt and
        // shows it again when the call fails or the server returns an error status.
        root = viewSplash.findViewById(R.id.root);
        wrapper = viewSplash.findViewById(R.id.wrapper);


        reload = viewSplash.findViewById(R.id.reload);
        reload.setText("تلاش مجدد");
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry starts a fresh request. That request posts the splash show again and hides
                // root until the new attempt finishes.
                request();
            }
        });


        TextView telegrm = viewSplash.findViewById(R.id.telegrm);
        telegrm.setTypeface(G.sansmedium);
        telegrm.setTextColor(Color.parseColor("#616161"));
        telegrm.setText("تماس با اپراتور");
        telegrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


        TextView instagram = viewSplash.findViewById(R.id.instagram);
        instagram.setText("کانال ایتا");
        instagram.setTypeface(G.sansmedium);
        instagram.setTextColor(Color.parseColor("#616161"));
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the channel address through a chooser, letting the user pick any app that
                // can view the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/examplechannel"));
                startActivity(Intent.createChooser(intent, "باز کردن ایتا با :"));

            }
        });


        TextView support = viewSplash.findViewById(R.id.support);
        support.setText("باز کردن سایت");
        support.setTypeface(G.sansmedium);
        support.setTextColor(Color.parseColor("#616161"));
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the hospital website outside the app through a chooser, unlike showWebUrl,
                // which stays inside the app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://hospital.example"));
                startActivity(Intent.createChooser(intent, "باز کردن سایت با :"));

            }
        });


        // The first request starts here rather than in onCreate, because it needs tab,
        // windowSplash and root, all of which are assigned above.
        request();


    }


    /**
     * Rebuilds the slider from the server's slide list. It runs after every successful request, so
     * it first removes the old slides; otherwise each refresh would append another full set.
     */
    private void setUpSlider(ServerData.Fire fire) {
        mDemoSlider.removeAllSliders();
        // DiskCacheStrategy.ALL makes Glide cache both the original and the transformed images on
        // disk, and the logo is shown while a slide is still loading.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.logo_only_large);


        // fire.getSliders() is read again on every pass. An empty list leaves the slider with no
        // pages once removeAllSliders has run.
        for (int i = 0; i < fire.getSliders().size(); i++) {

            // position is a final copy of i so that each click listener reads its own slide; the
            // loop variable itself is not effectively final and cannot be captured.
            final  int position = i;
            TextSliderView textSliderView = new TextSliderView(ctx);
            // The description joins the title and the part of the jalali string before the first
            // '-' with '::'. For title T and jalali X-Y, the result is T::X. A jalali value with
            // no '-' is used whole.
            textSliderView
                    .image(Url.base + fire.getSliders().get(i).getImage()).description(fire.getSliders().get(i).getTitle() + "::" + fire.getSliders().get(i).getJalali().split("-")[0])
                    .setRequestOption(requestOptions)
                    .setProgressBarVisible(true).setProgressBarVisible(true)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {


                            // A slide of type gallery opens GalleryActivity with its title,
                            // content, date and image list. Any other type value opens /app/post/
                            // followed by the slide id in the in-app browser.
                            if (fire.getSliders().get(position).getType().equals("gallery")) {

                                Intent intent = new Intent(ctx, GalleryActivity.class);
                                intent.putExtra("title",fire.getSliders().get(position).getTitle());
                                intent.putExtra("content",fire.getSliders().get(position).getContent());
                                intent.putExtra("date",fire.getSliders().get(position).getJalali());

                                // putStringArrayListExtra takes an ArrayList, so the cast requires
                                // getImages() to return one. Any other List implementation would
                                // throw ClassCastException when the slide is clicked.
                                intent.putStringArrayListExtra("images", (ArrayList<String>) fire.getSliders().get(position).getImages());
                                startActivity(intent);
                            } else {
                                showWebUrl(fire.getSliders().get(position).getTitle() ,Url.base + "/app/post/" + fire.getSliders().get(position).getId());
                            }
                        }
                    });
            //add your extra information
            textSliderView.bundle(new Bundle());
            // The slide's index is stored as a string under extra in the slider's bundle.
            textSliderView.getBundle().putString("extra", "" + i);
            // A slide that fails to add is logged under the tag exp and skipped; the loop
            // continues with the next slide.
            try {
                mDemoSlider.addSlider(textSliderView);
            } catch (Exception ex) {
                Log.i("exp", ex.toString());
            }
        }


        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
        // The preset indicator is set first and then replaced by the custom indicator taken from
        // the layout.
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
        PagerIndicator pagerIndicator = findViewById(R.id.custom_indicator);
        mDemoSlider.setCustomIndicator(pagerIndicator);

        // 4000 ms pass between automatic slide changes.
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

    /**
     * Fills the shared menu model, wires the adapter's click handler and attaches the adapter to
     * the drawer list. The switch below maps adapter positions to actions by index, so the order
     * of the add calls is what ties rows to actions.
     */
    private void setupDrawer() {

        action = findViewById(R.id.action);
        action.setTextColor(Color.parseColor("#ffffff"));
        action.setTypeface(G.sansbold);
        action.setTextSize(11f);
        action.setText("بیمارستان تخصصی و فوق تخصصی نمونه");
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rel2 = findViewById(R.id.rel2);
        rel2.setVisibility(View.GONE);
        navigationView = findViewById(R.id.navigation_view);
        // The drawer is 70% of the screen width, using width from setupViews. A 1080 px screen
        // gives 1080 * 7 / 10 = 756 px. Because the multiply comes first, the result is truncated
        // only once.
        navigationView.getLayoutParams().width = width * 7 / 10;

        drawerlayout = findViewById(R.id.drawer_layout);

        drawer_setting = findViewById(R.id.drawer_setting);
        layoutManager_menu = new LinearLayoutManager(ctx);

        // dataMenu is static and survives a recreated activity. Without this clear, a second
        // onCreate would append a second copy of every row after the first.
        dataMenu.clear();

        // titles and statues are parallel lists: each title is added together with its number so
        // that one index describes one row. Positions 0 to 5 all use 3.
        dataMenu.titles.add("معرفی بیمارستان");
        dataMenu.statues.add(3);

        dataMenu.titles.add("افتخارات");
        dataMenu.statues.add(3);

        dataMenu.titles.add("منشور حقوق بیمار");
        dataMenu.statues.add(3);

        dataMenu.titles.add("رسالت ها و ارزشها");
        dataMenu.statues.add(3);

        dataMenu.titles.add("مسیر های دسترسی");
        dataMenu.statues.add(3);

        dataMenu.titles.add("راهنمای ملاقات");
        dataMenu.statues.add(3);


        // An empty title paired with 1 forms the row at position 6. The switch has no case for it,
        // so a click there only closes the drawer.
        dataMenu.titles.add("");
        dataMenu.statues.add(1);

        // Positions 7 to 9 follow the first empty row; the switch below handles each of them.
        dataMenu.titles.add("ثبت نظرات،انتقادات و پیشنهادات");
        dataMenu.statues.add(5);

        dataMenu.titles.add("ثبت درخواست همکاری");
        dataMenu.statues.add(5);


        dataMenu.titles.add("ورود به سایت");
        dataMenu.statues.add(5);



        // Position 10 is another empty row with 1, again with no case in the switch.
        dataMenu.titles.add("");
        dataMenu.statues.add(1);


        // Positions 11 to 15 cover insurance, phone lines, sections, satisfaction forms and
        // sharing.
        dataMenu.titles.add("بیمه های طرف قرار داد");
        dataMenu.statues.add(5);

        dataMenu.titles.add("خطوط ارتباطی");
        dataMenu.statues.add(5);

        dataMenu.titles.add("واحد ها و بخش ها");
        dataMenu.statues.add(5);


        dataMenu.titles.add("رضایت سنجی ها");
        dataMenu.statues.add(3);


        dataMenu.titles.add("اشتراک برنامه");
        dataMenu.statues.add(5);

        // Position 16 is the third empty row.
        dataMenu.titles.add("");
        dataMenu.statues.add(1);


        // logged-in users get a logout entry, others an empty spacer
        if (G.setting.contains("api_token")) {
            // Position 17 is either the logout row, paired with 2, or a space row, paired with 6.
            // The list therefore has 20 entries in both cases.
            dataMenu.titles.add("خارج شدن از حساب کاربری");
            dataMenu.statues.add(2);
        } else {
            dataMenu.titles.add("space");
            dataMenu.statues.add(6);
        }

        // Two more space rows, at positions 18 and 19, end the list.
        dataMenu.titles.add("space");
        dataMenu.statues.add(6);

        dataMenu.titles.add("space");
        dataMenu.statues.add(6);


        adapterMenu = new row_drawer(ctx, dataMenu);
        adapterMenu.setClickListner((view, position) -> {
            // The drawer is closed before any action runs, so it is already shut when the user
            // returns from the screen that was opened.
            drawerlayout.closeDrawer(Gravity.RIGHT);

            // Cases follow the add order above: 0 to 5 are in-app web pages, 7 to 9 the ticket
            // screen and website links, and 11 to 15 screens, dialogs and sharing. Inserting a
            // menu row shifts every later position, so the cases must be renumbered along with it.
            switch (position) {
                case 0:
                    showWebUrl("معرفی بیمارستان", Url.base + "/app/hospital/introduction");

                    break;
                case 1:
                    showWebUrl("افتخارات", Url.base + "/app/hospital/honors");

                    break;
                case 2:
                    showWebUrl("منشور حقوق بیمار", Url.base + "/app/hospital/humanity");


                    break;
                case 3:
                    showWebUrl("رسالت ها واارزش ها", Url.base + "/app/hospital/apostolate");


                    break;
                case 4:
                    showWebUrl("مسیر های دسترسی", Url.base + "/app/hospital/roads");

                    break;
                case 5:
                    showWebUrl("راهنمای ملاقات", Url.base + "/app/hospital/visitors");


                    break;


                // Position 7 is the eighth added row, the first one after the empty row at 6.
                case 7:
                    Intent intent = new Intent(ctx, TicketActivity.class);
                    intent.putExtra("title", " ثبت انتقاد , پیشنهاد , شکایت");
                    intent.putExtra("type", "contact");
                    startActivity(intent);
                    break;


                case 8:
                    // The website rows open an external browser through a chooser, unlike cases 0
                    // to 5, which stay in the in-app browser.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.hospital.example/before/membership")), "باز کردن وب سایت با :"));
                    break;

                case 9:
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.hospital.example")), "باز کردن وب سایت با :"));
                    break;


                case 11:
                    Intent insuranceIntent = new Intent(ctx, InsuranceActivity.class);
                    insuranceIntent.putExtra("title", "بیمه های طرف قرارداد");
                    startActivity(insuranceIntent);
                    break;
                case 12:
                    Intent phoneIntent = new Intent(ctx, PhoneActivity.class);
                    phoneIntent.putExtra("title", "خطوط ارتباطی");
                    startActivity(phoneIntent);
                    break;

                case 13:
                    showSectionDialog();
                    break;

                case 14:
                    showSatisfactionDialog();
                    break;
                case 15:

                    // Sends plain text through the system share sheet. EXTRA_SUBJECT is read by
                    // apps that have a subject field, such as mail clients.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    share.putExtra(Intent.EXTRA_TEXT, "اپلیکیشن اندروید بیمارستان نمونه رو دانلود کنید و از خدمات الکترونیکی آن لذت ببرید \n\n" + "dsdsdsvd");
                    startActivity(Intent.createChooser(share, "اشتراک گذاری با : "));
                    break;


            }
        });


        drawer_setting.setLayoutManager(layoutManager_menu);
        drawer_setting.setAdapter(adapterMenu);
    }


    /**
     * Shows a dialog with a fixed list of recent changes. The dialog is shown before its views are
     * filled in; this works because dialogView is already inflated and findViewById searches it
     * directly.
     */
    private void showChangesDialog() {

        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_changes, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(dialogView);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();


        TextView title = dialogView.findViewById(R.id.title);

        title.setTypeface(G.sansbold);
        title.setTextColor(Color.parseColor("#260016"));
        title.setText("تغییرات اخیر");


        TextView content = dialogView.findViewById(R.id.content);

        content.setTypeface(G.sans);
        content.setTextSize(15f);
        content.setTextColor(Color.parseColor("#260016"));
        content.setText("\n" +
                "\n" +
                "اضافه شدن قابلیت خبرم کن\n" +
                "قابلیت ادامه پخش آنلاین از زمان باقیمانده\n" +
                "قابلیت ویرایش و حذف نظرات \n" +
                "قابلیت ارسال عکس در پشتیبانی\n" +
                "اضافه شدن تاریخچه فعالیت کاربر\n" +
                "بهبود سرعت برنامه\n" +
                "\n" +
                "بیمارستان نمونه   نسخه 5");


    }


    /**
     * Builds the satisfaction dialog and shows it before wiring its buttons. The close button
     * dismisses it; the form buttons open a page and leave the dialog open underneath.
     */
    private void showSatisfactionDialog() {
        final View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_satisfaction, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(dialogView);
        final Dialog dialog = alert.create();
        dialog.show();

        ImageButton closeDialog = dialogView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView title = dialogView.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("رضایت سنجی ها");
        title.setTextSize(18);


        // Form numbers run from 5 to 14, so s1_btn opens /app/satisfaction/5 and s10_btn opens
        // /app/satisfaction/14.
        Button s1 = dialogView.findViewById(R.id.s1_btn);
        s1.setTypeface(G.sansbold);
        s1.setText("تغذیه");
        s1.setTextColor(Color.parseColor("#424242"));
        s1.setTextSize(15);
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each page title is the form's name, and the trailing number in the path picks
                // the form on the server.
                showWebUrl("فرم رضایت سنجی تغذیه", Url.base+"/app/satisfaction/5");
            }
        });


        Button s2 = dialogView.findViewById(R.id.s2_btn);
        s2.setTypeface(G.sansbold);
        s2.setText("درمانگاه تخصصی و فوق تخصصی");
        s2.setTextColor(Color.parseColor("#424242"));
        s2.setTextSize(15);
        s2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی درمانگاه تخصصی و فوق تخصصی", Url.base+"/app/satisfaction/6");
            }
        });


        Button s3 = dialogView.findViewById(R.id.s3_btn);
        s3.setTypeface(G.sansbold);
        s3.setText("بیماران بستری");
        s3.setTextColor(Color.parseColor("#424242"));
        s3.setTextSize(15);
        s3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی بیماران بستری", Url.base+"/app/satisfaction/7");
            }
        });


        Button s4 = dialogView.findViewById(R.id.s4_btn);
        s4.setTypeface(G.sansbold);
        s4.setText("بیماران اورژانس");
        s4.setTextColor(Color.parseColor("#424242"));
        s4.setTextSize(15);
        s4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی بیماران اورژانس", Url.base+"/app/satisfaction/8");
            }
        });


        Button s5 = dialogView.findViewById(R.id.s5_btn);
        s5.setTypeface(G.sansbold);
        s5.setText("داروخانه سرپایی");
        s5.setTextColor(Color.parseColor("#424242"));
        s5.setTextSize(15);
        s5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی داروخانه سرپایی", Url.base+"/app/satisfaction/9");
            }
        });


        Button s6 = dialogView.findViewById(R.id.s6_btn);
        s6.setTypeface(G.sansbold);
        s6.setText("تصویربرداری");
        s6.setTextColor(Color.parseColor("#424242"));
        s6.setTextSize(15);
        s6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی تصویربرداری", Url.base+"/app/satisfaction/10");
            }
        });


        Button s7 = dialogView.findViewById(R.id.s7_btn);
        s7.setTypeface(G.sansbold);
        s7.setText("آزمایشگاه");
        s7.setTextColor(Color.parseColor("#424242"));
        s7.setTextSize(15);
        s7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی آزمایشگاه", Url.base+"/app/satisfaction/11");
            }
        });


        Button s8 = dialogView.findViewById(R.id.s8_btn);
        s8.setTypeface(G.sansbold);
        s8.setText("فیزیوتراپی");
        s8.setTextColor(Color.parseColor("#424242"));
        s8.setTextSize(15);
        s8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی فیزیوتراپی", Url.base+"/app/satisfaction/12");
            }
        });


        Button s9 = dialogView.findViewById(R.id.s9_btn);
        s9.setTypeface(G.sansbold);
        s9.setText("شیمی درمانی");
        s9.setTextColor(Color.parseColor("#424242"));
        s9.setTextSize(15);
        s9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی شیمی درمانی", Url.base+"/app/satisfaction/13");
            }
        });


        Button s10 = dialogView.findViewById(R.id.s10_btn);
        s10.setTypeface(G.sansbold);
        s10.setText("دیالیز");
        s10.setTextColor(Color.parseColor("#424242"));
        s10.setTextSize(15);
        s10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی دیالیز", Url.base+"/app/satisfaction/14");
            }
        });

    }

    /**
     * Same pattern as showSatisfactionDialog, but its four buttons open SectionActivity with a
     * title and a section type.
     */
    private void showSectionDialog() {
        final View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_section, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(dialogView);
        final Dialog dialog = alert.create();
        dialog.show();

        ImageButton closeDialog = dialogView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView title = dialogView.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("واحد ها وبخش ها");
        title.setTextSize(18);


        Button s1 = dialogView.findViewById(R.id.s1_btn);
        s1.setTypeface(G.sansbold);
        s1.setText("بخش های عادی");
        s1.setTextColor(Color.parseColor("#424242"));
        s1.setTextSize(14);
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های عادی");
                // putExtra with an int literal stores an int, so SectionActivity has to read type
                // with getIntExtra; reading it with getStringExtra would return null.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });


        Button s2 = dialogView.findViewById(R.id.s2_btn);
        s2.setTypeface(G.sansbold);
        s2.setText("اتاق عمل");
        s2.setTextColor(Color.parseColor("#424242"));
        s2.setTextSize(14);
        s2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "اتاق عمل");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });


        Button s3 = dialogView.findViewById(R.id.s3_btn);
        s3.setTypeface(G.sansbold);
        s3.setText("سرپایی");
        s3.setTextColor(Color.parseColor("#424242"));
        s3.setTextSize(14);
        s3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "سرپایی");
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });


        Button s4 = dialogView.findViewById(R.id.s4_btn);
        s4.setTypeface(G.sansbold);
        s4.setText("بخش های ویژه");
        s4.setTextColor(Color.parseColor("#424242"));
        s4.setTextSize(14);
        s4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های ویژه");
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

    }

    /**
     * Opens url in FinestWebView's own screen. titleDefault sets the title and
     * updateTitleFromHtml(false) stops the page's own title from replacing it. The address and
     * menu icon are hidden, JavaScript and zoom controls are on, and wide viewport with overview
     * mode fits wide pages to the screen.
     */
    private void showWebUrl(String title, String url) {
        new FinestWebView(ctx)
                .theme(R.style.Theme_Hospital)
                .titleColor(ContextCompat.getColor(ctx, R.color.white))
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
                .webViewBuiltInZoomControls(true)
                .webViewJavaScriptEnabled(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showSwipeRefreshLayout(false)
                .progressBarHeight(3)
                .webViewLoadWithOverviewMode(true)
                .webViewUseWideViewPort(true)
                .setCustomAnimations(R.anim.open_translate, R.anim.hide_activity, R.anim.open_translate_back, R.anim.hide_activity_back)
                .show(url);

    }

    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    /**
     * Starts one load of the start-up data. It shows the splash, hides the retry area, gathers
     * device and app details and sends them asynchronously. Only the setup and the enqueue run
     * inside the try; the response callbacks run later on the main thread, outside it.
     */
    public void request() {
        try {


            // showAtLocation needs a window token from an attached view. Posting to tab delays the
            // show until tab's queue runs, by which time the activity window is attached; calling
            // it directly from onCreate would fail.
            tab.post(new Runnable() {
                @Override
                public void run() {
                    windowSplash.showAtLocation((View) findViewById(R.id.tab), Gravity.CENTER, 0, 0);
                }
            });
            // root is hidden at the start of every attempt, so a retry shows only the loading text
            // until that attempt fails.
            root.setVisibility(View.GONE);
            closeKeyboard();


            // These values describe the device and the installed build to the server. DeviceInfo
            // reads them from the system and from this context.
            String deviceId = DeviceInfo.getDeviceId(this);
            String model_name = DeviceInfo.getDeviceName();
            String brand = DeviceInfo.getBrand();
            String manufacturer = DeviceInfo.getManufacturer();
            String model = DeviceInfo.getModel();
            String version = DeviceInfo.getAndroidVersion();
            int sdk = DeviceInfo.getAndroidSdk();

            String current_version = DeviceInfo.getAppVersion(this);
            String current_build = String.valueOf(DeviceInfo.getAppBuild(this));

            // A lenient Gson accepts slightly malformed JSON from the server instead of throwing.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // cache(null) leaves OkHttp without a response cache, so every call goes to the
            // server.
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .cache(null)
                    .build();
            // Gson, OkHttp and Retrofit are all built anew on every call to request, with Url.base
            // as the base address.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface apiService = retrofit.create(ApiInterface.class);

            // The argument order must match the parameter order declared in ApiInterface.fire.
            final Call<ServerData.Fire> responseCall = apiService.fire(deviceId, model_name, brand, manufacturer, model, version, sdk, current_version, current_build, current_version);
            responseCall.enqueue(new retrofit2.Callback<ServerData.Fire>() {

                @Override
                public void onResponse(Call<ServerData.Fire> call, Response<ServerData.Fire> response) {

                    // Only a successful status is read as data. getApp_version is parsed as an
                    // integer and compared with 2. A value such as 3 shows popupNewVersion,
                    // passing true for the forced flag when app_force_download is "1".
                    if (response.isSuccessful()) {
                        if (Integer.valueOf(response.body().getApp_version()) > 2) {
                            popupNewVersion(
                                    response.body().getApp_popup_description()
                                    , response.body().getApp_popup_description_html()
                                    , response.body().getApp_download_link()
                                    , response.body().getApp_force_download().equals("1")
                            );
                            // Only app_force_download "0" goes on to load the home data. With "1",
                            // or any other value, the splash stays up behind the update popup and
                            // the slider is not filled.
                            if (response.body().getApp_force_download().equals("0")) {
                                if (response.body().getApp_notification().length() != 0) {
                                    popupNotification(response.body().getApp_notification(), response.body().getApp_notification_html());
                                }
                                if (Integer.parseInt(response.body().getApp_version()) == 2) {
                                    if (response.body().getApp_change_logs().length() != 0 && !G.setting.contains("change-log-" + response.body().getApp_version())) {
                                        popupChangeLog(
                                                response.body().getApp_change_logs()
                                                , response.body().getApp_change_logs_html()
                                                , response.body().getApp_version()
                                        );
                                    }
                                }
                                // The body is stored in G.first and turned into slides before the
                                // splash is removed.
                                setUpResponse(response.body());
                                setUpSlider(response.body());

                                windowSplash.dismiss();
                                // An answer that comes before the posted show (a fast server at a cold start) runs this too early.
                                tab.post(windowSplash::dismiss);
                            }
                        } else {
                            // When the server version is 2 or lower, the update popup is skipped.
                            // A non-empty notification is shown, and the change log is shown only
                            // if G.setting does not yet contain the key change-log-2.
                            if (response.body().getApp_notification().length() != 0) {
                                popupNotification(response.body().getApp_notification(), response.body().getApp_notification_html());
                            }
                            if (Integer.parseInt(response.body().getApp_version()) == 2) {
                                if (response.body().getApp_change_logs().length() != 0 && !G.setting.contains("change-log-" + 2)) {
                                    popupChangeLog(
                                            response.body().getApp_change_logs()
                                            , response.body().getApp_change_logs_html()
                                            , response.body().getApp_version()
                                    );
                                }
                            }
                            setUpResponse(response.body());
                            setUpSlider(response.body());

                            // The same immediate and posted dismiss pair as in the branch above.
                            windowSplash.dismiss();
                            tab.post(windowSplash::dismiss);
                        }

                    } else {
                        // An error status shows the splash's retry, as a failed call does.
                        root.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ServerData.Fire> call, Throwable t) {
                    // Network errors and conversion failures end up here. Showing root exposes
                    // retry and the contact links while the splash stays up.
                    root.setVisibility(View.VISIBLE);

                }
            });

        } catch (Exception e) {
            // Errors thrown while building or enqueuing the call are shown as a toast with their
            // message.
            G.showToast(ctx, e.getMessage().toString());
        }
    }

    /**
     * Shows a blocking error dialog. setCancelable(false) stops Back and outside touches from
     * closing it, so the user has to choose exit or retry.
     */
    public void showNoNetwork() {

        final View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(dialogView);
        final Dialog dialog = alert.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView title = dialogView.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("خطا");

        TextView content = dialogView.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        content.setText("اتصال به اینترنت برقرار نیست.");

        Button exit = dialogView.findViewById(R.id.exit);
        exit.setTypeface(G.sansmedium);
        exit.setTextColor(Color.parseColor("#f57e16"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Exit dismisses the dialog first and then goes through this class's
                // onBackPressed, so the activity closes only when is_open is false.
                onBackPressed();
            }
        });
        Button retry = dialogView.findViewById(R.id.retry);
        retry.setTypeface(G.sansbold);
        retry.setTextColor(Color.parseColor("#f57e16"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Retry dismisses the dialog and starts a new request, which shows the splash
                // again.
                request();

            }
        });


    }

    /**
     * Keeps the latest start-up response in the static G.first; each successful request replaces
     * the previous one.
     */
    public void setUpResponse(ServerData.Fire fire) {

        G.first = fire;

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the inherited is_open flag is true; otherwise the default back
        // behaviour runs.
        if (!is_open) {
            super.onBackPressed();
        }
    }
}
