/*
 * Shows the primary-button gallery layout through data binding; the binding it returns is not kept
 * and no variable is set on it, so only the layout's own content appears.
 */
package com.torvilor.uicomponents.button;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;

/**
 * Gallery page of the design system: the buttons.
 */
public class NDSButtonGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.gallery_nds_button_primary_layout);
    }
}
