/*
 * Presents a step that offers fingerprint sign-in and reports a decline to the hosting activity.
 * onCreateView inflates the layout, then initView builds the preference manager, the fingerprint
 * module and the authentication dialog that both button handlers share. The later button stores a
 * false fingerprint preference and notifies the host, while the enable button prepares a decrypt
 * cipher and shows the dialog. The host must implement OnTouchIdnEnabledListener, since onAttach
 * enforces it and onDetach drops the reference.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintAuthenticationDialogFragment;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class EnableTouchIdFragment extends Fragment {
    protected PreferenceManager preferenceManager;
    private OnTouchIdnEnabledListener mListener;
    private ImageView img_nav_bar_step_2;
    private FingerprintModule fingerprintModule;
    private FingerprintAuthenticationDialogFragment mFragment;
    /**
     * Tag under which the authentication dialog is added to the activity's fragment manager.
     */
    private static final String DIALOG_FRAGMENT_TAG = "FingerPrintFragment1";


    public EnableTouchIdFragment() {
        // Required empty public constructor
    }

    public static EnableTouchIdFragment newInstance() {
        EnableTouchIdFragment fragment = new EnableTouchIdFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_enable_touch_id_fragment, container, false);
        // initView must run before the click listeners fire, because both handlers use the objects
        // it creates.
        initView(view);
        Button mayBeLaterButton = (Button) view.findViewById(R.id.action_may_be_later);
        mayBeLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferenceManager.setAllowFingerprint(false);
                onTouchIdEnabled(false);
            }
        });

        Button enableTouchIdButton = (Button) view.findViewById(R.id.action_enable_touch_id);
        enableTouchIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown only when a key password is stored and the cipher
                // initialises; otherwise the tap does nothing.
                if(!Objects.equals(fingerprintModule.getKeyPassword(), "") && fingerprintModule.initDecryptCipher()){
                    mFragment.setDecryptCipher(fingerprintModule.getDecryptCipher());
                    if(getActivity() != null && mFragment != null && !mFragment.isAdded()) {
                        // The isAdded check keeps a repeated tap from adding the same dialog
                        // twice, and commitAllowingStateLoss lets the commit go ahead even after
                        // the activity has saved its state.
                        getActivity().getFragmentManager().beginTransaction().add(mFragment, DIALOG_FRAGMENT_TAG).commitAllowingStateLoss();
                    }

                }

            }
        });

        return view;
    }

    private void initView(View view) {
        img_nav_bar_step_2 = (ImageView) view.findViewById(R.id.img_nav_bar_step_2);

        preferenceManager = PreferenceManager.getInstance(getActivity());
        fingerprintModule = new FingerprintModule(getActivity());
        mFragment = new FingerprintAuthenticationDialogFragment(getActivity(), "EnableTouchIdFragment");
    }

    /**
     * Forwards only a false result; with true, with no listener, or with a finishing activity,
     * nothing is sent.
     */
    public void onTouchIdEnabled(Boolean enable) {
        if (mListener != null && getActivity() != null && !getActivity().isFinishing()) {
            if(!enable) {
                mListener.onTouchIdEnabled(enable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails with a RuntimeException.
        if (context instanceof OnTouchIdnEnabledListener) {
            mListener = (OnTouchIdnEnabledListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches an activity the fragment has left.
        mListener = null;
    }

    public interface OnTouchIdnEnabledListener {
        void onTouchIdEnabled(Boolean agree);
    }
}
