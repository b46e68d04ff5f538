/*
 * Binds a copied list of ServerData.Category items to rows inflated from R.layout.row_category,
 * showing each title and a Picasso-loaded image. ViewHolder sizes and styles a row once, when it
 * is created, and onBindViewHolder fills in the text and image for each position. Taps and long
 * presses are forwarded with the row's layout position to whichever listeners were set through the
 * setters.
 */
package adapter;

import android.content.Context;
import android.util.Log;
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class row_category extends RecyclerView.Adapter<row_category.ViewHolder> {

    List<ServerData.Category> data;
    Context ctx;
    /**
     * Either listener may stay null, because ViewHolder checks before calling it. With no listener
     * a tap is ignored, while a long press is still consumed.
     */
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

    public row_category(Context ctx, List<ServerData.Category> data) {
        this.ctx = ctx;
        // Copying means later changes to the caller's list never reach this adapter.
        this.data = new ArrayList<>(data);
    }

    @Override
    public row_category.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.row_category, parent, false);
        row_category.ViewHolder vh = new row_category.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(row_category.ViewHolder holder, int i) {

        holder.title.setText(data.get(i).getTitle());
        // The logo drawable shows while the image loads and also when loading fails, and the
        // bitmap is resized to 400 by 400 pixels before it is placed in the image view.
        Picasso.get().load(data.get(i).getImage()).placeholder(R.drawable.logo_only).error(R.drawable.logo_only).resize(400, 400).into(holder.image);
        Log.i("ssdsdsdsd",data.get(i).getImage());

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView title, rate;
        ImageView image;


        public ViewHolder(View v) {
            super(v);
            // Sizes are set once per holder, not on every bind. With G.width_image at 301 the row
            // is 301 wide and the image is 150 by 150, because integer division drops the
            // remainder.
            v.getLayoutParams().width=G.width_image;
            image = v.findViewById(R.id.image);
            image.getLayoutParams().height=G.width_image/2;
            image.getLayoutParams().width=G.width_image/2;
            title = v.findViewById(R.id.title);
            title.setTypeface(G.sansbold);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(14);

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
            // Returning true consumes the long press, so a normal click does not also fire on the
            // same touch.
            return true;
        }
    }
}
