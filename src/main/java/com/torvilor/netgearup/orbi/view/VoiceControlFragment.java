/*
 * Shows and edits the voice speaker settings (a volume seek bar and equalizer preset tiles) for a
 * satellite or, on extenders, for the router model held by the host SatelliteInfoActivity. On view
 * creation it takes the device objects from the activity, paints the UI from their VoiceControl
 * data and asks deviceAPIController for fresh status. A volume or preset change stops status
 * polling, shows a progress dialog and sends a set request. The public result methods then take a
 * success flag, copy the pending value into every model object or repaint from the model, and
 * restart polling. The fields lastVolumeChanged and changedPresetEQ hold the pending values
 * between request and result and are kept across recreation.
 */
package com.torvilor.netgearup.orbi.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

/**
 * Suppresses the lint check that objects to a fragment having a constructor with arguments.
 */
@SuppressLint("ValidFragment")
public class VoiceControlFragment extends Fragment {
    public static final String CLASS_NAME = "VoiceControlFragment";

    /**
     * Equalizer preset codes sent to the device and read back from VoiceControl; code 1, the
     * custom preset, has no constant and is matched as a literal in
     * setLayoutBasedOnCurrentPresetEq.
     */
    public static final int DEFAULT_EQ = 0;
    public static final int CLASSICAL_EQ = 2;
    public static final int JAZZ_EQ = 3;
    public static final int R_AND_B_EQ = 4;
    public static final int ROCK_EQ = 5;


    public LinearLayout llVoiceControl, llDefault, llClassical, llJazz, llRAndB, llRock, llCustom;
    public SeekBar volumeSeekbar;

    /**
     * Set by the constructor, but onCreate and onCreateView overwrite it with the activity's
     * satellite whenever the activity is present, so the activity's value wins.
     */
    @Nullable
    protected Satellite mSatellite;
    @Nullable
    protected SatelliteInfoActivity activity;
    /**
     * Volume to send or to commit; -1 means none recorded. The seek bar listener overwrites it on
     * every progress change, including programmatic setProgress calls made after initView wires
     * the listener.
     */
    protected int lastVolumeChanged = -1;

    public ImageView ivCustom, ivClassical, ivRock, ivRAndB, ivJazz;
    public TextView tvDefault, tvCustom, tvJazz, tvClassical, tvRock, tvRAndB;
    public TextView seekbarLeftText;
    public TextView volumeHead;
    @Nullable
    protected TextView seekbarRightText;
    public ConstraintLayout rlConnectAmazon;
    public View view;
    /**
     * Preset last sent by hitEQAPI; -1 means no change has been sent, and setVoiceControlEQResults
     * then treats the result as a failure.
     */
    public int changedPresetEQ = -1;
    public Satellite mSatelliteCurrent;
    public CardView volumeLayout;
    /**
     * Set by the first onResume so setUserVisibleHint only refreshes once the views have been
     * bound.
     */
    public boolean isOnResumeCalled = false;

    /**
     * No-argument constructor for the framework's re-creation; mSatellite is then taken from the
     * activity in onCreate.
     */
    public VoiceControlFragment() {
    }

    @SuppressLint("ValidFragment")
    public VoiceControlFragment(@Nullable Satellite satellite) {
        this.mSatellite = satellite;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a SatelliteInfoActivity; when the fragment
        // is not attached, getActivity() is null and the copies below are skipped.
        activity = (SatelliteInfoActivity) getActivity();
        if (activity != null) {
            mSatellite = activity.mSatellite;
            mSatelliteCurrent = activity.mSatelliteCurrent;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_voice_control, container, false);
        // Read again because the activity's device fields may have changed between onCreate and
        // onCreateView.
        if (activity != null) {
            mSatellite = activity.mSatellite;
            mSatelliteCurrent = activity.mSatelliteCurrent;
        }
        // Restores pending values saved by onSaveInstanceState, so a result arriving after
        // recreation still commits the right preset or volume.
        if (savedInstanceState != null) {
            changedPresetEQ = savedInstanceState.getInt("changedPresetEQ");
            lastVolumeChanged = savedInstanceState.getInt("lastVolumeChanged");
        }
        // Views are bound and painted from the current model before the status request goes out,
        // so the screen shows cached data while waiting.
        initView();
        activity.voiceOrbiHandler.registerVoiceOrbiCallBackHandler();
        // Chooses the target MAC: the satellite's own MAC first; otherwise, for an extender, the
        // WLAN MAC from getBand2GStatus(). If neither is available, no status request is sent.
        if (activity != null && mSatellite != null && mSatellite.getMacAddress() != null) {
            // The progress dialog appears only while isAPIFirstTimeCalled is false;
            // getVoiceControlStatusResult sets it to true, so later loads and recreations run
            // without a dialog.
            if (!activity.isAPIFirstTimeCalled) {
                activity.navController.showProgressDialog(activity, getString(R.string.please_wait));
            }
            activity.deviceAPIController.sendGetVoiceControlStatus(mSatellite.getMacAddress());
        } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel)
                && activity.routerStatusModel.getBand2GStatus() != null && activity.routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
            if (!activity.isAPIFirstTimeCalled) {
                activity.navController.showProgressDialog(activity, getString(R.string.please_wait));
            }
            activity.deviceAPIController.sendGetVoiceControlStatus(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress());
        }

        return view;
    }

    private void initView() {
        volumeSeekbar = view.findViewById(R.id.volume_seekbar);
        seekbarLeftText = view.findViewById(R.id.progress_text_left);
        seekbarRightText = view.findViewById(R.id.progress_text_right);
        TextView tvConnectVoice = view.findViewById(R.id.tv_connect_amazon_alexa);
        llVoiceControl = view.findViewById(R.id.ll_voice_control);
        rlConnectAmazon = view.findViewById(R.id.rl_connect_amazon);
        llDefault = view.findViewById(R.id.ll_default);
        llClassical = view.findViewById(R.id.ll_classical);
        llJazz = view.findViewById(R.id.ll_jazz);
        llRAndB = view.findViewById(R.id.ll_rb);
        llRock = view.findViewById(R.id.ll_rock);
        llCustom = view.findViewById(R.id.ll_custom);

        tvDefault = view.findViewById(R.id.default_text);
        tvCustom = view.findViewById(R.id.custom_text);
        tvJazz = view.findViewById(R.id.jazz_text);
        tvClassical = view.findViewById(R.id.classical_text);
        tvRock = view.findViewById(R.id.rock_text);
        tvRAndB = view.findViewById(R.id.rb_text);

        ivCustom = view.findViewById(R.id.custom_img);
        ivJazz = view.findViewById(R.id.jazz_img);
        ivClassical = view.findViewById(R.id.classical_img);
        ivRock = view.findViewById(R.id.rock_img);
        ivRAndB = view.findViewById(R.id.rb_img);
        volumeHead = view.findViewById(R.id.volume_head);
        volumeLayout = view.findViewById(R.id.volume_layout);
        // Runs before the seek bar listener is attached, so the setProgress calls made while
        // painting do not overwrite a restored lastVolumeChanged.
        updateControlUI();

        // Opens the Amazon login for the satellite or, on extenders, for the router model; lwaFrom
        // is set to "control_tab" before the call.
        tvConnectVoice.setOnClickListener(v -> {

            if (activity != null && mSatellite != null) {
                activity.lwaFrom = "control_tab";
                activity.navController.loginWithAmazonAlexa(activity, mSatellite);
            } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel)) {
                activity.lwaFrom = "control_tab";
                activity.navController.loginWithAmazonAlexa(activity, activity.routerStatusModel);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        });

        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (seekbarRightText != null) {
                    seekbarRightText.setVisibility(View.VISIBLE);
                    seekbarRightText.setText(String.valueOf(progress));
                }
                // Tracks the slider value as it moves; the request itself is sent only when the
                // touch ends.
                lastVolumeChanged = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Covers a touch that ends without any recorded change (value still -1) by sending
                // the slider's current position.
                if (lastVolumeChanged == -1) {
                    lastVolumeChanged = seekBar.getProgress();
                }
                // Uses the same MAC rule as the status request in onCreateView: the satellite
                // first, then the extender's WLAN MAC.
                if (mSatellite != null && mSatellite.getMacAddress() != null) {
                    hitVolumeAPI(mSatellite.getMacAddress());
                } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel)
                        && activity.routerStatusModel.getBand2GStatus() != null && activity.routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                    hitVolumeAPI(activity.routerStatusModel.getBand2GStatus().getWlanMACAddress());
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }

            }
        });

        // The five fixed presets go through hitEQAPI; the custom tile opens a separate screen
        // instead of sending a preset code.
        llDefault.setOnClickListener(v -> hitEQAPI(DEFAULT_EQ));
        llClassical.setOnClickListener(v -> hitEQAPI(CLASSICAL_EQ));
        llJazz.setOnClickListener(v -> hitEQAPI(JAZZ_EQ));
        llRAndB.setOnClickListener(v -> hitEQAPI(R_AND_B_EQ));
        llRock.setOnClickListener(v -> hitEQAPI(ROCK_EQ));
        llCustom.setOnClickListener(v -> {
            if (activity != null && mSatellite != null) {
                activity.navController.showVoiceCustomEqActivity(activity, mSatellite.getMacAddress());
            } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel)
                    && activity.routerStatusModel.getBand2GStatus() != null) {
                activity.navController.showVoiceCustomEqActivity(activity, activity.routerStatusModel.getBand2GStatus().getWlanMACAddress());
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }


        });
    }


    /**
     * Stops status polling before sending, and polling stays stopped until
     * setVoiceControlVolumeResults restarts it. Nothing happens when the fragment has no activity.
     */
    public void hitVolumeAPI(@NonNull String macAddress) {
        if (activity != null) {
            activity.stopPollingOfGetVoiceControlStatusAPI();
            activity.navController.showProgressDialog(activity, getString(R.string.please_wait));
            activity.deviceAPIController.sendSetVoiceControlVolume(macAddress, lastVolumeChanged);
        }
    }

    /**
     * Sends a preset only when it differs from the model's current one. For example, if the
     * satellite is on JAZZ_EQ (3) and the user taps Jazz, the satellite branch is skipped; on a
     * non-extender the MAC stays empty and nothing is sent. The satellite is checked before the
     * extender router model.
     */
    public final void hitEQAPI(int eqTypeValue) {
        String macAddress = "";
        if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getCurrentPresetEQ() != eqTypeValue) {
            macAddress = mSatellite.getMacAddress();
        } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null
                && activity.routerStatusModel.getVoiceControl().getCurrentPresetEQ() != eqTypeValue && activity.routerStatusModel.getBand2GStatus() != null) {
            macAddress = activity.routerStatusModel.getBand2GStatus().getWlanMACAddress();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        // The tiles are repainted with the chosen preset before the reply arrives;
        // setVoiceControlEQResults later commits it or repaints from the model.
        if (!TextUtils.isEmpty(macAddress)) {
            if (activity != null)
                activity.stopPollingOfGetVoiceControlStatusAPI();
            changedPresetEQ = eqTypeValue;
            setAllLayoutDeselected();
            setLayoutBasedOnCurrentPresetEq(changedPresetEQ);
            if (activity != null && macAddress != null) {
                activity.navController.showProgressDialog(activity, getString(R.string.please_wait));
                activity.deviceAPIController.sendSetVoiceControlEQ(macAddress, changedPresetEQ, null);
            }
        }
    }


    /**
     * Puts all six tiles back to the unselected look: white labels, untinted icons and a
     * background chosen by the Nighthawk theme. The Default tile has no icon to reset.
     */
    private void setAllLayoutDeselected() {
        tvDefault.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));

        tvClassical.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        ivClassical.setImageResource(R.drawable.eq_classic_icon);

        tvCustom.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        ivCustom.setImageResource(R.drawable.eq_custom_icon);

        tvJazz.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        ivJazz.setImageResource(R.drawable.eq_jazz_icon);

        tvRAndB.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        ivRAndB.setImageResource(R.drawable.eq_rb_icon);

        tvRock.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        ivRock.setImageResource(R.drawable.eq_rock_icon);

        if (ProductTypeUtils.isNighthawk()) {
            llDefault.setBackgroundResource(R.drawable.round_corner_edittext_grey);
            llClassical.setBackgroundResource(R.drawable.round_corner_edittext_grey);
            llCustom.setBackgroundResource(R.drawable.round_corner_edittext_grey);
            llJazz.setBackgroundResource(R.drawable.round_corner_edittext_grey);
            llRAndB.setBackgroundResource(R.drawable.round_corner_edittext_grey);
            llRock.setBackgroundResource(R.drawable.round_corner_edittext_grey);
        } else {
            llDefault.setBackgroundResource(R.drawable.round_corner_edittext);
            llClassical.setBackgroundResource(R.drawable.round_corner_edittext);
            llCustom.setBackgroundResource(R.drawable.round_corner_edittext);
            llJazz.setBackgroundResource(R.drawable.round_corner_edittext);
            llRAndB.setBackgroundResource(R.drawable.round_corner_edittext);
            llRock.setBackgroundResource(R.drawable.round_corner_edittext);
        }
    }


    public final void clearColorFilter(ImageView... images) {
        for (ImageView image : images) {
            image.clearColorFilter();
        }
    }

    /**
     * Clears the tint on all five icons first, so only the icon passed here is tinted afterwards.
     * The Default tile passes a null image and gets only its background and text changed.
     */
    private void setLayoutSelected(boolean isSelected, LinearLayout layout, TextView textView, ImageView imageView) {
        clearColorFilter(ivCustom, ivJazz, ivClassical, ivRock, ivRAndB);
        if (ProductTypeUtils.isNighthawk()) {
            if (isSelected) {
                layout.setBackgroundResource(R.drawable.rounded_corner_white_edit_text);
                textView.setTextColor(getResources().getColor(R.color.insight));
                if (imageView != null && getContext() != null) {
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.insight));
                }
            } else {
                layout.setBackgroundResource(R.drawable.round_corner_edittext_grey);
                textView.setTextColor(getResources().getColor(R.color.white));
                if (imageView != null && getContext() != null) {
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        } else {
            if (isSelected) {
                layout.setBackgroundResource(R.drawable.rounded_corner_white_edit_text);
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
                if (imageView != null && getContext() != null) {
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent));
                }
            } else {
                layout.setBackgroundResource(R.drawable.round_corner_edittext);
                textView.setTextColor(getResources().getColor(R.color.white));
                if (imageView != null && getContext() != null) {
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                }
            }
        }

    }

    /**
     * On success, each device object present (satellite, current satellite, extender router model)
     * is repainted through updateSatelliteforMSatellite. On failure, an error dialog appears only
     * on the first load; its OK button also calls onBackPressed on the activity.
     */
    public void getVoiceControlStatusResult(boolean isSuccess) {
        if (isSuccess) {
            if (mSatellite != null) {
                updateSatelliteforMSatellite(mSatellite);
            }
            if (mSatelliteCurrent != null) {
                updateSatelliteforMSatellite(mSatelliteCurrent);
            }
            if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel)) {
                updateSatelliteforMSatellite(activity.routerStatusModel);
            }
        } else {
            if (activity != null && !activity.isAPIFirstTimeCalled) {
                showAlertDialog(activity, activity.getString(R.string.generic_error_desc));
            }

        }
        // The progress dialog is cancelled only on the first load, since that is the only load
        // that showed one in onCreateView.
        if (activity != null && !activity.isAPIFirstTimeCalled) {
            activity.navController.cancelProgressDialog();
        }
        // Set even after a failure, so the error dialog and the progress dialog appear at most
        // once per activity.
        activity.isAPIFirstTimeCalled = true;

    }

    /**
     * Accepts either a Satellite or a RouterStatusModel; any other object, or one without
     * VoiceControl data, hides the controls and shows the Amazon connect prompt. When the speaker
     * is muted (getMuteSpeaker() == 1), the model's volume is forced to 0 to match the slider.
     */
    public final void updateSatelliteforMSatellite(Object device) {
        if (device instanceof Satellite && ((Satellite) device).getVoiceControl() != null) {
            showVoiceControlUI();
            // Runs after showVoiceControlUI has already set the slider from the model, so a muted
            // device ends at 0 even if the model held a non-zero volume.
            if (((Satellite) device).getVoiceControl() != null && ((Satellite) device).getVoiceControl().getMuteSpeaker() == 1) {
                lastVolumeChanged = 0;
                volumeSeekbar.setProgress(0);
                try {
                    ((Satellite) device).getVoiceControl().setCurrentVolume(lastVolumeChanged);
                } catch (NullPointerException e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateSatelliteforMSatellite -> null ",e);
                }

            }
        } else if (device instanceof RouterStatusModel && ((RouterStatusModel) device).getVoiceControl() != null) {
            showVoiceControlUI();
            if (((RouterStatusModel) device).getVoiceControl().getMuteSpeaker() == 1) {
                lastVolumeChanged = 0;
                volumeSeekbar.setProgress(0);
                ((RouterStatusModel) device).getVoiceControl().setCurrentVolume(lastVolumeChanged);
            }
        } else {
            llVoiceControl.setVisibility(View.GONE);
            rlConnectAmazon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The volume card and its heading are shown only when ProductTypeUtils.isAlpha() is true; the
     * equalizer block is shown in every case. The slider is filled from mSatellite, then
     * mSatelliteCurrent, then the extender router model, whichever comes first.
     */
    public void showVoiceControlUI() {
        llVoiceControl.setVisibility(View.VISIBLE);
        rlConnectAmazon.setVisibility(View.GONE);
        if (ProductTypeUtils.isAlpha()) {
            if (ProductTypeUtils.isNighthawk()) {
                volumeLayout.setCardBackgroundColor(getResources().getColor(R.color.armor_nighthawk_theme));
            }
            volumeLayout.setVisibility(View.VISIBLE);
            volumeHead.setVisibility(View.VISIBLE);
        } else {
            volumeLayout.setVisibility(View.GONE);
            volumeHead.setVisibility(View.GONE);
        }

        if (mSatellite != null)
            setVolumeSeekbar(mSatellite);
        else if (mSatelliteCurrent != null)
            setVolumeSeekbar(mSatelliteCurrent);
        else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel)) {
            setVolumeSeekbar(activity.routerStatusModel);
        }
        else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }

    }


    /**
     * Sets the slider's progress, then its max, from the device's VoiceControl; a muted speaker
     * gives progress 0 and the model's volume is set to 0. On an unknown device the progress and
     * max stay as they were, but the labels and equalizer tiles are still refreshed.
     */
    public final void setVolumeSeekbar(Object device) {
        VoiceControl voiceControlObject;
        if (device instanceof Satellite && (((Satellite) device).getVoiceControl() != null)) {
            voiceControlObject = ((Satellite) device).getVoiceControl();
            if (voiceControlObject != null && voiceControlObject.getMuteSpeaker() == 1) {
                volumeSeekbar.setProgress(0);
                try {
                    ((Satellite) device).getVoiceControl().setCurrentVolume(0);
                } catch (NullPointerException e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "updateSatelliteforMSatellite -> null ",e);
                }

            } else if (voiceControlObject != null) {
                volumeSeekbar.setProgress(voiceControlObject.getCurrentVolume());
            }
            if (voiceControlObject != null) {
                volumeSeekbar.setMax(voiceControlObject.getMaxVolume());
            }

        } else if (device instanceof RouterStatusModel && ((RouterStatusModel) device).getVoiceControl() != null) {
            if (((RouterStatusModel) device).getVoiceControl().getMuteSpeaker() == 1) {
                volumeSeekbar.setProgress(0);
                ((RouterStatusModel) device).getVoiceControl().setCurrentVolume(0);
            } else {
                volumeSeekbar.setProgress(((RouterStatusModel) device).getVoiceControl().getCurrentVolume());
            }
            volumeSeekbar.setMax(((RouterStatusModel) device).getVoiceControl().getMaxVolume());
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        // Only the right-hand label shows a number, and it reads the slider after progress and max
        // are both applied.
        seekbarLeftText.setVisibility(View.GONE);
        if (seekbarRightText != null) {
            seekbarRightText.setVisibility(View.VISIBLE);
            seekbarRightText.setText(String.valueOf(volumeSeekbar.getProgress()));
        }

        // Refreshes the equalizer tiles after every volume repaint, so both parts of the screen
        // come from the same model.
        setEQValues();
    }

    /**
     * Reads the preset from mSatellite or, on extenders, from the router model; mSatelliteCurrent
     * is not consulted here. When neither has VoiceControl data, the tiles keep their current
     * look.
     */
    public final void setEQValues() {
        VoiceControl voiceControl = null;
        if (mSatellite != null && mSatellite.getVoiceControl() != null) {
            setAllLayoutDeselected();
            voiceControl = mSatellite.getVoiceControl();
        } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null) {
            setAllLayoutDeselected();
            voiceControl = activity.routerStatusModel.getVoiceControl();
        } else {

            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
        if (voiceControl != null)
            setLayoutBasedOnCurrentPresetEq(voiceControl.getCurrentPresetEQ());
    }

    /**
     * Highlights the tile for a preset code. Unknown codes fall back to Default; for example, a
     * code of 7 highlights the Default tile.
     */
    public final void setLayoutBasedOnCurrentPresetEq(int changedPresetEQ) {
        switch (changedPresetEQ) {

            case DEFAULT_EQ:
                setLayoutSelected(true, llDefault, tvDefault, null);
                break;

            // preset 1 is the user's custom equalizer
            case 1:
                setLayoutSelected(true, llCustom, tvCustom, ivCustom);
                break;

            case CLASSICAL_EQ:
                setLayoutSelected(true, llClassical, tvClassical, ivClassical);
                break;

            case JAZZ_EQ:
                setLayoutSelected(true, llJazz, tvJazz, ivJazz);
                break;

            case R_AND_B_EQ:
                setLayoutSelected(true, llRAndB, tvRAndB, ivRAndB);
                break;

            case ROCK_EQ:
                setLayoutSelected(true, llRock, tvRock, ivRock);
                break;

            default:
                setLayoutSelected(true, llDefault, tvDefault, null);
        }
    }

    /**
     * On success, writes the sent volume into every device object present, and the mute flag
     * follows from it: a volume of 0 gives mute 1, and any other value gives mute 0. Dragging to 0
     * and releasing therefore marks the speaker muted and shows the activity's mute icon.
     */
    public void setVoiceControlVolumeResults(boolean isSuccess) {
        if (isSuccess && lastVolumeChanged != -1) {
            volumeSeekbar.setProgress(lastVolumeChanged);
            if (mSatellite != null && mSatellite.getVoiceControl() != null) {
                mSatellite.getVoiceControl().setCurrentVolume(lastVolumeChanged);
                if (lastVolumeChanged == 0) {
                    mSatellite.getVoiceControl().setMuteSpeaker(1);
                } else {
                    mSatellite.getVoiceControl().setMuteSpeaker(0);
                }
            }
            if (mSatelliteCurrent != null && mSatelliteCurrent.getVoiceControl() != null) {
                mSatelliteCurrent.getVoiceControl().setCurrentVolume(lastVolumeChanged);
                if (lastVolumeChanged == 0) {
                    mSatelliteCurrent.getVoiceControl().setMuteSpeaker(1);
                } else {
                    mSatelliteCurrent.getVoiceControl().setMuteSpeaker(0);
                }
            }
            if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null) {
                activity.routerStatusModel.getVoiceControl().setCurrentVolume(lastVolumeChanged);
                if (lastVolumeChanged == 0) {
                    activity.routerStatusModel.getVoiceControl().setMuteSpeaker(1);
                } else {
                    activity.routerStatusModel.getVoiceControl().setMuteSpeaker(0);
                }
            }
            // The mute icon follows the satellite's flag first, then the extender's; with neither
            // set it is hidden.
            if (activity != null && activity.ivSpeakerMute != null) {
                if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getMuteSpeaker() == 1) {
                    activity.ivSpeakerMute.setVisibility(View.VISIBLE);
                } else if (ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null && activity.routerStatusModel.getVoiceControl().getMuteSpeaker() == 1) {
                    activity.ivSpeakerMute.setVisibility(View.VISIBLE);
                } else {
                    activity.ivSpeakerMute.setVisibility(View.GONE);
                }

            }


        } else {
            // On failure, or when no volume was recorded, the slider goes back to the model's
            // volume (0 without a model). That setProgress also resets lastVolumeChanged through
            // the listener.
            if (activity != null) {
                Toast.makeText(activity, activity.getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
            }
            if (mSatellite != null && mSatellite.getVoiceControl() != null) {
                volumeSeekbar.setProgress(mSatellite.getVoiceControl().getCurrentVolume());
            } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null) {
                volumeSeekbar.setProgress(activity.routerStatusModel.getVoiceControl().getCurrentVolume());
            } else {
                volumeSeekbar.setProgress(0);
            }
        }
        // Polling restarts on both paths, matching the stop in hitVolumeAPI.
        if (activity != null)
            activity.startPollingOfGetVoiceControlStatusAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResumeCalled = true;
    }

    /**
     * Repaints whenever the fragment becomes visible in its pager, but only after the first
     * onResume, because before that the views may not be bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isOnResumeCalled) {
            updateControlUI();
        }
    }

    /**
     * On success, stores the pending preset in every device object present. On failure, the models
     * are left unchanged, and setEQValues repaints from them, undoing the early highlight made by
     * hitEQAPI. For example, with the device on Default, a tap on Rock highlights Rock; if the
     * call fails, Default is highlighted again.
     */
    public void setVoiceControlEQResults(boolean isSuccess) {
        if (isSuccess && changedPresetEQ != -1) {
            if (mSatellite != null && mSatellite.getVoiceControl() != null)
                mSatellite.getVoiceControl().setCurrentPresetEQ(changedPresetEQ);
            if (mSatelliteCurrent != null && mSatelliteCurrent.getVoiceControl() != null)
                mSatelliteCurrent.getVoiceControl().setCurrentPresetEQ(changedPresetEQ);
            if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null) {
                activity.routerStatusModel.getVoiceControl().setCurrentPresetEQ(changedPresetEQ);
            }
        } else {
            if (activity != null) {
                Toast.makeText(activity, activity.getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
            }
        }
        setEQValues();
        if (activity != null)
            activity.startPollingOfGetVoiceControlStatusAPI();
    }

    /**
     * Picks between the controls and the connect prompt using mSatellite or the extender router
     * model only.
     */
    public void updateControlUI() {
        if (this.mSatellite != null && this.mSatellite.getVoiceControl() != null) {
            showVoiceControlUI();
        } else if (activity != null && ProductTypeUtils.isExtender(activity.routerStatusModel) && activity.routerStatusModel.getVoiceControl() != null) {
            showVoiceControlUI();
        } else {
            llVoiceControl.setVisibility(View.GONE);
            rlConnectAmazon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the pending values under the keys that onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("changedPresetEQ", changedPresetEQ);
        outState.putInt("lastVolumeChanged", lastVolumeChanged);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a non-cancelable error dialog whose OK button dismisses it and calls onBackPressed on
     * the activity. The context must be an Activity for the isFinishing check; any exception while
     * showing the dialog falls back to a toast and the same back press.
     */
    public void showAlertDialog(@Nullable final Context context, @NonNull String errorMesage) {
        if (context == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "showAlertDialog received null context");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(errorMesage).setTitle(context.getString(R.string.app_name)).setCancelable(false).setPositiveButton(context.getString(R.string.ok_btn), (di, i) -> {
            if (di != null) {
                try {
                    di.dismiss();
                } catch (Exception e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Exception in NavController try to finish mAlertDialog", e);
                }
            }
            if (activity != null) {
                activity.onBackPressed();
            }
        });

        final AlertDialog dialog = builder.create();
        try {
            if (!dialog.isShowing() && !((Activity) context).isFinishing()) {
                dialog.show();
                // The button colour is set after show(), because AlertDialog.getButton returns
                // null until the dialog has been created.
                if (ProductTypeUtils.isNighthawk()) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.insight));
                } else {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.orbi_blue));
                }

            }
        } catch (Exception e) {
            Toast.makeText(context, errorMesage, Toast.LENGTH_SHORT).show();
            NtgrLogger.ntgrLog(CLASS_NAME, "showAlertDialog -> Exception" + e.getMessage(), e);
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
