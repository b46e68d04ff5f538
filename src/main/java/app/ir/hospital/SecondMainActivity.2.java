package app.ir.hospital;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.glide.slider.library.SliderLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class SecondMainActivity extends BaseActivity {

    /**
     * The field holds the activity itself and is used wherever a Context is needed, including
     * inside anonymous listeners.
     */
    Context ctx = this;

    public static DrawerLayout drawerlayout;


    LinearLayout wrapper, root;
    TextView msg, reload;
    public TextView tab;
    PopupWindow windowSplash;


    SliderLayout mDemoSlider;
    int width, height;

    ImageView banner_map;




    ImageView banner1, banner2, banner3, banner4, banner5, banner_visit;

    /**
     * Builds the main screen. It computes the shared image widths from the display size and
     * density, sizes the slider, and loads the banners. It also styles the section titles and
     * wires the action buttons.
     */
    private void setupViews() {


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // Integer division runs before the multiply, so the last digit of the width is dropped.
        // For example, 1085 px gives 108 * 5 = 540, minus 8 dp: about half the screen.
        G.width_image_2 = (int) ((width / 10 * 5)
                - G.convertDpToPixel(8, ctx));
        // width_image_3 takes the screen height in pixels, not a width.
        G.width_image_3 = height;
        // Only the exact LOW and MEDIUM dpi constants match. Every other density goes to the
        // default three-per-row width, including in-between values such as tvdpi.
        int density = ctx.getResources().getDisplayMetrics().densityDpi;
        // Low and medium density screens show one image per row
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
                // width / 10 * 10 is not the full width. It rounds down to a multiple of ten, for
                // example 1085 to 1080.
                G.width_image = (int) ((width / 10 * 10)
                        - G.convertDpToPixel(8, ctx));
                break;
            default:
                // Here width / 10 is still integer, but 3.33 makes the product a double. For
                // example, 1080 gives 108 * 3.33 = 359.64, minus 8 dp; the int cast then truncates
                // it. That is roughly a third of the width.
                G.width_image = (int) ((width / 10 * 3.33)
                        - G.convertDpToPixel(8, ctx));

        }


        mDemoSlider = (SliderLayout) findViewById(R.id.slider);
        ViewGroup.LayoutParams params_slider = mDemoSlider.getLayoutParams();
        // The shared params object is changed in place, so the slider is one third of the screen
        // height. For example, 1920 px gives 640 px.
        params_slider.height = height / 3;


        banner1 = (ImageView) findViewById(R.id.banner1);
        banner2 = (ImageView) findViewById(R.id.banner2);
        banner3 = (ImageView) findViewById(R.id.banner3);
        banner4 = (ImageView) findViewById(R.id.banner4);
        banner5 = (ImageView) findViewById(R.id.banner5);
        banner_map = (ImageView) findViewById(R.id.banner_map);
        banner_visit = (ImageView) findViewById(R.id.banner_visit);



        // Every banner follows the same rule. Whether offline or on a load error, both the
        // progress view and the banner are hidden so no empty slot remains. A click action is
        // attached only after a successful load, so a banner that failed is never tappable.
        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_1.jpg")
                    .fit()
                    .into(banner1, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner1).setVisibility(View.GONE);


                            banner1
                                    .setOnClickListener(view4 -> {
                                        // A chooser is shown so the user picks the dialer. The
                                        // tel: URI only opens the dialer with the number filled
                                        // in. It does not place the call.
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


        // This load has no fit(), unlike the others, so the image is not resized to the banner's
        // measured bounds.
        if (G.checkNetworkWithNetwork()) {
            Picasso.get()
                    .load(Url.base + "/site/img/banner_2.jpg")


                    .into(banner2, new Callback() {
                        @Override
                        public void onSuccess() {
                            findViewById(R.id.pbanner2).setVisibility(View.GONE);


                            banner2
                                    .setOnClickListener(view4 -> {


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
                                    .setOnClickListener(view4 -> {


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
                                    .setOnClickListener(view4 -> {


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
                                    .setOnClickListener(view4 -> {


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
                                    .setOnClickListener(view4 -> {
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


        Button btn_send_contact = (Button) findViewById(R.id.send_contact);
        btn_send_contact.setTypeface(G.sansbold);
        btn_send_contact.setText("ثبت انتقاد , پیشنهاد , شکایت");
        btn_send_contact.setTextColor(Color.parseColor("#424242"));
        btn_send_contact.setTextSize(15);
        btn_send_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, TicketActivity.class);
                intent.putExtra("title", "ثبت انتقاد , پیشنهاد , شکایت");
                intent.putExtra("type", "contact");
                startActivity(intent);
            }
        });


        Button roads = (Button) findViewById(R.id.roads);
        roads.setTypeface(G.sansbold);
        roads.setText("مسیر های دسترسی");
        roads.setTextColor(Color.parseColor("#424242"));
        roads.setTextSize(15);
        roads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebUrl("مسیر های دسترسی", Url.base + "/app/hospital/roads");
            }
        });


        Button btn_open_map = (Button) findViewById(R.id.open_map);
        btn_open_map.setTypeface(G.sansbold);
        btn_open_map.setText("مسیر یابی در نقشه");
        btn_open_map.setTextColor(Color.parseColor("#424242"));
        btn_open_map.setTextSize(15);
        btn_open_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // final lets the refresh listener reach this local view to reset its indicator.
        final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, not when request() completes, so the gesture
                // gives no progress feedback.
                swipeRefresh.setRefreshing(false);

                request();

            }
        });


        TextView title_service = (TextView) findViewById(R.id.title_service);
        title_service.setTypeface(G.sansbold);
        title_service.setText("خدمات الکترونیک");
        title_service.setTextColor(Color.parseColor("#424242"));
        title_service.setTextSize(14);


        TextView title_more = (TextView) findViewById(R.id.title_more);
        title_more.setTypeface(G.sansbold);
        title_more.setText("سایر بخش ها");
        title_more.setTextColor(Color.parseColor("#424242"));
        title_more.setTextSize(14);


        TextView title_about = (TextView) findViewById(R.id.title_about);
        title_about.setTypeface(G.sansbold);
        title_about.setText("درباره بیمارستان");
        title_about.setTextColor(Color.parseColor("#424242"));
        title_about.setTextSize(14);


        TextView title_guide = (TextView) findViewById(R.id.title_guide);
        title_guide.setTypeface(G.sansbold);
        title_guide.setText("راهنمای مراجعین");
        title_guide.setTextColor(Color.parseColor("#424242"));
        title_guide.setTextSize(14);


        ImageButton menu = (ImageButton) findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // drawerlayout is static and is never assigned in this class. It must be set
                // before the menu button is tapped, or this call throws a NullPointerException.
                // The drawer opens from the right edge.
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });


    }


    /**
     * Styles the scrolling title and builds the full-screen splash popup with its retry and
     * contact links. It ends by starting the first request().
     */
    private void setUpSplash() {

        tab = (TextView) findViewById(R.id.tab);

        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setText("بیمارستان تخصصی و فوق تخصصی نمونه");
        // The marquee scrolls only when the view is single-line and selected. Removing either
        // setSelected(true) or setSingleLine(true) stops the scrolling.
        tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // The text scrolls 500 times and then stops. A value of -1 would repeat it forever.
        tab.setMarqueeRepeatLimit(500);
        tab.setSelected(true);
        tab.setSingleLine(true);

        windowSplash = new PopupWindow(ctx);
        // With a null parent, the layout params of the XML root are ignored. The popup's size
        // comes only from setHeight and setWidth below.
        View viewSplash = LayoutInflater.from(ctx).inflate(R.layout.popup_splash, null);
        windowSplash.setContentView(viewSplash);
        windowSplash.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        windowSplash.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The transparent drawable replaces the popup's default background, so only the splash
        // layout is drawn.
        windowSplash.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowSplash.setAnimationStyle(R.style.Animation_alpha_alpha_2);
        // Touches outside do not dismiss the splash. Because it is not focusable, key events such
        // as back go to the activity, not to the popup.
        windowSplash.setOutsideTouchable(false);
        windowSplash.setFocusable(false);


        TextView info = (TextView) viewSplash.findViewById(R.id.info);
        info.setTypeface(G.sans);
        info.setTextColor(Color.parseColor("#212121"));
        info.setTextSize(12);
        info.setText("در حال آماده سازی اطلاعات");


        TextView info_data = (TextView) viewSplash.findViewById(R.id.info_data);
        info_data.setTypeface(G.sans);
        info_data.setTextColor(Color.parseColor("#212121"));
        info_data.setTextSize(12);
        info_data.setText("در صورتی که مطمئنید مشکل از اینترنت شما نیست دکمه حذف داده را بزنید و یکبار با فیلترشکن وارد شوید");


        TextView appname = (TextView) viewSplash.findViewById(R.id.appname);
        appname.setTypeface(G.sansbold);
        appname.setTextColor(Color.parseColor("#212121"));
        appname.setTextSize(22);
        appname.setText("بیمارستان تخصصی و فوق تخصصی" + "\n" + " نمونه");


        msg = (TextView) viewSplash.findViewById(R.id.msg);
        msg.setTypeface(G.sans);
        msg.setTextColor(Color.parseColor("#212121"));
        msg.setTextSize(15);


        TextView version = (TextView) viewSplash.findViewById(R.id.version);
        version.setTypeface(G.sans);
        version.setTextColor(Color.parseColor("#212121"));
        version.setTextSize(12);
        version.setText("بزرگترین و مجهز ترین بیمارستان خصوصی در شمال غربی کشور" + "\n" + " درجه 1 برتر کشوری با سابقه درجه عالی اعتبار بخشی کشوری" + "\n" + "سال بهره برداری : ۱۳۶۸" + "\n\n" + "نسخه 2");


        root = (LinearLayout) viewSplash.findViewById(R.id.root);
        wrapper = (LinearLayout) viewSplash.findViewById(R.id.wrapper);


        reload = (TextView) viewSplash.findViewById(R.id.reload);
        reload.setText("تلاش مجدد");
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        // Retry calls the same request() that opens the splash, so it can be tapped repeatedly
        // while the splash stays up.
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request();
            }
        });


        TextView telegrm = (TextView) viewSplash.findViewById(R.id.telegrm);
        telegrm.setTypeface(G.sansmedium);
        telegrm.setTextColor(Color.parseColor("#616161"));
        telegrm.setText("تماس با اپراتور");
        telegrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


        TextView instagram = (TextView) viewSplash.findViewById(R.id.instagram);
        instagram.setText("کانال ایتا");
        instagram.setTypeface(G.sansmedium);
        instagram.setTextColor(Color.parseColor("#616161"));
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/examplechannel"));
                startActivity(Intent.createChooser(intent, "باز کردن ایتا با :"));

            }
        });


        TextView support = (TextView) viewSplash.findViewById(R.id.support);
        support.setText("باز کردن سایت");
        support.setTypeface(G.sansmedium);
        support.setTextColor(Color.parseColor("#616161"));
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://hospital.example"));
                startActivity(Intent.createChooser(intent, "باز کردن سایت با :"));

            }
        });


        // This runs last, so msg, reload, root and wrapper are already assigned when the request
        // starts.
        request();


    }


}
