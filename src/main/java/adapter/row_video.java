/*
 * Shows videos as fixed-size cards with a title, the part of the date before its first dash and a
 * Picasso thumbnail. Card width and image height are derived from G.width_image when each holder
 * is created. Taps and long presses go by layout position to optional listeners.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;
import app.ir.hospital.Url;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class row_video extends RecyclerView.Adapter<row_video.ViewHolder> {

    Context ctx;
    List<ServerData.Video> data;
    public ClickListner clickListner;


    public interface ClickListner {
        public void itemClicked1(View v, int position);
    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public LongClickListner longClickListner;

    public interface LongClickListner {
        public void longitemClickedLinear_Add(View v, int position);
    }

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }


    public row_video(Context ctx, List<ServerData.Video> data) {
        this.ctx = ctx;
        this.data = new ArrayList<>(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view_row = LayoutInflater.from(this.ctx).inflate(R.layout.row_video, parent, false);
        return new ViewHolder(view_row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.title.setText(data.get(position).getTitle());

        // split("-")[0] keeps the text before the first dash, so "a-b" shows "a". A date with no
        // dash is shown whole, and an empty string gives an empty label rather than an error.
        holder.date.setText(data.get(position).getJalali().split("-")[0]);

        // Only the path of the server URL, after every "https" is replaced with "http", is
        // appended to Url.base. The host and query string are discarded, and the small logo is
        // shown while loading and on failure.
        Picasso.get().load(Url.base + Uri.parse(data.get(position).getImage().replace("https", "http")).getPath())
                .placeholder(R.drawable.logo_only)
                .error(R.drawable.logo_only)
                .resize(400, 400)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView title, date;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);

            // Integer arithmetic runs left to right as (width_image*4)/2, which gives exactly
            // twice width_image: 150 becomes 300.
            itemView.getLayoutParams().width = G.width_image * 4/2;

            image = itemView.findViewById(R.id.image);
            // 1.4 times width_image, truncated toward zero: 150 gives 210 and 151 gives 211.
            image.getLayoutParams().height = (int) (G.width_image * 1.4F);

            title = itemView.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(13);

            date = itemView.findViewById(R.id.date);
            date.setTypeface(G.sansmedium);
            date.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            date.setTextSize(14);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListner != null) {
                clickListner.itemClicked1(v, getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (longClickListner != null) {
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            // Consumes the long press so the ordinary click listener does not fire as well.
            return true;
        }
    }
}
