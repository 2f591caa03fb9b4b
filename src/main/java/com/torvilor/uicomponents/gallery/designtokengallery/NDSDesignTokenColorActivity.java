/*
 * Activity that shows the colour-token gallery page by setting a data-bound layout as its content.
 */
package com.torvilor.uicomponents.gallery.designtokengallery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;

/**
 * Gallery page of the design system: the colour tokens.
 */
public class NDSDesignTokenColorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout into the activity and returns its binding, which is
        // not kept here.
        DataBindingUtil.setContentView(this, R.layout.gallery_nds_design_token_color_layout);
    }
}
