/*
 * Activity that shows the info list item gallery page by setting a data-bound layout as content.
 */
package com.torvilor.uicomponents.listitem;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;

/**
 * Gallery page of the design system: info list items.
 */
public class NDSListItemInfoGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is discarded; the page is static once the layout is inflated.
        DataBindingUtil.setContentView(this, R.layout.gallery_nds_list_item_info_layout);
    }
}
