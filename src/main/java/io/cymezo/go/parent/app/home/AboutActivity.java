/*
 * Screen shell that only runs the base activity creation and sets no content view.
 */
package io.cymezo.go.parent.app.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
