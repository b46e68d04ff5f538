/*
 * Builds a drawer menu from a DataMenu whose lists titles and statues describe each row: titles
 * gives the text and statues gives the row kind. getItemViewType returns the status,
 * onCreateViewHolder turns it into one of seven holder classes and layouts, and onBindViewHolder
 * branches on the same status to set the title. The holder classes differ only in the title color
 * their constructors apply, or in setting no title at all. Every holder forwards taps and long
 * presses, with its layout position, to the two shared listeners.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;

import data.model.DataMenu;

public class row_drawer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps the DataMenu reference itself rather than a copy, so edits to its lists
     * show up once the adapter is notified.
     */
    DataMenu data;
    Context ctx;
    public ClickListner clickListner;
    /**
     * Both listeners are optional. Each holder checks for null, so with no listener a tap does
     * nothing, while a long press is still consumed.
     */
    public LongClickListner longClickListner;

    public static interface ClickListner {
        public void itemClicked(View v, int pos);
    }

    public static interface LongClickListner {
        public void longitemClickedLinear_Add(View v, int pos);

    }

    public void setClickListner(row_drawer.ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setLongClickListner(row_drawer.LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    public row_drawer(Context ctx, DataMenu data) {
        this.data = data;
        this.ctx = ctx;
    }

    @Override
    public int getItemViewType(int position) {
        // The status number doubles as the view type, so RecyclerView pools holders by status and
        // each position gets a holder built for its own kind.
        return data.statues.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Statuses 0, 3, 4 and 5 all use R.layout.row_drawer with differently colored titles,
        // status 1 uses the line layout, and status 2 uses the logout layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;

        } else if (viewType == 1) {

            // Line rows have no views to look up, so ViewHolderLine only attaches the listeners.
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer_line, parent, false);
            ViewHolderLine vh = new ViewHolderLine(v);
            return vh;

        } else if (viewType == 2) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer_logout, parent, false);
            ViewHolderLogout vh = new ViewHolderLogout(v);
            return vh;
        } else if (viewType == 3) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer, parent, false);
            ViewHolderTop vh = new ViewHolderTop(v);
            return vh;
        } else if (viewType == 4) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer, parent, false);
            ViewHolderSpecial vh = new ViewHolderSpecial(v);
            return vh;
        } else if (viewType == 5) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer, parent, false);
            ViewHolderBlack vh = new ViewHolderBlack(v);
            return vh;
        } else {
            // Every other status, including negative values, falls through to the space layout, so
            // an unknown status produces a blank spacer that onBindViewHolder then leaves
            // untouched.
            View v = LayoutInflater.from(ctx).inflate(R.layout.row_drawer_space, parent, false);
            ViewHolderSpace vh = new ViewHolderSpace(v);
            return vh;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // Each branch casts to the holder type that onCreateViewHolder created for the same
        // status; for example, status 4 yields a ViewHolderSpecial, so the cast matches. Status 1
        // and any status outside 0 to 5 bind nothing, since their holders have no title.
        if (data.statues.get(i) == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.title.setText(data.titles.get(i));


        } else if (data.statues.get(i) == 1) {
            // separator line: nothing to bind
        } else if (data.statues.get(i) == 2) {
            ViewHolderLogout viewHolderLogout = (ViewHolderLogout) holder;
            viewHolderLogout.title.setText(data.titles.get(i));
        } else if (data.statues.get(i) == 3) {
            ViewHolderTop viewHolderTop = (ViewHolderTop) holder;
            viewHolderTop.title.setText(data.titles.get(i));
        } else if (data.statues.get(i) == 4) {
            ViewHolderSpecial viewHolderSpecial = (ViewHolderSpecial) holder;
            viewHolderSpecial.title.setText(data.titles.get(i));
        } else if (data.statues.get(i) == 5) {
            ViewHolderBlack viewHolderBlack = (ViewHolderBlack) holder;
            viewHolderBlack.title.setText(data.titles.get(i));
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from titles, so statues needs an entry for every title index; otherwise
        // getItemViewType and the binding throw IndexOutOfBoundsException.
        return data.titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public TextView title;

        public ViewHolder(View v) {
            super(v);


            // Font and color are fixed here for each holder kind rather than on each bind, which
            // is why each status needs its own class: a reused holder never changes its title
            // color.
            title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            title.setTextSize(12);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

        }


        /**
         * getLayoutPosition gives the row's position as currently laid out, and that is the index
         * the listener receives to look up in DataMenu.
         */
        @Override
        public void onClick(View v) {
            if (clickListner != null) {
                clickListner.itemClicked(v, getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (longClickListner != null) {
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            // Returning true consumes the long press, so no click follows it on the same touch.
            return true;
        }
    }


    public class ViewHolderLine extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public ViewHolderLine(View v) {
            super(v);


            // Separator rows still register listeners, so a tap on a divider reports its position
            // too, and listeners must tell such positions apart from real items.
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
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            return true;
        }
    }


    public class ViewHolderSpace extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public TextView title;

        public ViewHolderSpace(View v) {
            super(v);


            // Space rows get no title binding; like separators, they still report taps and long
            // presses with their position.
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
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            return true;
        }
    }

    public class ViewHolderLogout extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public TextView title;

        public ViewHolderLogout(View v) {
            super(v);


            title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            // The logout title is the only one colored from a literal hex value rather than a
            // color resource.
            title.setTextColor(Color.parseColor("#f44336"));
            title.setTextSize(12);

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
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            return true;
        }
    }


    public class ViewHolderTop extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public TextView title;

        public ViewHolderTop(View v) {
            super(v);


            title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            // Top rows share the plain menu layout and differ from status 0 only by this pink
            // title color.
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_500));
            title.setTextSize(12);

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
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            return true;
        }
    }


    public class ViewHolderSpecial extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public TextView title;

        public ViewHolderSpecial(View v) {
            super(v);


            title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            // Special rows likewise differ from status 0 only by the green title color.
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_green_600));
            title.setTextSize(12);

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
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            return true;
        }
    }


    public class ViewHolderBlack extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public TextView title;

        public ViewHolderBlack(View v) {
            super(v);

            title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            // Black rows use the md_black_1000_75 resource instead of colorPrimary.
            title.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            title.setTextSize(12);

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
                // Every holder calls the same two listeners, so a listener receives positions from
                // all row kinds and has to check each row's status itself.
                longClickListner.longitemClickedLinear_Add(v, getLayoutPosition());
            }
            return true;
        }
    }


}
