/*
 * Shows one security recommendation card inside a pager and handles the card's two actions.
 * newInstance stores the SecurityScoreModel and serial number in the fragment arguments. onCreate
 * reads them back and keeps the host activity. onCreateView binds the card's views, and setUpUi
 * then fills them based on the model's type. The recommendation button starts navigation for that
 * type. The cross removes the recommendation through the dashboard's ArmorSecurityFragment and
 * then refreshes its list.
 */
package com.torvilor.netgearup.core.view.armormodule.viewpager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.nplus.dashboard.home.ArmorSecurityFragment;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RecommendationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RecommendationFragment extends Fragment implements View.OnClickListener {

    public static final String CLASS_NAME = "RecommendationFragment";
    public TextView crossIcon;
    public View separator;
    public TextView recDesc;

    // the fragment initialization parameters
    public static final String ARG_SECURITY_DATA = "security_data";
    public static final String SERIAL_NUMBER = "serial_number";

    public TextView reccTitle, reccButton;
    /**
     * Read from the arguments in onCreate, and setUpUi dereferences it, so the fragment must be
     * built through newInstance.
     */
    public SecurityScoreModel securityScoreModel;
    /**
     * Created fresh in each onCreateView and used to map the model's type to the title,
     * description, button text and risk icon.
     */
    public DataOfSecurityScore dataOfSecurityScore;
    public ImageView riskIcon;

    public ConstraintLayout llParent;

    /**
     * Set in onCreate by casting getActivity(), so the host must be a BaseActivity; onClick checks
     * it for null before using it.
     */
    @Nullable
    public BaseActivity parentActivity;
    /**
     * Keeps its empty default only when the fragment has no arguments; it is passed to
     * deleteRecommendation when the cross is tapped.
     */
    public String serialNumber = "";

    @NonNull
    public static RecommendationFragment newInstance(@NonNull SecurityScoreModel securityScoreModel, @NonNull String serialNumber) {
        RecommendationFragment fragment = new RecommendationFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable so the model travels in the arguments Bundle and is available
        // again when the fragment is recreated.
        args.putSerializable(ARG_SECURITY_DATA, securityScoreModel);
        args.putString(SERIAL_NUMBER, serialNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public RecommendationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            securityScoreModel = (SecurityScoreModel) getArguments().getSerializable(ARG_SECURITY_DATA);
            serialNumber = getArguments().getString(SERIAL_NUMBER);
        }
        parentActivity = (BaseActivity) getActivity();
    }

    @SuppressLint("WrongViewCast")
    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendation, container, false);
        dataOfSecurityScore = new DataOfSecurityScore();
        reccTitle = view.findViewById(R.id.recc_title);
        recDesc = view.findViewById(R.id.recc_desc);
        riskIcon = view.findViewById(R.id.risk_image);
        reccButton = view.findViewById(R.id.recc_button);
        llParent = view.findViewById(R.id.ll_container);
        crossIcon = view.findViewById(R.id.tv_cross_right);
        separator = view.findViewById(R.id.separator);
        // Both clickable views share this fragment as their listener; onClick tells them apart by
        // view id.
        reccButton.setOnClickListener(this);
        crossIcon.setOnClickListener(this);
        // Runs only after every view is bound, since setUpUi writes to all of them.
        setUpUi();
        return view;
    }

    private void setUpUi() {
        // The whole card content comes from the model's type, and the same type is stored as the
        // button's tag so onClick can read it back.
        DataOfSecurityScore.RecommendationData data = dataOfSecurityScore.getRecommendationData(securityScoreModel.getType(), getActivity());
        crossIcon.setVisibility(View.VISIBLE);
        separator.setVisibility(View.GONE);
        reccTitle.setText(data.getTitle());
        recDesc.setText(data.getDescription());
        reccButton.setText(data.getButtonName());
        reccButton.setTag(securityScoreModel.getType());
        riskIcon.setImageResource(data.getRiskIconId());

        // Picks one of two theme drawables for the card background, depending on the product type
        // check.
        if (!ProductTypeUtils.isOrbi()) {
            llParent.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.armor_night_hawk_theme, requireActivity().getTheme()));
        }
        else {
            llParent.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.armor_orbi_theme, requireActivity().getTheme()));
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.recc_button:
                // The tag holds the model's type, set in setUpUi.
                String type = (String) view.getTag();
                if (parentActivity != null) {
                    // Observes the portal toggle through observeOnce and hands its Boolean to the
                    // navigation helper, together with the type and the string "Manual".
                    LiveDataExtensionsKt.observeOnce(parentActivity.armorPortalPreferences.getArmorPortalToggle(),
                            (Observer<Boolean>) b -> ArmorUtils.armorRecommendationNav(type, (BaseActivity) getActivity(), "Manual", b));
                }
                break;
            case R.id.tv_cross_right:
                // Dismissing works only while the dashboard shows ArmorSecurityFragment, which holds
                // the risk list; in any other host a tap on the cross does nothing.
                if (parentActivity instanceof NetgearDashboardActivity
                        && ((NetgearDashboardActivity) parentActivity).getCurrentFragment() instanceof ArmorSecurityFragment) {
                    // This cast is guarded by the instanceof checks above.
                    ArmorSecurityFragment armorSecurity = (ArmorSecurityFragment) ((NetgearDashboardActivity) parentActivity).getCurrentFragment();
                    ArmorUtils.deleteRecommendation(armorSecurity.getRiskSecurityData(),
                            securityScoreModel, DatabaseManager.getInstance(parentActivity.getAppContext()), serialNumber);
                    // Runs after deleteRecommendation, so the list update follows the removal.
                    armorSecurity.updateList();
                }
                break;
            default:
                // Reached only for view ids other than the two whose listeners are set in
                // onCreateView.
                NtgrLog.log(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }
}
