/*
 * Shows a web page inside a bottom sheet dialog that nearly fills the screen, with a toolbar
 * holding a URL label, a back control, a combined refresh and stop button, and a progress bar.
 * newInstance puts the URL in the arguments, onCreate reads it back, and onCreateView builds the
 * views, configures the WebView and starts loading. onStart then sizes the sheet and posts
 * handleUIChanges to style it and pin it open. The refresh button's tag is shared state: the
 * WebViewClient sets it to the cross while a page loads and back to refresh when loading ends, and
 * the click listener reads it to choose between stopping and reloading. The dialog field is only
 * filled in onStart, so the back control can close the sheet only after that.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Bottom sheet fragment that hosts the browser; it must be created through newInstance so that
 * onCreate finds the URL argument.
 */
public class BrowseUrlBSDialogFragment extends BottomSheetDialogFragment {
    public static final String CLASS_NAME = "BrowseUrlBSDialogFragment";
    public static final String ARG_URL = "url";
    public static final String TAG_REFRESH = "refresh"; // specify refresh tag in refresh button
    public static final String TAG_CROSS = "cross"; // specify cross tag in refresh button
    @Nullable
    protected ProgressBar progressBar;
    @Nullable
    protected TextView msgURL;
    @Nullable
    protected ImageButton refreshButton;
    public WebView webView;
    @Nullable
    public Dialog dialog;

    /**
     * Stays empty when the fragment has no arguments; otherwise onCreate replaces it with the url
     * argument, which is null if the bundle lacks that key.
     */
    public String browseUrl = "";

    @Nullable
    public Activity parentActivity;

    @NonNull
    public static BrowseUrlBSDialogFragment newInstance(@NonNull final String url) {
        final BrowseUrlBSDialogFragment fragment = new BrowseUrlBSDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            browseUrl = getArguments().getString(ARG_URL);
        }
        // Captured once here and used in onCreateView to install the toolbar as the host's action
        // bar.
        this.parentActivity = getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_browse_url_b_s_dialog, container, false);
        // set toolbar
        final Toolbar toolbar = view.findViewById(R.id.toolBar);
        // Only a BaseActivity host adopts the toolbar as its support action bar; with any other
        // host the toolbar stays a plain view.
        if (parentActivity instanceof BaseActivity) {
            ((BaseActivity) parentActivity).setSupportActionBar(toolbar);
        }

        // Handling the back button
        final TextView backBtn = view.findViewById(R.id.back);
        // Back walks the WebView history first; only when no earlier page remains does it cancel
        // the sheet, and before onStart has run dialog is null and the tap does nothing.
        backBtn.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        refreshButton = view.findViewById(R.id.refresh);
        if (refreshButton != null) {
            // Starting with the refresh tag makes a tap before any page has started reload rather
            // than stop.
            refreshButton.setTag(TAG_REFRESH);
            refreshButton.setOnClickListener(v -> {
                // The tag mirrors the load state set by onPageStarted and onPageFinished, so the
                // same button stops a load in progress and reloads a finished page.
                if (refreshButton.getTag().equals(TAG_CROSS)) {
                    webView.stopLoading();
                } else {
                    webView.reload();
                }
            });
        }

        progressBar = view.findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.gray5), PorterDuff.Mode.SRC_IN);
            // WebChromeClient reports progress from 0 to 100, so a max of 100 lets the value be
            // passed straight through.
            progressBar.setMax(100);
        }

        msgURL = view.findViewById(R.id.webURL);

        // Setting up the web view
        webView = view.findViewById(R.id.webView);
        // JavaScript is switched on for every page loaded in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        //Code for zooming
        webView.getSettings().setLoadWithOverviewMode(true);
        // Together with overview mode, pages laid out for a wide viewport open zoomed out to fit;
        // pinch zoom works while the on-screen zoom buttons stay hidden.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        //draw the scrollbar over the content at the view edge
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //keep the scrollbar always visible
        webView.setScrollbarFadingEnabled(false);

        if (msgURL != null) {
            msgURL.setText(browseUrl);
        }

        webView.loadUrl(browseUrl);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
                msgURL.setText(url);
                if (refreshButton != null) {
                    refreshButton.setImageResource(R.drawable.ic_cross);
                    refreshButton.setTag(TAG_CROSS);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
                msgURL.setText(url);
                if (refreshButton != null) {
                    refreshButton.setImageResource(R.drawable.ic_refresh);
                    refreshButton.setTag(TAG_REFRESH);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its bottom sheet container exist by onStart, which is why the height is
        // set here rather than in onCreateView.
        this.dialog = getDialog();
        if (dialog != null) {
            final int height = getBottomSheetHeight();
            // design_bottom_sheet is the Material library's id for the sheet container; its height
            // is set before it is laid out.
            final View bottomSheetView = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheetView.getLayoutParams().height = height;
            final View view = getView();
            if (view != null) {
                // Posting defers the behavior setup until the view is attached and laid out, when
                // its parent is the sheet inside the CoordinatorLayout.
                view.post(() -> handleUIChanges(height, bottomSheetView, view));
            }
        }

    }

    /**
     * Gives the sheet rounded top corners, makes the surrounding container transparent so the
     * corners show, and sets the peek height to the full sheet height so even the collapsed state
     * shows the whole sheet. Any drag is turned straight back into the expanded state, so the
     * sheet cannot be dragged down to close; the back control is the way out.
     */
    public final void handleUIChanges(int bsHeight, @NonNull View bottomSheet, @NonNull View view) {
        final View parent = (View) view.getParent();
        parent.setBackgroundResource(R.drawable.rounded_rect_top_left_and_right);
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parent.setBackgroundResource(R.drawable.rounded_rect_top_left_and_right);
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });
            bottomSheetBehavior.setPeekHeight(bsHeight);
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Uses the system display height minus a fixed 200 pixels; for example a 2340-pixel-tall
     * display gives a 2140-pixel sheet.
     */
    private int getBottomSheetHeight() {
        final Resources system = Resources.getSystem();
        final DisplayMetrics metrics = system.getDisplayMetrics();
        return metrics.heightPixels - 200;
    }

}
