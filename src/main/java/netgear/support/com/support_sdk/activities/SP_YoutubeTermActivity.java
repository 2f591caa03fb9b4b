/*
 * Shows the YouTube terms text as one padded text view inside a scroll view, built in code without
 * a layout file.
 */
package netgear.support.com.support_sdk.activities;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import netgear.support.com.support_sdk.R;

/**
 * The YouTube terms that the videos screen links to.
 */
public class SP_YoutubeTermActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView terms = new TextView(this);
        terms.setText(R.string.sp_youtube_terms_text);
        // Converts 16 dp to pixels: at density 2.0 this is 32 px, and the cast truncates
        // fractions, so 1.33 gives 21 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        terms.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(terms);
        setContentView(scroll);
    }
}
