package app.ir.hospital;

import adapter.row_category;
import adapter.row_phone;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * This is the home screen. It shows banners loaded over the network, shortcuts to the ticket,
 * section, gallery and video screens, and two button groups that swap either a phone list or a
 * block of help text.
 */
public class MainActivity extends BaseActivity {

    TabLayout tabLayout;

    RecyclerView rec1;
    RecyclerView rec2;
    RecyclerView rec3;
    RecyclerView rec4;
    RecyclerView rec5;
    ImageView banner1 ;
    ImageView banner2 ;
    ImageView banner3 ;
    ImageView banner4 ;
    ImageView banner5 ;
    ImageView banner_map ;
    int width;
    TextView description;
    HorizontalScrollView horizontal;
    ViewPager viewPager;
    /**
     * Starts at 0, so anything reading width_image before setupViews runs gets 0. Being static,
     * its value outlives this activity instance.
     */
    public static int width_image= 0;
    public static int width_image_2;
    public static DrawerLayout drawerlayout;
    public static int width_image_3;
    int height;
    CardView card1;
    CardView card2;
    CardView card3;
    CardView card4;
    /**
     * Holds the activity itself for intents, colors and dp conversions. It is valid from
     * construction because it is just this.
     */
    Context ctx = this;
    row_category adapter1;//برای صفحه اصلی
    row_phone adapter_p1;
    row_phone adapter_p2;
    row_phone adapter_p3;
    row_phone adapter_p4;
    Button g4_btn;
    Button g5_btn;
    Button g6_btn;
    Button g7_btn;
    Button g8_btn;
    Button g1_btn;
    Button g2_btn;
    Button g3_btn;
    Button s1_btn;
    Button s2_btn;
    Button s3_btn;
    Button s4_btn;
    Button p1_btn;
    Button p2_btn;
    Button p3_btn;
    Button p4_btn;
    NestedScrollView nestedScrollView;

    /**
     * This looks up and configures every view of the home layout, so the layout must be inflated
     * first. Otherwise findViewById returns null and the first setter throws. It also computes the
     * static image widths from the screen size.
     */
    private void setupViews() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // These are raw pixel sizes of the default display, not dp.
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        // Integer division drops the remainder before halving. A width of 1085 gives 1085 / 10 =
        // 108, times 5 = 540, then the 8 dp value is subtracted and the result truncated to int.
        // The field is static, so every reader sees the value from the latest setupViews call.
        width_image_2 = (int) ((width / 10 * 5) - G.convertDpToPixel(8, ctx));
        // The full screen height in pixels, stored in a public static field.
        width_image_3 = height;

        // low and medium density screens use the full width, others a third of it
        switch (MainActivity.this.getResources().getDisplayMetrics().densityDpi) {
            // Only exact bucket matches take the full-width branch. Every other density, including
            // high and any in-between value, falls through to the third-width default.
            case DisplayMetrics.DENSITY_MEDIUM:
                // width / 10 * 10 is not always width. Integer division rounds it down to a
                // multiple of 10, so 1085 becomes 1080 before the 8 dp margin is removed.
                MainActivity.width_image = (int) ((width / 10 * 10) - G.convertDpToPixel(8, ctx));
                break;
            case DisplayMetrics.DENSITY_LOW:
                MainActivity.width_image = (int) ((width / 10 * 10) - G.convertDpToPixel(8, ctx));
                break;
            default:
                // Here width / 10 is still int division, but multiplying by 3.33 makes the rest
                // double. A width of 1080 gives 108 * 3.33 = 359.64, then the 8 dp value from
                // G.convertDpToPixel is subtracted and the cast truncates. Three of these add up
                // to slightly less than the full width even before the margin.
                MainActivity.width_image = (int) ((width / 10 * 3.33) - G.convertDpToPixel(8, ctx));
                break;
        }


        banner1=(ImageView) findViewById(R.id.banner1);
        banner2=(ImageView) findViewById(R.id.banner2);
        banner3=(ImageView) findViewById(R.id.banner3);
        banner4=(ImageView) findViewById(R.id.banner4);
        banner5=(ImageView) findViewById(R.id.banner5);
        banner_map=(ImageView) findViewById(R.id.banner_map);

        if (G.checkNetworkWithNetwork()) {
            // fit() defers the load until banner1 has been measured, then resizes the image to its
            // bounds. Both callbacks hide the pbanner1 progress view, so it never stays visible.
            // On error the banner itself is set to GONE and takes no space.
            Picasso.get().load(Url.base + "/site/img/banner_1.jpg").fit().into(banner1, new Callback() {
                @Override
                public void onSuccess() {
                    findViewById(R.id.pbanner1).setVisibility(View.GONE);
                    banner1.setOnClickListener(v -> {
                    });
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.pbanner1).setVisibility(View.GONE);
                    banner1.setVisibility(View.GONE);
                }
            });
        }else {
            // With no network no request is made, and the banner and its progress view are hidden
            // at once. This is the same end state as a failed load.
            findViewById(R.id.pbanner1).setVisibility(View.GONE);
            banner1.setVisibility(View.GONE);
        }


        if (G.checkNetworkWithNetwork()) {
            // Unlike the other banners there is no fit() here, so the image is decoded at its own
            // size rather than the view's.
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
            // Picasso accepts centerCrop only when the request has a target size, which fit()
            // supplies here. Without fit() the request throws instead of loading.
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

        Button send_complaint= findViewById(R.id.send_complaint);
        send_complaint.setTypeface(G.sansbold);
        send_complaint.setText("ارسال شکایات");
        // #424242 is the shared text color for these controls. Color.parseColor throws on a
        // malformed string, so edits must keep the #RRGGBB form.
        send_complaint.setTextColor(Color.parseColor("#424242"));
        // setTextSize with a single argument uses sp, so 15 follows the user's font-size setting.
        send_complaint.setTextSize(15);
        send_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ctx,TicketActivity.class);
                // For TicketActivity, "type" is put as a String ("complaint" or "contact"), while
                // SectionActivity below gets an int. Intent extras keep their type, so the
                // receiver has to read each one with the matching getter.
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

        final SwipeRefreshLayout swipeRefreshLayout=(SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared before requset() is called, so it never stays up
                // while the request runs.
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

        // Each card and its list are looked up together; the later listeners reference rec1 and
        // rec5 through these fields.
        rec1 = findViewById(R.id.rec1);
        card1 = findViewById(R.id.card1);
        rec2 = findViewById(R.id.rec2);
        card2 = findViewById(R.id.card2);
        rec3 = findViewById(R.id.rec3);
        card3 = findViewById(R.id.card3);
        rec4 = findViewById(R.id.rec4);
        card4 = findViewById(R.id.card4);
        rec5 = findViewById(R.id.rec5);


        TextView title_service = (TextView) findViewById(R.id.title_service);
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


        s1_btn = (Button) findViewById(R.id.s1_btn);
        s1_btn.setTypeface(G.sansbold);
        s1_btn.setText("بخش های عادی");
        s1_btn.setTextColor(Color.parseColor("#424242"));
        s1_btn.setTextSize(14);
        s1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های عادی");
                // "type" is an int here, running 1 to 4 across s1_btn to s4_btn, and "title"
                // repeats the button label.
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });


        s2_btn = (Button) findViewById(R.id.s2_btn);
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


        s3_btn = (Button) findViewById(R.id.s3_btn);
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


        s4_btn = (Button) findViewById(R.id.s4_btn);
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


        p1_btn = (Button) findViewById(R.id.p1_btn);
        p1_btn.setTypeface(G.sansbold);
        p1_btn.setText("تلفن گویا");
        p1_btn.setTextColor(Color.parseColor("#424242"));
        p1_btn.setTextSize(14);


        p1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four p buttons act as one segmented control. Exactly one has the filled
                // background and white text, and the rest are plain with black text. Each handler
                // sets all four, so adding a button means updating every handler.
                p1_btn.setBackgroundResource(R.drawable.border_square_filled);
                p2_btn.setBackgroundResource(R.drawable.border_square);
                p3_btn.setBackgroundResource(R.drawable.border_square);
                p4_btn.setBackgroundResource(R.drawable.border_square);

                // Unselected buttons start as #424242, but after the first click they become
                // R.color.black, so the first and later states can differ in shade.
                p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
                p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));

                // This swaps the whole adapter rather than changing its data. A null adapter_p1
                // would leave rec5 empty.
                rec5.setAdapter(adapter_p1);
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }
        });

        p2_btn = (Button) findViewById(R.id.p2_btn);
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

        p3_btn = (Button) findViewById(R.id.p3_btn);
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

        p4_btn = (Button) findViewById(R.id.p4_btn);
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


        g1_btn = (Button) findViewById(R.id.g1_btn);
        g1_btn.setTypeface(G.sansbold);
        g1_btn.setText("پذیرش اینترنتی");
        g1_btn.setTextColor(Color.parseColor("#424242"));
        g1_btn.setTextSize(14);

        g1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same single-selection pattern across eight buttons. Each handler
                // resets all eight backgrounds and text colors, then replaces description with the
                // chosen item's text.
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

                description.setText(text);


            }
        });


        g2_btn = (Button) findViewById(R.id.g2_btn);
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

                String text="◉ مراجعه حضوری به بیمارستان از ساعت 7 صبح\n" +
                        "◉ مراجعه به پذیرش درمانگاه جهت اخذ نوبت\n" +
                        "◉ مراحعه به دستگاههای کارت خوان کش لس جهت پرداخت کارتی و یا مراجعه به صندوق مرکزی جهت پرداخت نقدی\n" +
                        "◉ مراجعه به درمانگاه پزشک مربوطه راس ساعت ویزیت پزشک";
                description.setText(text);
            }
        });


        g3_btn = (Button) findViewById(R.id.g3_btn);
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

        g4_btn = (Button) findViewById(R.id.g4_btn);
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


                // g4_btn, g7_btn and g8_btn show identical text.
                String text="◉ جهت دریافت راهنمای تشکیل پرونده بر روی لینک زیر کلیک نمایید";
                description.setText(text);

            }
        });

        g5_btn = (Button) findViewById(R.id.g5_btn);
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

        g6_btn = (Button) findViewById(R.id.g6_btn);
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


        g7_btn = (Button) findViewById(R.id.g7_btn);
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

        g8_btn = (Button) findViewById(R.id.g8_btn);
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


        ImageButton menu= (ImageButton) findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // DrawerLayout.openDrawer throws IllegalArgumentException when no drawer child has
                // right gravity, so the layout's drawer must stay on that edge. drawerlayout is
                // static and holds whichever instance last assigned it.
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });

        ImageButton more1_next= (ImageButton) findViewById(R.id.more1_next);
        more1_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This scrolls to the last item. With an empty adapter the target is -1, and
                // adapter1 must already be set by the time the button is pressed.
                rec1.smoothScrollToPosition(adapter1.getItemCount() - 1);
            }
        });

        ImageButton more1_preview= (ImageButton) findViewById(R.id.more1_preview);
        more1_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rec1.smoothScrollToPosition(0);
            }
        });




        Button more2 = (Button) findViewById(R.id.more2);
        more2.setTypeface(G.sansmedium);
        more2.setText("نمایش همه");
        more2.setTextColor(Color.parseColor("#ffffff"));
        more2.setTextSize(14);
        more2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the "title" extra is passed; the gallery screen gets no other parameters
                // from here.
                Intent intent = new Intent(ctx, MoreGalleryActivity.class);
                intent.putExtra("title", "بخش گالری");
                startActivity(intent);

            }
        });

        Button more3 = (Button) findViewById(R.id.more3);
        more3.setTypeface(G.sansmedium);
        more3.setText("نمایش همه");
        more3.setTextColor(Color.parseColor("#ffffff"));
        more3.setTextSize(14);
        more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the "title" extra is passed to the video screen, in the same way as the
                // gallery button.
                Intent intent = new Intent(ctx, MoreVideoActivity.class);
                intent.putExtra("title", "بخش ویدیو");
                startActivity(intent);

            }
        });

        Button more4 = (Button) findViewById(R.id.more4);
        more4.setTypeface(G.sansmedium);
        more4.setText("نمایش همه");
        more4.setTextColor(Color.parseColor("#ffffff"));
        more4.setTextSize(14);
        more4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        // description is assigned only here, after the g-button listeners above that write to it.
        // That order works because those listeners read the field when clicked, not when
        // registered. Anything that wrote to description before this line would hit null.
        description = (TextView) findViewById(R.id.description);
        description.setTypeface(G.sansmedium);
        description.setTextColor(Color.parseColor("#424242"));
        description.setTextSize(16);


        ImageButton more6_next= (ImageButton) findViewById(R.id.more6_next);
        more6_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap moves 120 dp. HorizontalScrollView clamps the target to its scroll
                // range, so repeated taps stop at the end instead of overshooting.
                horizontal.smoothScrollTo((int) (horizontal.getScrollX() + G.convertDpToPixel(120, ctx)), 0);
            }
        });

        ImageButton more6_preview= (ImageButton) findViewById(R.id.more6_preview);
        more6_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same step backward. A target below 0 is clamped to 0.
                horizontal.smoothScrollTo((int) (horizontal.getScrollX() - G.convertDpToPixel(120, ctx)), 0);
            }
        });





        // This initial selection mirrors what a g1_btn click does: g1 filled with white text, the
        // other seven plain with black text. The click handlers each reset all eight buttons by
        // hand, so any change to the pattern must be made here and in every handler.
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

        // These are the same bullets as in the g1_btn handler plus one leading line, so edits to
        // the g1 text must be made in both places.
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

        // This must stay after description is looked up above, or it dereferences null.
        description.setText(text);


    }








    }
