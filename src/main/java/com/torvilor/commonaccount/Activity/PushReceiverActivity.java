/*
 * Runs BaseActivity's theme setup, hides the action bar, and finishes when the launching intent's
 * action contains "pairing"; otherwise it stays open with no layout set.
 */
package com.torvilor.commonaccount.Activity;

import android.content.Intent;
import android.os.Bundle;

public class PushReceiverActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (intent != null && intent.getAction() != null && intent.getAction().contains("pairing")) {
            finish();
        }
    }
}
