/*
 * Lists specialty titles and plays an entry animation the first time each row position appears
 * while scrolling down. Taps and long presses are passed by layout position to optional listeners.
 * addItems can append more titles to the adapter's own copy of the data.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;

import java.util.ArrayList;
import java.util.List;

public class row_specialty extends RecyclerView.Adapter<row_specialty.ViewHolder> {

    Context ctx;
    List<ServerData.Specialty> data;
    public ClickListner clickListner;

    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;

    public interface ClickListner {
        public void itemClicked(View v, int position);
    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public LongClickListner longClickListner;

    public interface LongClickListner {
        public void longitemClickedLinear(View v, int position);
    }

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    public row_specialty(Context ctx, List<ServerData.Specialty> data) {
        this.ctx = ctx;
        // Shallow copy, so addItems extends only this adapter's list and not the caller's.
        this.data = new ArrayList<>(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view_row = LayoutInflater.from(this.ctx).inflate(R.layout.row_speclity, parent, false);
        return new ViewHolder(view_row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.title.setText(data.get(position).getTitle());

        // Animate only rows appearing below the furthest one shown so far
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.item_animation);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            title.setTypeface(G.sansbold);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            title.setTextSize(16);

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
            // Returning true consumes the long press, so no click is also delivered.
            return true;
        }
    }

    /**
     * Does not notify RecyclerView, so the caller must trigger a notify. lastPosition is left
     * unchanged, so appended rows animate when they first scroll into view.
     */
    public void addItems(ArrayList<ServerData.Specialty> specialties) {
        data.addAll(specialties);
    }
}
