/*
 * Activity that shows the icon gallery page by setting a data-bound layout as its content.
 */
package com.torvilor.uicomponents.icon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;

/**
 * Gallery page of the design system: the icons.
 */
public class NDSIconGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned by setContentView is not kept, as nothing here updates it.
        DataBindingUtil.setContentView(this, R.layout.gallery_nds_icon_layout);
    }
}
