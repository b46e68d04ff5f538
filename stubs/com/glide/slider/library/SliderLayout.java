// Stand-in for the GlideSlider library's SliderLayout (no registry here serves the library), written from the
// app's calls only: a slideshow view holding a ViewPager whose pages are the slides' views.
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends RelativeLayout {

    public enum Transformer { Stack }

    public enum PresetIndicators { Center_Top }

    private final List<View> pages = new ArrayList<>();
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration;
    private PresetIndicators presetIndicator;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = pages.indexOf(object);
            return position >= 0 ? position : POSITION_NONE;
        }
    };

    // Moves to the next slide, back to the first after the last, and schedules itself again.
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
            }
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addSlider(BaseSliderView slider) {
        pages.add(slider.getView());
        adapter.notifyDataSetChanged();
    }

    public void removeAllSliders() {
        pages.clear();
        adapter.notifyDataSetChanged();
    }

    public void setPresetTransformer(Transformer transformer) {
        // Stack: the next page stays put under the current one while the current one slides away.
        pager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
            }
        });
    }

    public void setPresetIndicator(PresetIndicators presetIndicator) {
        // Only recorded: this stand-in draws no preset indicator of its own.
        this.presetIndicator = presetIndicator;
    }

    public void setCustomIndicator(PagerIndicator indicator) {
        indicator.setViewPager(pager);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, duration);
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (duration > 0) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, duration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A slideshow no longer on screen stops advancing (and no longer holds its activity from the Handler).
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
