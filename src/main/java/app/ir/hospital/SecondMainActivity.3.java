package app.ir.hospital;

import adapter.row_drawer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;
import com.google.android.material.navigation.NavigationView;

import data.model.DataMenu;

import java.util.ArrayList;

public class SecondMainActivity extends BaseActivity {


    int width;
    Context ctx = this;

    public static DataMenu dataMenu = new DataMenu();
    public static row_drawer adapterMenu;
    public static DrawerLayout drawerlayout;
    SliderLayout mDemoSlider;

    RecyclerView drawer_setting;
    RecyclerView.LayoutManager layoutManager_menu;
    NavigationView navigationView;
    RelativeLayout rel2;
    TextView action;

    /**
     * Rebuilds the image slider from the server sliders. Each slide opens the gallery or the web
     * post on click.
     */
    private void setUpSlider(ServerData.Fire fire) {
        // Clears earlier slides so repeated calls replace the set instead of stacking it.
        mDemoSlider.removeAllSliders();
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.logo_only_large);


        for (int i = 0; i < fire.getSliders().size(); i++) {

            // The anonymous listener can only capture an effectively final copy of the loop index.
            // The slider list is read again at click time, not at setup time.
            final  int finalI = i;
            TextSliderView textSliderView = new TextSliderView(ctx);
            // The description joins the title and the part of the jalali string before its first
            // "-", e.g. "12-34-56" gives "title::12". Titles and jalali values must be non-null.
            textSliderView
                    .image(Url.base + fire.getSliders().get(i).getImage()).description(fire.getSliders().get(i).getTitle() + "::" + fire.getSliders().get(i).getJalali().split("-")[0])
                    .setRequestOption(requestOptions)
                    .setProgressBarVisible(true).setProgressBarVisible(true)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {


                            // type must be non-null. Anything other than "gallery" opens the post
                            // page by id.
                            if (fire.getSliders().get(finalI).getType().equals("gallery")) {

                                Intent intent = new Intent(ctx, GalleryActivity.class);
                                intent.putExtra("title",fire.getSliders().get(finalI).getTitle());
                                intent.putExtra("content",fire.getSliders().get(finalI).getContent());
                                intent.putExtra("date",fire.getSliders().get(finalI).getJalali());

                                // putStringArrayListExtra needs an ArrayList, so the cast throws
                                // ClassCastException if getImages returns another List type.
                                intent.putStringArrayListExtra("images", (ArrayList<String>) fire.getSliders().get(finalI).getImages());
                                startActivity(intent);
                            } else {
                                showWebUrl(fire.getSliders().get(finalI).getTitle() ,Url.base + "/app/post/" + fire.getSliders().get(finalI).getId());
                            }
                        }
                    });
            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", "" + i);
            // A failing slide is logged and skipped, so the remaining slides are still added.
            try {
                mDemoSlider.addSlider(textSliderView);
            } catch (Exception ex) {
                Log.i("exp", ex.toString());
            }
        }


        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
        PagerIndicator pagerIndicator = findViewById(R.id.custom_indicator);
        mDemoSlider.setCustomIndicator(pagerIndicator);

        // Auto-advance interval in milliseconds.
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
     * Styles the title bar, sizes the navigation drawer and fills the drawer menu. The click
     * handler below depends on the order of entries.
     */
    private void setupDrawer() {

        action = (TextView) findViewById(R.id.action);
        action.setTextColor(Color.parseColor("#ffffff"));
        action.setTypeface(G.sansbold);
        action.setTextSize(11f);
        action.setText("بیمارستان تخصصی و فوق تخصصی نمونه");
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rel2 = (RelativeLayout) findViewById(R.id.rel2);
        rel2.setVisibility(View.GONE);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // Drawer takes 70% of the width field, e.g. 1080 * 7 / 10 = 756 px. Multiplying before
        // dividing keeps integer precision. width must already hold the screen width; at its
        // default 0 the drawer gets zero width.
        navigationView.getLayoutParams().width = width * 7 / 10;

        drawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer_setting = (RecyclerView) findViewById(R.id.drawer_setting);
        layoutManager_menu = new LinearLayoutManager(ctx);

        // dataMenu is static and outlives this activity, so it is cleared first; otherwise each
        // call would append a second copy of every entry.
        dataMenu.clear();

        // titles and statues are parallel lists; every title needs exactly one status added with
        // it, or positions stop lining up.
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


        // An empty title with status 1 marks a group break in the list and still takes up one
        // position.
        dataMenu.titles.add("");
        dataMenu.statues.add(1);

        dataMenu.titles.add("ثبت نظرات،انتقادات و پیشنهادات");
        dataMenu.statues.add(5);

        dataMenu.titles.add("ثبت درخواست همکاری");
        dataMenu.statues.add(5);


        dataMenu.titles.add("ورود به سایت");
        dataMenu.statues.add(5);



        dataMenu.titles.add("");
        dataMenu.statues.add(1);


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

        dataMenu.titles.add("");
        dataMenu.statues.add(1);


        // logged-in users get a logout entry, others an empty spacer
        if (G.setting.contains("api_token")) {
            dataMenu.titles.add("خارج شدن از حساب کاربری");
            dataMenu.statues.add(2);
        } else {
            dataMenu.titles.add("space");
            dataMenu.statues.add(6);
        }

        // Trailing status 6 rows only pad the end of the list.
        dataMenu.titles.add("space");
        dataMenu.statues.add(6);

        dataMenu.titles.add("space");
        dataMenu.statues.add(6);


        adapterMenu = new row_drawer(ctx, dataMenu);
        // Cases are keyed to positions in dataMenu, so inserting, removing or reordering an entry
        // above shifts every later case. Positions 6, 10 and 16 are the status 1 rows with empty
        // titles and have no case, so clicking them only closes the drawer.
        adapterMenu.setClickListner((view, position) -> {
            // The drawer closes on the right, so it has to be attached at that edge in the layout.
            drawerlayout.closeDrawer(Gravity.RIGHT);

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


                case 7:
                    Intent intent = new Intent(ctx, TicketActivity.class);
                    intent.putExtra("title", " ثبت انتقاد , پیشنهاد , شکایت");
                    intent.putExtra("type", "contact");
                    startActivity(intent);
                    break;


                case 8:
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.hospital.example/before/membership")), "باز کردن وب سایت با :"));
                    break;

                case 9:
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.hospital.example")), "باز کردن وب سایت با :"));
                    break;


                case 11:
                    Intent intent1 = new Intent(ctx, InsuranceActivity.class);
                    intent1.putExtra("title", "بیمه های طرف قرارداد");
                    startActivity(intent1);
                    break;
                case 12:
                    Intent intent2 = new Intent(ctx, PhoneActivity.class);
                    intent2.putExtra("title", "خطوط ارتباطی");
                    startActivity(intent2);
                    break;

                case 13:
                    showSectionDialog();
                    break;

                case 14:
                    showSatisfactionDialog();
                    break;
                case 15:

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
     * Fields are set on dialogView after show(); this works because the dialog displays that same
     * view instance.
     */
    private void showChangesDialog() {

        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_changes, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(dialogView);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;


        TextView title = (TextView) dialogView.findViewById(R.id.title);

        title.setTypeface(G.sansbold);
        title.setTextColor(Color.parseColor("#260016"));
        title.setText("تغییرات اخیر");


        TextView content = (TextView) dialogView.findViewById(R.id.content);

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

}
