/*
 * Shows insurance entries as fixed-width cards, each with a title, a condition line and an image
 * fetched from the server. The adapter keeps its own copy of the list. onCreateViewHolder inflates
 * the row, and the ViewHolder constructor sizes and styles its views once. onBindViewHolder fills
 * the text and starts the image load for each position. Taps and long presses are passed, with the
 * row's layout position, to whichever listener is set when the event happens.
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

public class row_insurance extends RecyclerView.Adapter<row_insurance.ViewHolder> {
    Context ctx;
    List<ServerData.Insurance> data;


    public row_insurance(Context ctx, List<ServerData.Insurance> data) {
        this.ctx = ctx;
        // The list is copied, so later changes to the caller's list never reach this adapter; a
        // null list fails here.
        this.data = new ArrayList<>(data);
    }

    /**
     * This is a non-static inner class, so it reads ctx and both listener fields from the adapter
     * that created it; a listener set after binding still receives events.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView image;
        public TextView title, condition;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row is fixed to G.width_image pixels, and the image is 8dp narrower. The 8dp is
            // converted to pixels for this screen's density and truncated by the cast.
            itemView.getLayoutParams().width= G.width_image;
            image = itemView.findViewById(R.id.image);
            image.getLayoutParams().width=(int)(G.width_image-G.convertDpToPixel(8.0F, ctx));

            title = itemView.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(13);

            condition = itemView.findViewById(R.id.condition);
            condition.setTypeface(G.sans);
            condition.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_400));
            condition.setTextSize(13);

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
            // Returning true consumes the long press, so no ordinary click follows it, even when
            // no long-click listener is set.
            return true;
        }
    }

    @Override
    public row_insurance.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.row_insurance, parent, false);
        row_insurance.ViewHolder holder = new row_insurance.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final row_insurance.ViewHolder holder, int position) {
        holder.title.setText(data.get(position).getTitle());
        holder.condition.setText(data.get(position).getCondition());
        // Only the path of the parsed address is kept and appended to Url.base, so the server's
        // host in the stored address is not used.
        Uri uri = Uri.parse(data.get(position).getImage().replace("https", "http"));
        // centerInside fits the picture within 400×400 pixels while keeping its proportions;
        // logo_only is shown while loading and when the load fails.
        Picasso.get().load(Url.base + uri.getPath()).centerInside().placeholder(R.drawable.logo_only).error(R.drawable.logo_only).resize(400,400).into(holder.image);


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //Clicks
    public interface ClickListner {
        void itemClicked1(View v, int position);
    }

    public ClickListner clickListner;

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public interface LongClickListner {
        void longitemClickedLinear_Add(View v, int position);
    }

    public LongClickListner longClickListner;

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }





}
