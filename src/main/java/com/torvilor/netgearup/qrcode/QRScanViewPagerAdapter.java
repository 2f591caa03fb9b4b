package com.torvilor.netgearup.qrcode;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.List;

/**
 * QRScanViewPagerAdapter class gets the list of the QR scan hint images
 * in the constructor and returns the fragment showing the image of the
 * current page for the ViewPager and its collections.
 */
public class QRScanViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * defining the class name for the log purposes.
     */
    public static final String CLASS_NAME = "QRScanViewPagerAdapter";

    /**
     * list of the QR scan hint images which the viewPager will scrolled through.
     */
    public List<Integer> qrScanImageList;

    /**
     * initializing the list of the QR scan hint images and execute the constructor.
     *
     * @param fragmentManager  the fragment manager which is used to load existing fragments.
     * @param qrScanImageList  the list of the QR scan hint images which will be displayed in the
     *                         ViewPager and the collection.
     */
    public QRScanViewPagerAdapter(@NonNull final FragmentManager fragmentManager,
                                  @NonNull final List<Integer> qrScanImageList) {
        // FragmentStatePagerAdapter keeps only the state of off-screen pages, so each page
        // fragment may be destroyed and recreated through getItem.
        super(fragmentManager);
        NtgrLogger.ntgrLog(CLASS_NAME, CLASS_NAME + " :  qrScanImageList = "+qrScanImageList);
        // The list is kept by reference; changing it later without notifyDataSetChanged leaves
        // getCount out of step with the pager.
        this.qrScanImageList = qrScanImageList;
    }

    /**
     * return number of pages - number of QR scan hint images.
     *
     * @return the number of QR scan hint images.
     */
    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return qrScanImageList.size();
    }

    /**
     * returns the current fragment for the page.
     *
     * @param position of the current page.
     * @return the current fragment for the page.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for positions below getCount, so the index is within the list; a fresh
        // fragment is built each time, carrying its image id in arguments.
        return QRScanFragment.newInstance(qrScanImageList.get(position));
    }

}
