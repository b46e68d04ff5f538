/*
 * Builds one slide for the glide slider from the sliderlayout view. The slide's description holds
 * two parts joined by "::". The first part becomes a bold title and the second a smaller line in
 * the year view. The root view and the image view then go to BaseSliderView's bindEventAndShow.
 */
package app.ir.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.glide.slider.library.slidertypes.BaseSliderView;

public class TextSliderView extends BaseSliderView {
    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.sliderlayout, null);
        AppCompatImageView target = v.findViewById(R.id.glide_slider_image);
        TextView title = v.findViewById(R.id.title);
        // Only the text before the first "::" is trimmed; for "Name :: text" the title is "Name".
        title.setText(getDescription().split("::")[0].trim());
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.md_black_1000_75));
        title.setTextSize(12);
        TextView year = v.findViewById(R.id.year);
        // The description must contain "::" because element 1 is read. Element 1 is not trimmed,
        // so "Name :: text" shows " text", and anything after a second "::" is dropped.
        year.setText(getDescription().split("::")[1]);
        year.setTypeface(G.sans);
        year.setTextColor(ContextCompat.getColor(getContext(), R.color.md_black_1000_75));
        year.setTextSize(10);
        bindEventAndShow(v, target);
        return v;
    }
}
