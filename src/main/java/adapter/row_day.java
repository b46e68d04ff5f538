/*
 * Shows a copied list of ServerData.Day entries as rows from R.layout.row_day, each with a text
 * label and a value, and colors the label's background by the entry's status flag. ViewHolder
 * applies fonts, colors and sizes once for each created row, and onBindViewHolder writes the text
 * and color for each position. Clicks go to optional listeners along with the layout position.
 * addItems can append more days to the adapter's own copy after construction.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;

import java.util.ArrayList;
import java.util.List;

public class row_day extends RecyclerView.Adapter<row_day.ViewHolder> {
    private int lastPosition = -1;
    List<ServerData.Day> data;
    Context ctx;
    public ClickListner clickListner;
    public LongClickListner longClickListner;

    public static interface ClickListner {
        public void itemClicked(View v, int pos);
    }

    public static interface LongClickListner {
        public void longitemClickedLinear(View v, int pos);

    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    public row_day(Context ctx, List<ServerData.Day> data) {
        this.ctx = ctx;
        // The adapter owns this copy, so addItems grows it without touching the caller's list.
        this.data = new ArrayList<>(data);
    }

    @Override
    public row_day.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.row_day, parent, false);
        row_day.ViewHolder vh = new row_day.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(row_day.ViewHolder holder, int i) {

        holder.day.setText(data.get(i).getText());
        holder.day_val.setText(data.get(i).getVale());

        // Both branches set a color because holders are reused: a row bound as false right after
        // one bound as true would otherwise keep the blue background.
        if(data.get(i).isStatus())
            holder.day.setBackgroundColor(ContextCompat.getColor(ctx, R.color.md_blue_600));
        else holder.day.setBackgroundColor(ContextCompat.getColor(ctx, R.color.md_red_400));



    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        LinearLayout day_lin;
        public TextView day,day_pre,day_val;


        public ViewHolder(View v) {
            super(v);
            day_lin=v.findViewById(R.id.day_lin);
            day = v.findViewById(R.id.day);
            day.setTypeface(G.sansbold);
            // White text is set here only once, because the background behind it is always set to
            // blue or red in onBindViewHolder.
            day.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            day.setTextSize(15);

            day_pre = v.findViewById(R.id.day_pre);
            day_pre.setTypeface(G.sans);
            day_pre.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            day_pre.setTextSize(14);

            day_val = v.findViewById(R.id.day_val);
            day_val.setTypeface(G.sansmedium);
            day_val.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            day_val.setTextSize(14);

            // The listener fields are read at tap time, not captured here, so setters called after
            // binding still take effect.
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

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
            return true;
        }
    }


    public void addItems(ArrayList<ServerData.Day> days) {
        // Only the list grows here; the RecyclerView shows the new rows once the caller triggers
        // one of the adapter's notify methods.
        this.data.addAll(days);
    }
}
