package app.ir.hospital;
import adapter.row_drawer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;

import data.model.DataMenu;

public class MainActivity extends BaseActivity {

    /**
     * This is static so the click listener and other classes reach the current drawer. setupDrawer
     * reassigns it for each activity instance.
     */
    public static DrawerLayout drawerlayout ;
    public static DataMenu dataMenu = new DataMenu();
    public static row_drawer adapterMenu;
    Context ctx = this ;
    TextView action ;
    int width ;
    NavigationView navigationView ;
    RecyclerView drawer_setting;
    RecyclerView.LayoutManager layoutManager_menu;
    RelativeLayout rel2 ;
    Button s1_btn ;
    Button s2_btn ;
    Button s3_btn ;
    Button s4_btn ;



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
        rel2.setVisibility(View.GONE);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // The drawer takes 70% of width. Multiplying before dividing keeps integer precision: a
        // width of 1080 gives 7560 / 10 = 756 px.
        navigationView.getLayoutParams().width = width * 7 / 10;
        drawerlayout = findViewById(R.id.drawer_layout);
        drawer_setting = findViewById(R.id.drawer_setting);
        layoutManager_menu = new LinearLayoutManager(ctx);

        // dataMenu is static and outlives this activity instance. Clearing it before refilling
        // stops a second setupDrawer call from appending a duplicate menu.
        dataMenu.clear() ;

        // titles and statues are parallel lists. Each row adds one entry to both in the same
        // statement, so index i of each list describes the same row. Rows with a blank title use
        // status 1.
        dataMenu.titles.add("معرفی بیمارستان");dataMenu.statues.add(3);
        dataMenu.titles.add("افتخارات");dataMenu.statues.add(3);
        dataMenu.titles.add("منشور حقوق بیمار");dataMenu.statues.add(3);
        dataMenu.titles.add("رسالت ها و ارزشها");dataMenu.statues.add(3);
        dataMenu.titles.add("مسیر های دسترسی");dataMenu.statues.add(3);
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


        // Both branches add exactly one row, so the list has the same length whether or not an
        // api_token is stored, and the rows added after it keep their positions.
        if(G.setting.contains("api_token")) {
            dataMenu.titles.add("خارج شدن از حساب کاربری");dataMenu.statues.add(2);
        }
        else {
            dataMenu.titles.add("space");dataMenu.statues.add(6);
        }



        // These trailing "space" rows with status 6 pad the end of the list.
        dataMenu.titles.add("space");dataMenu.statues.add(6);
        dataMenu.titles.add("space");dataMenu.statues.add(6);

        adapterMenu = new row_drawer(ctx, dataMenu);
        adapterMenu.setClickListner((view, position) -> {

                // The drawer sits at the right edge and is closed before every action, so it
                // slides away behind whatever opens next. closeDrawer throws if no drawer has
                // right gravity.
                drawerlayout.closeDrawer(Gravity.RIGHT);
                // Cases are keyed by the position the adapter reports, not by title, so reordering
                // the add calls above changes what each row opens. A position without a case only
                // closes the drawer.
                switch (position){
                    case 0:
                        showWebUrl("معرفی بیمارستان",Url.base+"/app/hospital/introduction"); break;
                    case 1:
                        showWebUrl("افتخارات",Url.base+"/app/hospital/honors"); break;
                    case 2:
                        Intent intent1 = new Intent(ctx, HospitalActivity.class);
                        intent1.putExtra("title","منشور حقوق بیمار");
                        // Unlike the rows that open web pages, this row passes an image address to
                        // HospitalActivity under "url".
                        intent1.putExtra("url",Url.base+"/site/img/manshor.png");
                        startActivity(intent1); break;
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
                        // TicketActivity serves both contact and complaint. Apart from the title,
                        // the "type" extra is the only difference.
                        Intent intent2 = new Intent(ctx, TicketActivity.class);
                        intent2.putExtra("title","ارتباط با ریاست");
                        intent2.putExtra("type","contact");
                        startActivity(intent2);
                        break;
                    case 7:
                        Intent intent3 = new Intent(ctx, TicketActivity.class);
                        intent3.putExtra("title","ارسال شکایات");
                        intent3.putExtra("type","complaint");
                        startActivity(intent3);
                        break;
                    case 8:
                        showChangesDialog() ;
                        break;
                    case 9:
                        Intent intentv = new Intent(ctx, PostsActivity.class);
                        startActivity(intentv); break;
                    case 10:
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "اپلیکیشن اندروید بیمارستان نمونه رو دانلود کنید و از تماشای هزاران فیلم و سریال و موسیقی لذت ببرید \n\n" +
                                "dsdsdsvd");

                        startActivity(Intent.createChooser(shareIntent, "به اشتراک گذاری با : "));
                        break;
                    case 11:
                        Intent intent4 = new Intent(ctx, InsuranceActivity.class);
                        intent4.putExtra("title","بیمه های طرف قرارداد");
                        startActivity(intent4);
                        break;

                    case 12:
                            Intent intent5 = new Intent(ctx, PhoneActivity.class);
                            intent5.putExtra("title","خطوط ارتباطی");
                            startActivity(intent5);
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

    private void showChangesDialog()
    {
        LayoutInflater li = LayoutInflater.from(ctx);
        View vv                            = li.inflate(R.layout.popup_changes, null);
        android.app.AlertDialog.Builder ab = new       android.app.AlertDialog.Builder(ctx);
        ab.setView(vv);
        // The dialog is shown before its views are filled in. Text set afterwards still appears
        // because vv is the view the dialog displays. There is no close button, so the dialog is
        // left by back or by touching outside it.
        ab.create().show();


        DisplayMetrics dimension = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(dimension);
        int w = (int)dimension.widthPixels ;
        int h = (int)dimension.heightPixels ;

        TextView title     = vv.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(Color.parseColor("#260016"));
        title.setText("تغییرات اخیر");


        TextView content     = vv.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextSize(15);
        content.setTextColor(Color.parseColor("#260016"));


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

    private void showSatisfactionDialog()
    {
        LayoutInflater li = LayoutInflater.from(ctx);
        View vv                            = li.inflate(R.layout.popup_satisfaction, null);
        AlertDialog.Builder ab = new       AlertDialog.Builder(ctx);
        ab.setView(vv);
        // The dialog is kept in a local so the close button's listener can dismiss it.
        Dialog dialog         = ab.create();
        dialog.show();


        DisplayMetrics dimension = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(dimension);
        int w = (int)dimension.widthPixels ;
        int h = (int)dimension.heightPixels ;



        ImageButton close     = vv.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        TextView title     = vv.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setText("رضایت سنجی ها");
        title.setTextSize(17);




        Button s1Button = vv.findViewById(R.id.s1_btn);
        s1Button.setTypeface(G.sansbold);
        s1Button.setText("بخش های بستری");
        s1Button.setTextColor(Color.parseColor("#ffffff"));
        s1Button.setTextSize(14);
        // Opening a form does not dismiss this dialog, so it is still showing on return. The four
        // buttons differ only in label, text color, page title and the trailing satisfaction
        // number 1 to 4.
        s1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی بخش های بستری",Url.base+"/app/satisfaction/1");
            }
        });


        Button s2Button = vv.findViewById(R.id.s2_btn);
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

        Button s3Button = vv.findViewById(R.id.s3_btn);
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


        Button s4Button = vv.findViewById(R.id.s4_btn);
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


}
