package com.torvilor.netgearup.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.databinding.FragmentCameraQrscanBinding;

/**
 * QRScanFragment class provides a fragment to hold and show the images at the
 * camera permission prompt page.
 */
public class QRScanFragment extends Fragment {
    /**
     * defining the class name for the log purposes.
     */
    public static final String CLASS_NAME = "QRScanFragment";

    /**
     * binding view items for the fragment.
     */
    public FragmentCameraQrscanBinding fragmentCameraQrscanBinding;

    /**
     * QR scan hint image to imageView.
     */
    public int qrScanImage;

    /**
     * default constructor.
     */
    public QRScanFragment() {
        // Required empty public constructor
    }

    /**
     * creates an instance of QRScanFragment and puts the image integer object
     * to bundle, which can be used with View slider to show view item's images
     * one by one.
     *
     * @param imageId of the image file.
     * @return the instance of the QRScanFragment.
     */
    @NonNull
    public static QRScanFragment newInstance(final int imageId) {
        NtgrLogger.ntgrLog(CLASS_NAME, CLASS_NAME + " : qrScanImage " + imageId);
        final QRScanFragment actionFragment = new QRScanFragment();
        final Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate; a mismatch silently yields 0 and no
        // image.
        bundle.putInt("QRScanImage", imageId);
        // Passing the id through arguments rather than a field lets it survive the fragment being
        // recreated by the system, which uses the empty constructor.
        actionFragment.setArguments(bundle);
        return actionFragment;
    }

    /**
     * Get QR scan hint images from bundle if any.
     *
     * @param savedInstanceState bundle of the saved state
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments qrScanImage stays 0, and setImageResource(0) leaves the image view
        // empty.
        if (getArguments() != null) {
            qrScanImage = getArguments().getInt("QRScanImage");
        }
    }

    /**
     * Inflates the view which will be slide across the screen.
     *
     * @param inflater  applies the layout file to the view
     * @param container parent view of the inflating view
     * @param savedInstanceState saved state of the view
     * @return the inflated root view
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentCameraQrscanBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_camera_qrscan, container, false);
        // Must run after the binding is assigned and after onCreate has read qrScanImage.
        initView();
        return fragmentCameraQrscanBinding.getRoot();
    }

    /**
     * initializing and loading view items which were found through bundle at
     * the onCreate method.
     */
    private void initView() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initView called");
        fragmentCameraQrscanBinding.imagePermission.setImageResource(qrScanImage);
    }

}
