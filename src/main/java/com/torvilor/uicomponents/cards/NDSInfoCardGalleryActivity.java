package com.torvilor.uicomponents.cards;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.databinding.GalleryNdsInfoCardLayoutBinding;

/**
 * Gallery page of the design system: info cards, which say when they are selected or asked for
 * their info.
 */
public class NDSInfoCardGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryNdsInfoCardLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.gallery_nds_info_card_layout);
        binding.setActivity(this);
    }

    public void selectedCard() {
        Toast.makeText(this, "Card selected", Toast.LENGTH_SHORT).show();
    }

    public void selectedInfo() {
        Toast.makeText(this, "Card info", Toast.LENGTH_SHORT).show();
    }
}
