/*
 * Shows a full-screen, swipeable pager of images described by the launching Intent, with an "n of
 * size" counter, a share button and a button that flips the screen orientation. The page count
 * comes from the "size" extra, and the adapter builds one PagerFragment per position from the
 * "images" string list. A page-change listener keeps the counter in step with the pager. The top
 * and bottom bars slide in or out according to PagerFragment.status each time the activity is
 * created.
 */
package app.ir.hospital;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

public class ImageSliderActvity extends BaseActivity {

    Context ctx = this;
    Intent recieve;
    SharedPreferences setting;
    SharedPreferences.Editor editor;
    ScreenSlidePagerAdapter adapter;
    ViewPager pager ;
    /**
     * Page count taken from the Intent; getCount returns it and the counter uses it as the total,
     * so a missing extra gives 0 and an empty pager.
     */
    int size = 0;
    /**
     * These view fields are static, so they belong to the class rather than to one activity; each
     * onCreate overwrites them with the newest instance's views.
     */
    static TextView current;
    static ImageButton change;
    static ImageButton share;
    static LinearLayout lin;
    static LinearLayout top_lin;
    /**
     * Zero-based page index to open on, read from the Intent.
     */
    int pos ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);
        setting = ctx.getSharedPreferences("app_setting",Context.MODE_PRIVATE) ;
        editor = setting.edit();
        pager = findViewById(R.id.viewPager);
        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageSliderActvity.this.onBackPressed();
            }
        });
        lin = findViewById(R.id.lin) ;
        top_lin = findViewById(R.id.top_lin) ;
        current = findViewById(R.id.current);
        current.setTextColor(Color.parseColor("#ffffff"));
        current.setTextSize(20);
        current.setTypeface(G.sans);
        TextView title = findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(Color.parseColor("#ffffff"));
        title.setTextSize(14);
        // pos, size and the title come from the launching Intent, which a restart with saved state
        // gets again. Only a fresh start moves the pager to pos.
        recieve = getIntent() ;
        pos = recieve.getIntExtra("pos",0) ;
        size = recieve.getIntExtra("size",0) ;
        title.setText(recieve.getStringExtra("title"));
        adapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        // Passing true draws pages in reverse order, so the transformer can stack the outgoing
        // page over the incoming one.
        pager.setPageTransformer(true, new DepthPageTransformer());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the counter adds 1: position 2 of 5 shows "3 of 5".
                current.setText(String.valueOf(position + 1) + " of " + String.valueOf(size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // On a restart the ViewPager restores its own current item from saved state, so jumping to
        // pos would throw away the page the user was viewing.
        if(savedInstanceState==null)
            pager.setCurrentItem(pos);
        // Set once here because no page-selected event fires when the pager opens on page 0, and
        // the listener alone would leave the counter blank.
        current.setText(String.valueOf(pager.getCurrentItem()+1) + " of " + String.valueOf(size));
        share=findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The file name uses the zero-based current page, so the third page (index 2)
                // shares img2.jpg from that folder on external storage.
                Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "arbain2015/img" + String.valueOf(pager.getCurrentItem()) + ".jpg"));
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(shareIntent, "Shre with..."));
            }
        });
        change = findViewById(R.id.change);
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeScreenOrientation();
            }
        });
        // Slides the top bar down from -110 and the bottom bar up from 220 to their resting places
        // in 250 ms, or pushes them off-screen to the same offsets in 500 ms.
        if(PagerFragment.status) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(top_lin, "translationY", -110, 0);
            anim.setDuration(250);
            anim.start();
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(lin, "translationY", 220, 0);
            anim2.setDuration(250);
            anim2.start();
        } else {
            ObjectAnimator anim = ObjectAnimator.ofFloat(top_lin, "translationY", 0, -110);
            anim.setDuration(500);
            anim.start();
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(lin, "translationY", 0, 220);
            anim2.setDuration(500);
            anim2.start();
        }
    }

    /**
     * Flips the requested orientation against the current configuration, which recreates the
     * activity; if auto-rotate is on, control goes back to the sensor after 4000 ms so turning the
     * device works again.
     */
    private void changeScreenOrientation() {
       if ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // A value of 1 means the system auto-rotate setting is on; 0 is the default when the
        // setting cannot be read.
        if (android.provider.Settings.System.getInt(getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);
        }
    }

    /**
     * FragmentPagerAdapter keeps each fragment once created, so getItem runs only the first time a
     * position is needed.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return new PagerFragment(position , recieve.getStringArrayListExtra("images").get(position));
        }

        @Override
        public int getCount() {
            return size;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState,PersistableBundle outPersistentState){
        outState.putInt("size",size);
        outState.putInt("pos",pager.getCurrentItem());
        outState.putString("title",recieve.getStringExtra("title"));
        super.onSaveInstanceState(outState,outPersistentState);
    }


}
