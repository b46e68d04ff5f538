/*
 * Shows a copied list of ServerData.Gallery entries as cards with a title, a shortened date and
 * the entry's first image, loaded by Picasso. onBindViewHolder derives the date text from
 * getJalali and rebuilds the image address on top of Url.base. ViewHolder fixes the card and image
 * sizes from G.width_image once for each created holder. Taps and long presses reach optional
 * listeners along with the layout position.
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

public class row_gallery extends RecyclerView.Adapter<row_gallery.ViewHolder> {

    List<ServerData.Gallery> data;
    Context ctx;
    public ClickListner clickListner;
    public LongClickListner longClickListner;

    public static interface ClickListner {
        public void itemClicked1(View v, int pos);
    }

    public static interface LongClickListner {
        public void longitemClickedLinear_Add(View v, int pos);

    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    public row_gallery(Context ctx, List<ServerData.Gallery> data) {
        this.ctx = ctx;
        this.data = new ArrayList<>(data);
    }

    @Override
    public row_gallery.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.row_gallery, parent, false);
        row_gallery.ViewHolder vh = new row_gallery.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(row_gallery.ViewHolder holder, int i) {

        holder.title.setText(data.get(i).getTitle());
        // Only the text before the first hyphen is shown: a value "A-B" displays "A", and a value
        // with no hyphen is displayed whole.
        holder.date.setText(data.get(i).getJalali().split("-")[0]);
        // The entry needs at least one image, since get(0) on an empty list throws
        // IndexOutOfBoundsException. Every occurrence of "https" in the string is replaced before
        // parsing.
        Uri uri = Uri.parse(data.get(i).getImages().get(0).replace("https", "http"));
        Picasso.get().load(Url.base + uri.getPath()).placeholder(R.drawable.logo_only).error(R.drawable.logo_only).resize(400, 400).into(holder.image);

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView title, date;
        ImageView image;


        public ViewHolder(View v) {
            super(v);
            // The multiplication runs before the integer division, so a G.width_image of 301 gives
            // 602 rather than the 600 that dividing first would give.
            v.getLayoutParams().width = G.width_image * 4 / 2;
            image = v.findViewById(R.id.image);
            // The float product is truncated to an int: 300 gives a height of 420, and 301 gives
            // 421.
            image.getLayoutParams().height = (int) (G.width_image * 1.4f);
            title = v.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(13);

            date = v.findViewById(R.id.date);
            date.setTypeface(G.sansmedium);
            date.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            date.setTextSize(14);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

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
            return true;
        }
    }
}
