/*
 * Shows one page of a slider: a fragment built from a serializable content model with an optional
 * header, an optional image or font-glyph icon and a vertical list of text messages. newInstance
 * stores the model in the arguments, onCreate reads it back into a field, and onCreateView
 * inflates the layout and calls initView, which fills every view from that field. Because initView
 * reads the field, onCreate must run before onCreateView.
 */
package com.torvilor.netgearup.core.view.educationalslider.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderFragmentContentModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.educationalslider.adapter.SliderFragmentMessageAdapter;
import com.torvilor.netgearup.databinding.FragmentEducationalSliderBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AbstractSliderFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and read by every view setting in initView, so it is
     * null until onCreate has run.
     */
    private SliderFragmentContentModel sliderFragmentContentModel;
    /**
     * Reassigned on each onCreateView, so it always refers to the latest inflated hierarchy.
     */
    private FragmentEducationalSliderBinding fragmentEducationalSliderBinding;

    /**
     * The model must not be null, because its header is read for the log line before it is stored.
     * The bundle key must match the one onCreate reads.
     */
    public static AbstractSliderFragment newInstance(SliderFragmentContentModel sliderFragmentContentModel) {
        NtgrLogger.ntgrLog("AbstractSliderFragment", "AbstractSliderFragment : sliderFragmentContentModel header "
                + sliderFragmentContentModel.getHeaderText());
        AbstractSliderFragment fragment = new AbstractSliderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SliderFragmentContentModel", sliderFragmentContentModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        sliderFragmentContentModel = (SliderFragmentContentModel) bundle.getSerializable("SliderFragmentContentModel");
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container. The binding is assigned before initView, which reads it.
        fragmentEducationalSliderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_educational_slider, container, false);
        initView();
        return fragmentEducationalSliderBinding.getRoot();
    }

    private void initView() {
        NtgrLogger.ntgrLog("AbstractSliderFragment", "initView called");
        // A null or empty header hides the subtitle, so a header of "" gives GONE and leaves no
        // blank row.
        fragmentEducationalSliderBinding.educationalSubTitle.setVisibility(sliderFragmentContentModel.getHeaderText() != null && !sliderFragmentContentModel.getHeaderText().isEmpty() ? View.VISIBLE : View.GONE);
        // The image block shows only when both the resource and its type are set. If either is
        // null, the whole container is hidden.
        if (sliderFragmentContentModel.getImageResource() != null && sliderFragmentContentModel.getImageType() != null) {
            fragmentEducationalSliderBinding.clImage.setVisibility(View.VISIBLE);
            // For TTF_ICON the resource must be a CharSequence glyph, drawn as text in the icon
            // font over a circle outline. Any other type must hold an Integer drawable id, or the
            // casts throw ClassCastException.
            if (sliderFragmentContentModel.getImageType() == SliderFragmentContentModel.ImageType.TTF_ICON) {
                fragmentEducationalSliderBinding.sliderIcon.setVisibility(View.VISIBLE);
                fragmentEducationalSliderBinding.sliderIcon.setText((CharSequence) sliderFragmentContentModel.getImageResource());
                fragmentEducationalSliderBinding.sliderIcon.setTypeface(StringUtils.getIcomoonTtfTypeface(Objects.requireNonNull(getContext())));
                fragmentEducationalSliderBinding.imSliderIllustration.setImageResource(R.drawable.circle_neutral_outline);
            }else {
                fragmentEducationalSliderBinding.sliderIcon.setVisibility(View.GONE);
                fragmentEducationalSliderBinding.imSliderIllustration.setImageResource((Integer) sliderFragmentContentModel.getImageResource());
            }
        } else {
            fragmentEducationalSliderBinding.clImage.setVisibility(View.GONE);
        }

        fragmentEducationalSliderBinding.educationalSubTitle.setText(sliderFragmentContentModel.getHeaderText());

        // Messages appear top to bottom in list order; the false argument means the layout is not
        // reversed.
        SliderFragmentMessageAdapter sliderFragmentMessageAdapter = new SliderFragmentMessageAdapter(sliderFragmentContentModel.getTextContentList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentEducationalSliderBinding.messageRecyclerView.setLayoutManager(linearLayoutManager);
        fragmentEducationalSliderBinding.messageRecyclerView.setAdapter(sliderFragmentMessageAdapter);
        // Resets the view's scroll to the top each time the view is built.
        fragmentEducationalSliderBinding.getRoot().scrollTo(0, 0);
    }
}
