/*
 * Lists phone entries as fixed-width rows, each with a title, a hyphenated number and the same
 * bundled icon. The adapter copies the given list once and never changes it afterwards. The
 * ViewHolder constructor sets the row width and fonts, and onBindViewHolder formats the number and
 * loads the icon. Taps and long presses forward the row's layout position to the listener set at
 * that moment.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class row_phone extends RecyclerView.Adapter<row_phone.ViewHolder> {
    Context ctx;
    List<ServerData.Phone> data;


    public row_phone(Context ctx, List<ServerData.Phone> data) {
        this.ctx = ctx;
        // The list is copied, so later changes by the caller do not alter the rows.
        this.data = new ArrayList<>(data);
    }

    /**
     * This inner class reads ctx and the listener fields from its adapter when it is built and
     * when events arrive.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        CircleImageView image;
        public TextView title, number;

        public ViewHolder(View itemView) {
            super(itemView);
            // Every row is forced to G.width_image pixels wide, whatever width the layout
            // declares.
            itemView.getLayoutParams().width= G.width_image;
            image = itemView.findViewById(R.id.image);

            title = itemView.findViewById(R.id.title);
            title.setTypeface(G.sansbold);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(13);

            number = itemView.findViewById(R.id.number);
            number.setTypeface(G.sansmedium);
            number.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_400));
            number.setTextSize(14);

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
            // Returning true consumes the long press, so the row's onClick is not also triggered.
            return true;
        }
    }

    @Override
    public row_phone.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.row_phone, parent, false);
        row_phone.ViewHolder holder = new row_phone.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final row_phone.ViewHolder holder, int position) {
        holder.title.setText(data.get(position).getTitle());
        // Inserts a hyphen after the first three characters, so 0211234567 becomes 021-1234567. A
        // three-character number gets a trailing hyphen, and a shorter one makes substring throw
        // StringIndexOutOfBoundsException.
        holder.number.setText(data.get(position).getPhone_number().substring(0,3)+"-"+data.get(position).getPhone_number().substring(3));
        // Every row loads the same bundled drawable into the circular view, scaled to 400×400
        // pixels; no per-entry image is used.
        Picasso.get().load(R.drawable.hos_user_black).resize(400,400).into(holder.image);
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
