/*
 * Shows ServerData.Date entries in the row_leave_small layout, one bold 16sp black label of Jalali
 * text per row. The adapter holds a private copy of the list that addItems can grow. Each bind
 * sets the label, and lastPosition makes rows animate only when they extend the furthest position
 * reached. Click and long-click events forward the row's layout position to the listener set at
 * the time of the event.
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

public class row_leave_small extends RecyclerView.Adapter<row_leave_small.ViewHolder> {
    Context ctx;
    List<ServerData.Date> data;


    public row_leave_small(Context ctx, List<ServerData.Date> data) {
        this.ctx = ctx;
        // A private copy, so edits to the list passed in later have no effect on the rows.
        this.data = new ArrayList<>(data);
    }

    /**
     * This is an inner class so that its handlers see the adapter's current clickListner and
     * longClickListner.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView jalali;

        public ViewHolder(View itemView) {
            super(itemView);
            jalali = itemView.findViewById(R.id.jalali);
            jalali.setTypeface(G.sansbold );
            jalali.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            jalali.setTextSize(16);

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
            // Returning true marks the long press as handled, and no click event follows it.
            return true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.row_leave_small, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * Set to -1 so that the first bind, at position 0, passes the check below.
     */
    private int lastPosition = -1;
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.jalali.setText(data.get(position).getJalali());

        //Animation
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

    public void addItems(ArrayList<ServerData.Date> newlist) {
        // Adds to the internal copy but does not notify RecyclerView, so the caller must notify it
        // before the added rows are laid out.
        data.addAll(newlist);
    }

    //Clicks
    public interface ClickListner {
        void itemClicked(View v, int position);
    }

    public row_leave_small.ClickListner clickListner;

    public void setClickListner(row_leave_small.ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public interface LongClickListner {
        void longitemClickedLinear(View v, int position);
    }

    public row_leave_small.LongClickListner longClickListner;

    public void setLongClickListner(row_leave_small.LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }



}
