package app.ir.hospital;
import adapter.row_phone;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    Context ctx = this;
    SliderLayout mDemoSlider;
    PopupWindow windowSplash;
    public TextView tab;
    TextView msg;
    RecyclerView rec5;
    LinearLayoutManager layoutManager5;
    row_phone adapter_p1, adapter_p2, adapter_p3, adapter_p4;
    Button p1_btn, p2_btn, p3_btn,p4_btn;
    TextView reload;
    TextView description;
    LinearLayout root;
    LinearLayout wrapper;
    int height;

    public void setUpPhoneTabModeButton() {

        p1_btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        p2_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p3_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        p4_btn.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        List<ServerData.Phone> list_mobile = new ArrayList<>();
        List<ServerData.Phone> list_clinic = new ArrayList<>();
        List<ServerData.Phone> list_paraclinic = new ArrayList<>();
        List<ServerData.Phone> list_emergency = new ArrayList<>();

        // Items are sorted by exact category string; one that matches none of the four cases is
        // left out of every tab, and a null category throws a NullPointerException at the switch.
        for (int i=0; i< G.first.getPhones().size(); i++) {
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

        // Keeps the list out of nested scrolling so an enclosing scroll container handles the
        // scroll.
        rec5.setNestedScrollingEnabled(false);
        // Each tab gets its own adapter over its own list, so switching tabs means swapping
        // adapters rather than refiltering. The p1 tab holds the last switch case's list, not the
        // first case's.
        adapter_p1 = new row_phone(ctx, list_mobile);
        adapter_p2 = new row_phone(ctx, list_clinic);
        adapter_p3 = new row_phone(ctx, list_paraclinic);
        adapter_p4 = new row_phone(ctx, list_emergency);

        adapter_p1.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {

            }

        });


        // Three columns, vertical, not reversed.
        GridLayoutManager g = new GridLayoutManager(ctx, 3, LinearLayoutManager.VERTICAL,
                false);
        layoutManager5 = g;
        rec5.setLayoutManager(layoutManager5);
        rec5.setAdapter(adapter_p1);
        // Tab p1 is shown as selected: filled border and white text, while the others get a plain
        // border and black text. This must match the adapter set on rec5.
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

    private void setUpSplash() {

        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);

        tab.setText("مرکز درمانی نمونه");
        tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tab.setMarqueeRepeatLimit(100);

        // A marquee only runs while the view is selected and single-line, so both calls are needed
        // for the title to scroll.
        tab.setSelected(true);
        tab.setSingleLine(true);


        windowSplash = new PopupWindow(ctx);
        // Inflated without a parent, so the layout's own root size params are dropped; the popup's
        // MATCH_PARENT width and height set the size instead.
        View v = LayoutInflater.from(ctx).inflate(R.layout.popup_splash, null);
        windowSplash.setContentView(v);
        windowSplash.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        windowSplash.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        windowSplash.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowSplash.setAnimationStyle(R.style.Animation_alpha_alpha_2);
        windowSplash.setOutsideTouchable(false);
        // Not focusable, so the popup takes no key input and keys such as back reach the activity.
        windowSplash.setFocusable(false);
        msg = v.findViewById(R.id.msg);
        msg.setTypeface(G.sans);
        msg.setTextColor(Color.parseColor("#212121"));
        msg.setTextSize(15);

        TextView info = v.findViewById(R.id.info);
        info.setTypeface(G.sans);
        info.setTextColor(Color.parseColor("#212121"));
        info.setTextSize(12);
        info.setText("در حال آماده سازی اطلاعات");

        TextView info_data = v.findViewById(R.id.info_data);
        info_data.setTypeface(G.sans);
        info_data.setTextColor(Color.parseColor("#212121"));
        info_data.setTextSize(12);
        info_data.setText("در صورتی که مطمئنید مشکل از اینترنت شما نیست دکمه حذف داده را بزنید و یکبار با فیلترشکن وارد شوید");

        TextView appname = v.findViewById(R.id.appname);
        appname.setTypeface(G.sansbold);
        appname.setTextColor(Color.parseColor("#212121"));
        appname.setTextSize(22);
        appname.setText("مرکز درمانی\n نمونه");

        TextView version = v.findViewById(R.id.version);
        version.setTypeface(G.sans);
        version.setTextColor(Color.parseColor("#212121"));
        version.setTextSize(12);
        version.setText("بزرگترین و مجهز ترین بیمارستان خصوصی در شمال غربی کشور\n" +
                " درجه 1 برتر کشوری با سابقه درجه عالی اعتبار بخشی کشوری\n" +
                "سال بهره برداری : ۱۳۶۸\n\n" +
                "نسخه 1");

        root = v.findViewById(R.id.root);
        wrapper = v.findViewById(R.id.wrapper);

        reload = v.findViewById(R.id.reload);
        reload.setText("تلاش مجدد");
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requset();
            }
        });


        TextView telegram = v.findViewById(R.id.telegrm);
        telegram.setTypeface(G.sansmedium);
        telegram.setTextColor(Color.parseColor("#616161"));
        telegram.setText("تماس با اپراتور");
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        TextView instgram = v.findViewById(R.id.instagram);
        instgram.setText("کانال ایتا");
        instgram.setTypeface(G.sansmedium);
        instgram.setTextColor(Color.parseColor("#616161"));
        instgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_channel"));
                startActivity(Intent.createChooser(browserIntent, "باز کردن ایتا با :"));
            }
        });

        TextView support = v.findViewById(R.id.support);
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

        // The request starts as soon as the splash is built; the reload button below repeats it.
        requset();

    }


    private void setUpSlider(final ServerData.First first) {

        mDemoSlider = findViewById(R.id.slider);
        // Integer division of the stored height, e.g. 1920 gives 640. If height is still 0 the
        // slider gets no height.
        mDemoSlider.getLayoutParams().height = height / 3;
        // Cleared first so calling this again does not stack duplicate slides.
        mDemoSlider.removeAllSliders();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.logo_only);

        // Slides are only added when the network check passes; otherwise the slider stays empty
        // after the clear above.
        if (G.checkNetworkWithNetwork()) {

            for (int i = 0; i < first.getSliders().size(); i++) {
                // The anonymous listener needs an effectively final copy of the index. The slide
                // is looked up in the list when clicked, not captured here.
                final int finalI = i;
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
                                // Only type "gallery" opens the gallery screen; any other type
                                // opens the post page by id. A null type throws here.
                                if (first.getSliders().get(finalI).getType().equals("gallery")) {
                                    Intent i = new Intent(ctx, GalleryActivity.class);
                                    i.putExtra("title", first.getSliders().get(finalI).getTitle());
                                    i.putExtra("content", first.getSliders().get(finalI).getContent());
                                    i.putExtra("date", first.getSliders().get(finalI).getJalali());
                                    // The cast holds only if getImages() really returns an
                                    // ArrayList; otherwise it throws ClassCastException.
                                    i.putStringArrayListExtra("images", (ArrayList<String>) first.getSliders().get(finalI).getImages());
                                    startActivity(i);
                                } else {
                                    showWebUrl(first.getSliders().get(finalI).getTitle(), Url.base + "/app/post/" + first.getSliders().get(finalI).getId());
                                }
                            }
                        });

                //add your extra information
                textSliderView.bundle(new Bundle());
                // Stores the slide's position as a string under "extra".
                textSliderView.getBundle()
                        .putString("extra", "" + i);

                mDemoSlider.addSlider(textSliderView);
            }
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
            // The custom indicator view replaces the preset indicator set above.
            mDemoSlider.setCustomIndicator((PagerIndicator) findViewById(R.id.custom_indicator));
            // Slides change every 4000 ms.
            mDemoSlider.setDuration(4000);
            mDemoSlider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

}
