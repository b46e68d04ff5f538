/*
 * Shows one post: the title as a scrolling tab, plus its content and date, all taken from intent
 * extras. The "images" string list extra feeds a row_gallery_preview adapter laid out as a
 * two-column grid. When an image is tapped, the adapter's ClickListner opens ImageSliderActvity
 * with the same list, the tapped position, the list size and the title.
 */
package app.ir.hospital;

import adapter.row_gallery_preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryActivity extends BaseActivity {

    Context ctx = GalleryActivity.this;
    Intent recieve;
    TextView tab;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    row_gallery_preview adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        recieve = getIntent();
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansmedium);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14f);
        tab.setText(recieve.getStringExtra("title"));
        // A marquee runs only on a single-line view that is selected, so these three calls
        // together make a long title scroll instead of being cut off.
        tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tab.setSelected(true);
        tab.setSingleLine(true);
        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView content  = findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setText(recieve.getStringExtra("content"));
        content.setTextColor(Color.parseColor("#424242"));
        content.setTextSize(17f);

        TextView date  = findViewById(R.id.date);
        date.setText(recieve.getStringExtra("date"));
        date.setTypeface(G.sans);
        date.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        date.setTextSize(13f);
        recyclerView = findViewById(R.id.recyclerView);
        setItems(true);
    }

    /**
     * Each call builds a new adapter and grid layout manager and replaces those on the
     * RecyclerView.
     */
    public void setItems(boolean t)
    {
        adapter = new row_gallery_preview(ctx,recieve.getStringArrayListExtra("images"));
        adapter.setClickListner(new row_gallery_preview.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                Intent intent = new Intent(ctx,ImageSliderActvity.class);
                intent.putExtra("title",recieve.getStringExtra("title"));
                intent.putExtra("pos",position);
                intent.putExtra("size",recieve.getStringArrayListExtra("images").size());
                intent.putStringArrayListExtra("images",recieve.getStringArrayListExtra("images"));
                startActivity(intent);
            }
        });
        // Two columns scrolling vertically, not reversed, so images fill left to right and then
        // top to bottom.
        layoutManager = new GridLayoutManager(ctx, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
