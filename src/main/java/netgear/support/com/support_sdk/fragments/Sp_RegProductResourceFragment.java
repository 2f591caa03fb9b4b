/*
 * Shows the help resources for one registered product as a tabbed pager. The host must be a
 * Sp_LandingActivity, which supplies the product list and a task button that the fragment shows
 * and enables. onCreateView inflates and caches the root view once, then runs getIds, reads the
 * product index, builds the tab titles and sets up the pager, in that order. setDataInTopView
 * fills a header (image, name, id, serial number, purchase date) from the product at the stored
 * index, casting list items to Sp_CustomerGetProductModel.
 */
package netgear.support.com.support_sdk.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductMiddleViewPagerAdapter;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_RegProductResourceFragment extends Fragment {

    private static final String TAG = Sp_RegProductResourceFragment.class.getName();
    /**
     * Stays null until getIds assigns getActivity(), so each use checks it first and then casts it
     * to Sp_LandingActivity.
     */
    @Nullable
    private Context context;
    /**
     * Index into the host's product list, read from the arguments under SP_ITEM_KEY_STRING; it
     * stays 0 when the list or the arguments are missing.
     */
    private int position;
    private ViewPager viewPagerMiddleView;
    private TabLayout tabLayoutMiddleView;
    private ArrayList<String> middleViewArrayList, bottomViewArrayList;
    private ImageView ivProductImage;
    private CustomFontTextView tvProductName;
    private CustomFontTextView tvProductId;
    private CustomFontTextView tvProductSerialNumber;
    private CustomFontTextView tvProductPurchasedOn;
    private View spRegDetailTopView;
    /**
     * Cached root view, reused across onCreateView calls so the layout and pager are built only
     * once per fragment instance.
     */
    private View view;
    /**
     * Colour filter chosen in getIds from the integrating app name.
     */
    private ColorFilter filter;

    @Override
    public void onResume() {
        // Each time the fragment resumes, it shows the host's task button again with the
        // option-menu image and makes it clickable.
        super.onResume();
        if (context != null) {
            ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
            ((Sp_LandingActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
            ((Sp_LandingActivity) context).getIbTasks().setClickable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // A cached view can still be attached to its old parent; it must be detached first,
        // because Android throws IllegalStateException when a view that already has a parent is
        // added.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Only the first call inflates and wires everything; later calls return the cached view
        // with its existing pager.
        if (view == null) {

            try {
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                view = inflater.inflate(R.layout.sp_layout_reg_product_resources, container, false);
            } catch (InflateException e) {
                e.printStackTrace();
            }
            // Must run after inflation: it finds the child views inside view and sets context,
            // which the checks below rely on.
            getIds();
            try {
                if (context != null) {
                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    if (((Sp_LandingActivity) context).getProductList() != null) {
                        if (getArguments() != null) {
                            position = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The titles must exist before setUpViewPager, which passes this list to the adapter.
            setTitleArrayLists();
            setUpViewPager();
        }
        return view;
    }

    /**
     * Reads the product at position from the host list and writes its fields into the header
     * views.
     */
    private void setDataInTopView() {

        if (context != null) {

            if (((Sp_LandingActivity) context).getProductList() != null &&
                    ((Sp_LandingActivity) context).getProductList().get(position) != null) {
                // A null or empty URL, or one containing the excluded host, falls to the else
                // branch and shows the placeholder.
                String productImageURL = (((Sp_CustomerGetProductModel)
                        ((Sp_LandingActivity) context).getProductList().get(position))).getImageURL();
                // Image URLs pointing at this host are not loaded; the placeholder is shown instead
                if (productImageURL != null && !productImageURL.isEmpty() && !productImageURL.trim().contains("www.vendor-site.example")) {
                    (Glide.with(context).load(Uri.parse(((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context)
                            .getProductList().get(position)).getImageURL()))
                            .apply(new RequestOptions().placeholder(context.getResources().getDrawable(R.drawable.sp_default_placeholder))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(context.getResources().getDrawable(R.drawable.sp_default_placeholder))))
                            .into(ivProductImage);
                } else {
                    Glide.with(context).load(R.drawable.sp_default_placeholder).into(ivProductImage);
                }
            } else {
                Glide.with(context).load(R.drawable.sp_default_placeholder).into(ivProductImage);
            }
            tvProductName.setText(((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context).getProductList().get(position)).getDescription());
            // Each line is built as the localized label, a space, then the model value.
            tvProductId.setText(String.format("%s %s", getString(R.string.sp_product), ((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context).getProductList().get(position)).getProduct()));
            tvProductSerialNumber.setText(String.format("%s %s", getString(R.string.sp_serial_number), ((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context).getProductList().get(position)).getSerial_Number()));
            // The purchase date is reformatted by Sp_Utility.getSecurityDate to an abbreviated
            // month, two-digit day and four-digit year.
            String cdate = Sp_Utility.getSecurityDate(((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context).getProductList().get(position)).getPurchase_Date(), "MMM dd, yyyy");
            tvProductPurchasedOn.setText(String.format("%s %s", getString(R.string.sp_purchased_on), cdate));
        }

    }

    private void setUpViewPager() {
        try {
            // Builds the pager only while the fragment is attached and the activity is not
            // finishing, because getChildFragmentManager throws when the fragment is not attached.
            if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                // Uses the child fragment manager so the tab pages are nested inside this
                // fragment; the adapter gets the titles and the product index.
                Sp_MyProductMiddleViewPagerAdapter middleAdapter =
                        new Sp_MyProductMiddleViewPagerAdapter(getChildFragmentManager(), middleViewArrayList, position);
                // With three tabs, a limit of 3 keeps every page alive, so switching tabs does not
                // recreate them.
                viewPagerMiddleView.setOffscreenPageLimit(3);
                viewPagerMiddleView.setAdapter(middleAdapter);
                // Builds the tabs from the adapter's pages; true makes the tabs refresh when the
                // adapter's data changes.
                tabLayoutMiddleView.setupWithViewPager(viewPagerMiddleView, true);
                viewPagerMiddleView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Moves the tab indicator in step with the swipe; this position parameter
                        // is the page index and shadows the field.
                        tabLayoutMiddleView.setScrollPosition(position, positionOffset, true);
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Tab order is videos, articles, community; if context is null the list stays empty and the
     * pager gets no titles.
     */
    private void setTitleArrayLists() {
        middleViewArrayList = new ArrayList<>();

        if (context != null) {
            middleViewArrayList.add(context.getResources().getString(R.string.sp_videos));
            middleViewArrayList.add(context.getResources().getString(R.string.sp_articles));
            middleViewArrayList.add(context.getResources().getString(R.string.sp_community));
        }

    }

    private void getIds() {
        context = getActivity();
        String integratingAppName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        // A null app name, or one equal to the fixed name after trimming and ignoring case, gets a
        // white-on-white lighting filter.
        if (integratingAppName == null || integratingAppName.trim().equalsIgnoreCase("Insight")) {
            filter = new LightingColorFilter(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        } else {
            filter = new LightingColorFilter(R.attr.sp_my_product_detail_top_view_text_color,
                    R.attr.sp_my_product_detail_top_view_text_color);
        }
        // All lookups go through the cached root, so view must be inflated before this runs.
        ivProductImage = view.findViewById(R.id.iv_product_image);
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductId = view.findViewById(R.id.tv_product_id);
        spRegDetailTopView = view.findViewById(R.id.reg_detail_top_view);
        tvProductSerialNumber = view.findViewById(R.id.tv_product_serial_number);
        tvProductPurchasedOn = view.findViewById(R.id.tv_product_purchased_on);
        tabLayoutMiddleView = view.findViewById(R.id.tabLayout_middle_view);
        viewPagerMiddleView = view.findViewById(R.id.view_pager_middle_view);
    }
}
