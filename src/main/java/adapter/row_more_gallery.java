/*
 * Shows posts as gallery tiles, each with a tall image, a title and a date line. The adapter
 * copies the given list, and addItems appends more posts. The ViewHolder constructor sets the
 * image height and text styling once per holder. onBindViewHolder fills the title, trims the date
 * and loads the picture from the server. Taps and long presses report the row's layout position to
 * the listener set when they happen.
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

public class row_more_gallery extends RecyclerView.Adapter<row_more_gallery.ViewHolder> {
    Context ctx;
    List<ServerData.Post> data;


    public row_more_gallery(Context ctx, List<ServerData.Post> data) {
        this.ctx = ctx;
        // The list is copied, so only addItems changes the adapter's content.
        this.data = new ArrayList<>(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView image;
        public TextView title, date;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // The image height is 1.8 times G.width_image, truncated by the cast. For example, a
            // width of 300 pixels gives a height of 540.
            image.getLayoutParams().height=(int)(G.width_image*1.8f);

            title = itemView.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(15);

            date = itemView.findViewById(R.id.date);
            date.setTypeface(G.sansmedium);
            date.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            date.setTextSize(12);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (clickListner != null) {
                clickListner.itemClicked(v, getLayoutPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if (longClickListner != null) {
                longClickListner.longitemClickedLinear(v, getLayoutPosition());
            }
            // Returning true consumes the long press, so no click is reported for it.
            return true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.row_more_gallery, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(data.get(position).getTitle());
        // Keeps only the text before the first hyphen of the Jalali value; a value with no hyphen
        // is shown whole.
        holder.date.setText(data.get(position).getJalali().split("-")[0]);
        // Only the path of this address is used below, so the image is requested from the host
        // given by Url.base.
        Uri uri=Uri.parse(data.get(position).getImage().replace("https", "http"));
        // With no centerCrop or centerInside, Picasso scales the picture to exactly 400×400
        // pixels; logo_only_large is shown while loading and if loading fails.
        Picasso.get().load(Url.base +uri.getPath()).placeholder(R.drawable.logo_only_large).error(R.drawable.logo_only_large).resize(400,400).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addItems(ArrayList<ServerData.Post> newlist) {
        // Appends without notifying RecyclerView; the caller must send a notify call for the new
        // tiles to show.
        data.addAll(newlist);
    }


    //Clicks
    public interface ClickListner {
        void itemClicked(View v, int position);
    }

    public ClickListner clickListner;

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public interface LongClickListner {
        void longitemClickedLinear(View v, int position);
    }

    public LongClickListner longClickListner;

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }




}
