/*
 * Activity that shows the text-style gallery page by setting a data-bound layout as its content.
 */
package com.torvilor.uicomponents.text;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;

/**
 * Gallery page of the design system: the text styles.
 */
public class NDSTextGalleryMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView returns a binding that is not kept here.
        DataBindingUtil.setContentView(this, R.layout.gallery_nds_text_layout);
    }
}
