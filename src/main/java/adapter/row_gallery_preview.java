/*
 * Shows a list of image address strings as large previews, each loaded through Picasso from
 * Url.base plus the path of the given address. The adapter copies the list and sets each image's
 * height from G.width_image once per holder. Taps and long presses are reported with the layout
 * position to optional listeners.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.Url;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class row_gallery_preview extends RecyclerView.Adapter<row_gallery_preview.ViewHolder> {

    List<String> data;
    Context ctx;
    public ClickListner clickListner;
    public LongClickListner longClickListner;

    public static interface ClickListner {
        public void itemClicked1(View v, int pos);
    }

    public static interface LongClickListner {
        public void longitemClickedLinear_Add(View v, int pos);

    }

    public void setClickListner(row_gallery_preview.ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setLongClickListner(row_gallery_preview.LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    public row_gallery_preview(Context ctx, ArrayList<String> data) {
        this.ctx = ctx;
        // Copying the ArrayList keeps the adapter's rows fixed even if the caller later edits its
        // own list.
        this.data = new ArrayList<>(data);
    }

    @Override
    public row_gallery_preview.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.row_gallery_preview, parent, false);
        row_gallery_preview.ViewHolder vh = new row_gallery_preview.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(row_gallery_preview.ViewHolder holder, int i) {
        Uri uri = Uri.parse(data.get(i).replace("https", "http"));
        // Previews are decoded at 600 by 600 pixels, larger than the 400 used by the gallery list.
        Picasso.get().load(Url.base + uri.getPath()).placeholder(R.drawable.logo_only).error(R.drawable.logo_only).resize(600, 600).into(holder.image);

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView title;
        ImageView image;


        public ViewHolder(View v) {
            super(v);

            image = v.findViewById(R.id.image);
            // The product is a double truncated to an int: a G.width_image of 300 gives 330, and
            // 305 gives 335.
            image.getLayoutParams().height = (int) (G.width_image * 1.1);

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
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            return true;
        }
    }
}
