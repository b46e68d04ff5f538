// Stand-in for the GlideSlider library's PagerIndicator (no registry here serves the library), written from the
// app's calls only: a text view showing "current / count" of the ViewPager it is given.
package com.glide.slider.library.indicators;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PagerIndicator extends TextView {

    private ViewPager pager;

    public PagerIndicator(Context context) {
        super(context);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // "current / count" reads left to right, also inside a right-to-left layout.
        setTextDirection(TEXT_DIRECTION_LTR);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                update();
            }
        });
        update();
    }

    private void update() {
        int count = pager.getAdapter().getCount();
        setText(count == 0 ? "" : (pager.getCurrentItem() + 1) + " / " + count);
    }
}
