package app.ir.hospital;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages entering from the right fade in and grow from 75% size; the page leaving to the left
 * slides normally.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity, -1)

            view.setAlpha(0); // Page is off-screen in the left

        } else if (position <= 0) { // [-1, 0]

            view.setAlpha(1); // Use the default slide transition
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) { // (0, 1]

            view.setAlpha(1 - position); // Fade the page out
            // Cancels the default slide so the page stays in place while the left page moves over
            // it.
            view.setTranslationX(pageWidth * -position);

            // The next lines enable Scaling feature
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1, +Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
