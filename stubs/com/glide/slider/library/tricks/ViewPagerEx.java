// Stand-in for the GlideSlider library's ViewPagerEx (no registry here serves the library), written from the
// app's calls only: the app uses just its nested OnPageChangeListener, which SliderLayout hands to its ViewPager.
package com.glide.slider.library.tricks;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerEx {

    private ViewPagerEx() {
    }

    // onPageScrolled(int, float, int), onPageSelected(int) and onPageScrollStateChanged(int).
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
