/*
 * Shows one zoomable image inside a slider page, and a tap hides or brings back the slider's top
 * and bottom bars. The image at path is loaded with Picasso, showing the logo until it arrives,
 * and zoom is capped at 1.6. The static status flag is shared by every page, so the bars stay in
 * the same state while the user swipes between images.
 */
package app.ir.hospital;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

public class PagerFragment extends Fragment {
    TouchImageView image;
    String path;
    int position;
    /**
     * True while the slider bars are shown.
     */
    static boolean status = true;

    public PagerFragment() {
    }

    /**
     * Stores the page index and image path; the retained instance keeps these fields across
     * configuration changes.
     */
    public PagerFragment(int position, String path) {
        this.path = path;
        this.position = position;
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pager_fragment, container, false);
        image = view.findViewById(R.id.image);
        Picasso.get().load(path).placeholder(R.drawable.logo_only).into(image);
        image.setMaxZoom(1.6f);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding slides top_lin up 150 px and lin down 250 px over 500 ms; showing
                // animates both back to translation 0 over 250 ms.
                if (status) {
                    Animator animator;
                    animator = ObjectAnimator.ofFloat(ImageSliderActvity.top_lin, "translationY", 0, -150);
                    animator.setDuration(500);
                    animator.start();

                    animator = ObjectAnimator.ofFloat(ImageSliderActvity.lin, "translationY", 0, 250);
                    animator.setDuration(500);
                    animator.start();

                    status = false;
                } else {
                    Animator animator = ObjectAnimator.ofFloat(ImageSliderActvity.top_lin, "translationY", 0);
                    animator.setDuration(250);
                    animator.start();

                    animator = ObjectAnimator.ofFloat(ImageSliderActvity.lin, "translationY", 0);
                    animator.setDuration(250);
                    animator.start();

                    status = true;
                }
            }
        });

        return view;
    }

}
