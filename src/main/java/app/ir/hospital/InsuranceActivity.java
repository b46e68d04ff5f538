/*
 * Shows the hospital's contracted insurers (the Persian heading reads "contracted insurances") in
 * a three-column grid. The data comes from the already loaded G.first, so no request is made. The
 * top bar shows the title passed in the Intent.
 */
package app.ir.hospital;

import adapter.row_insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InsuranceActivity extends AppCompatActivity {

    Context ctx = this ;
    Intent recieve ;
    RecyclerView rec4 ;
    row_insurance adapter4 ;
    RecyclerView.LayoutManager layoutManager4 ;
    TextView tab ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        recieve = getIntent() ;
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setText(recieve.getStringExtra("title"));
        ImageButton back = findViewById(R.id.back) ;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InsuranceActivity.this.onBackPressed();
            }
        });
        TextView title = findViewById(R.id.title4);
        title.setTypeface(G.sansbold);
        title.setText("بیمه های طرف قرارداد");
        title.setTextColor(Color.parseColor("#424242"));
        title.setTextSize(14);
        rec4 = findViewById(R.id.rec4);
        setItems4(true , G.first);
    }
    /**
     * Builds the grid from fire.getInsurances(); the load flag is not read, and tapping an item
     * does nothing.
     */
    public void setItems4(boolean load , ServerData.Fire fire) {
        adapter4 = new row_insurance(ctx, fire.getInsurances()) ;
        adapter4.setClickListner(new row_insurance.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {

            }
        });
        // Three columns filled row by row, top to bottom: 7 insurers give rows of 3, 3 and 1.
        layoutManager4 = new GridLayoutManager(ctx, 3, GridLayoutManager.VERTICAL, false);
        rec4.setLayoutManager(layoutManager4);
        rec4.setAdapter(adapter4);
        fire.getGalleries().size();
    }
}
