package app.ir.hospital;

import adapter.row_category;
import adapter.row_drawer;
import adapter.row_gallery;
import adapter.row_insurance;
import adapter.row_phone;
import adapter.row_video;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.glide.slider.library.SliderLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import data.model.DataMenu;

import fragment.P1Fragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    Context ctx = this;
    ArrayList<String> actions = new ArrayList<>();
    public static DrawerLayout drawerlayout;
    public static row_drawer adapterMenu;
    NavigationView navigationView;
    LinearLayout wrapper;
    RecyclerView.LayoutManager layoutManager_menu;
    public static DataMenu dataMenu = new DataMenu();
    PopupWindow windowSplash;
    TextView reload;
    HorizontalScrollView horizontal;
    LinearLayout root;
    NestedScrollView nestedScrollView;
    Button s1_btn, s2_btn, s3_btn, s4_btn, g1_btn, g2_btn, g3_btn, g4_btn, p1_btn, p2_btn, p3_btn, p4_btn, g5_btn, g6_btn, g7_btn, g8_btn;
    SliderLayout mDemoSlider;
    public static int width_image = 0, width_image_2 = 0,width_image_3 = 0;
    int width,height;
    ImageView banner1, banner2, banner3, banner4, banner_map, banner5;

    private String[] tabs = {"تلفن گویا", "درمانگاه", "پاراکلینیک", "اورژانس"};
    ViewPager viewPager;
    MyPageAdapter myPageAdapter;
    TabLayout tabLayout;

    RelativeLayout rel2;
    CardView card1, card2, card3, card4;
    TextView action, description, msg;
    public TextView tab;
    row_gallery adapter2;
    row_video adapter3;
    row_insurance adapter4;
    row_phone adapter_p1, adapter_p2, adapter_p3, adapter_p4;
    row_category adapter1;
    RecyclerView rec1, rec2, rec3, rec4, rec5, drawer_setting;
    LinearLayoutManager layoutManager1, layoutManager2, layoutManager3, layoutManager4, layoutManager5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        horizontal = (HorizontalScrollView) findViewById(R.id.horizontal);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nest_scrollview);
        nestedScrollView.setFillViewport(true);
        setUpServiceView();
        setupViews();
        setUpSplash();
        setupDrawer();
    }
    private void setUpServiceView(){
        TextView service1 = (TextView) findViewById(R.id.service1_btn);
        service1.setTypeface(G.sansbold);
        service1.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service1.setTextSize(14);
        service1.setText("پذیرش آنلاین");
        service1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "پذیرش آنلاین" ,"http://old.clinic.example:8084/Reception");
            }
        });
        findViewById(R.id.service1_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl( "پذیرش آنلاین" ,"http://old.clinic.example:8084/Reception");
            }
        });

        TextView service2 = (TextView) findViewById(R.id.service2_btn);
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

        TextView service3 = (TextView) findViewById(R.id.service3_btn);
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

        TextView service4 = (TextView) findViewById(R.id.service4_btn);
        service4.setTypeface(G.sansbold);
        service4.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        service4.setTextSize(14);
        service4.setText("مرخصی پزشکان");
        service4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        TextView service5 = (TextView) findViewById(R.id.service5_btn);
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

    // Every tab currently shows the phone list.
    public class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return 4;
        }
    }
}
