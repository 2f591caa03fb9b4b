package com.torvilor.uicomponents.samplescreens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvilor.uicomponents.R;

/**
 * Gallery page of the design system: a sample welcome screen.
 */
public class WelcomeExampleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.welcome_example_activity);
    }
}
