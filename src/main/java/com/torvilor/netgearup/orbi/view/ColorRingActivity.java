/*
 * Fills one fixed layout with the colour ring content from contentModel: title, description, image
 * and button label. Its only action closes the screen.
 */
package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.WizardStepContent;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Help page of the satellite detection screen: what the colour ring of a satellite means
 * (ContentModel's colour ring content). The button closes it.
 */
public class ColorRingActivity extends BaseActivity {
    public static final String CLASS_NAME = "ColorRingActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView, so the inflated views take the Orbi or
        // Nighthawk styling.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_color_ring);

        // Read once in onCreate. Each field is applied directly, so this screen expects the
        // content to carry an image resource and a button label.
        WizardStepContent content = contentModel.orbiColorRingContent;
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDescription = findViewById(R.id.tv_description);
        ImageView ivColorRing = findViewById(R.id.iv_color_ring);
        Button btnPrimary = findViewById(R.id.btn_primary);
        tvTitle.setText(content.getTitle());
        tvDescription.setText(content.getDescription());
        ivColorRing.setImageResource(content.getImageResource());
        btnPrimary.setText(content.getPrimaryButtonLabel());
        btnPrimary.setOnClickListener(view -> finish());
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }
}
