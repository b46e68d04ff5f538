/*
 * Shows a list of sections, each with a title and an image loaded with Picasso, and reports taps
 * and long presses by layout position to optional listeners. The image URL keeps only the path of
 * the server-supplied address and joins it to Url.base.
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

public class row_section extends RecyclerView.Adapter<row_section.ViewHolder> {

    Context ctx;
    /**
     * Shallow copy of the list passed in, so later changes to the caller's list are not seen here.
     */
    List<ServerData.Section> data;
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


    public row_section(Context ctx, List<ServerData.Section> data) {
        this.ctx = ctx;
        this.data = new ArrayList<>(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view_row = LayoutInflater.from(this.ctx).inflate(R.layout.row_section, parent, false);
        return new ViewHolder(view_row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.title.setText(data.get(position).getTitle());

        Picasso.get().load(Url.base + Uri.parse(data.get(position).getImage().replace("https", "http")).getPath())
                .placeholder(R.drawable.logo_only_large)
                .error(R.drawable.logo_only_large)
                .resize(400, 400)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView title;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            // Height is fixed per holder at 1.8 times G.width_image, truncated to an int, so every
            // row is equally tall whatever the image size.
            image.getLayoutParams().height = (int) (G.width_image * 1.8F);

            title = itemView.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(18);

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
            // Consumes the long press so no ordinary click follows it.
            return true;
        }
    }
}
