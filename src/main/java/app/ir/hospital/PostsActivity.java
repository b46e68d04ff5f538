/*
 * Shows the activity_post layout, adding nothing beyond what BaseActivity provides.
 */
package app.ir.hospital;

import android.os.Bundle;

public class PostsActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
    }
}
