/*
 * Edits the nickname of one MFA factor, an Item passed in as a Parcelable through newInstance.
 * initViews, called from onCreateView, wires a filtered text field, a clear icon and a save button
 * whose alpha tracks whether the field is empty. The field is prefilled from the item: SMS factors
 * go through Util.getMobileNumberHide, and other factors are unescaped from Java escapes. Save
 * hands the item and the trimmed text to the host's OnDeviceItemClickListener.updateNickName. The
 * host must implement that interface, and it reports back through setError, setErrorLable and
 * hideErrorBanner, which need the view to have been created.
 */
package com.torvilor.commonaccount.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.OnDeviceItemClickListener;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;

/*
 * A fragment for Edit Nick name mfa.
 * */

public class EditNickNameFragment extends Fragment {

    /**
     * Root view kept so initViews can look up its children.
     */
    private View view;
    private static final String FACTOR = "factor";
    private TextView errorLable;
    private EditText etNickName;
    private TextView mErrorBanner;
    /**
     * Captured in initViews and used by the clear icon to hide the keyboard.
     */
    private Activity mActivity;
    /**
     * Factor being edited. It stays null when the fragment has no arguments.
     */
    private Item userData;
    private OnDeviceItemClickListener mDeviceItemClick;
    private RelativeLayout relativeLayout;

    public static EditNickNameFragment newInstance(Item item) {
        EditNickNameFragment fragment = new EditNickNameFragment();
        Bundle args = new Bundle();
        // FACTOR is also the key onCreate reads back.
        args.putParcelable(FACTOR, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            userData = getArguments().getParcelable(FACTOR);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.cam_edit_nickname_screen, container, false);
        initViews();

        relativeLayout = view.findViewById(R.id.mEditNicknameLayout);
        // A touch on the background hides the soft keyboard. Returning true consumes the touch
        // event.
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (null != getActivity() && getActivity().getCurrentFocus() != null)
                    Util.hideSoftKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDeviceItemClickListener) {
            mDeviceItemClick = (OnDeviceItemClickListener) context;

        } else {
            throw new RuntimeException(context.toString() + " must implement OnDeviceItemClickListener");
        }
    }

    private void initViews() {
        mActivity = getActivity();
        etNickName = view.findViewById(R.id.et_nick_name);
        mErrorBanner = view.findViewById(R.id.error_banner);
        errorLable = view.findViewById(R.id.errorLable);
        ImageView cross = view.findViewById(R.id.cross);
        // The clear icon is hidden until the text watcher sees non-blank text.
        cross.setVisibility(View.GONE);
        ButtonWithCircularProgress save = view.findViewById(R.id.action_next);
        Util.setButtonAlpha(save);
        if (etNickName != null) {
            // Replaces any existing filters with the single emoji filter.
            etNickName.setFilters(new InputFilter[]{
                    Util.EMOJI_FILTER_EDIT_PROFILE
            });
            etNickName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    hideErrorLable();
                    // A leading space wipes the whole field. Typing " a" gives "". That setText
                    // runs this watcher again with empty text, which takes the else branch, hides
                    // the clear icon and reapplies the save alpha.
                    if (etNickName != null && etNickName.getText().toString().startsWith(" ")) {
                        etNickName.setText("");
                    } else {
                        // The clear icon checks trimmed text, but the save alpha checks untrimmed
                        // emptiness. Text ending in spaces, such as "a ", counts as non-empty for
                        // both.
                        if (editable.toString().trim().length() > 0) {
                            cross.setVisibility(View.VISIBLE);
                        } else {
                            cross.setVisibility(View.GONE);
                        }
                        if (!(editable.toString().isEmpty())) {
                            Util.removeButtonAlpha(save);
                        } else {
                            Util.setButtonAlpha(save);
                        }
                    }
                }
            });
            Util.showLog(EditNickNameFragment.class.getSimpleName(), "userData: " + new Gson().toJson(userData));
            // Prefill happens only when the item, its nickname and its type are all non-null; the
            // field then takes focus.
            if (userData != null && userData.getFactorNickName() != null && userData.getFactorType() != null) {
                if (userData.getFactorType().equalsIgnoreCase("SMS")) {
                    etNickName.setText(Util.getMobileNumberHide(userData.getFactorNickName()));
                } else {
                    etNickName.setText(StringEscapeUtils.unescapeJava(Util.getFactorNickName(userData.getFactorNickName())));
                }
                etNickName.requestFocus();
            }

        }

        // Clears the field and hides the keyboard. Any exception while hiding is printed and
        // ignored.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.setButtonAlpha(save);
                etNickName.setText("");

                try {
                    if (mActivity.getCurrentFocus() != null)
                        Util.hideSoftKeyboard(mActivity, mActivity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Reapplied after the prefill, whose setText had removed it through the watcher. A
        // prefilled name therefore keeps setButtonAlpha until the user edits it.
        Util.setButtonAlpha(save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeviceItemClick != null) {
                    // No emptiness check is made here; the trimmed text is passed on as it is.
                    mDeviceItemClick.updateNickName(userData, etNickName.getText().toString().trim());
                }
            }
        });

    }

    /**
     * Unlike hideErrorBanner, this only shows the message and leaves it visible.
     */
    public void setError(String error) {
        mErrorBanner.setVisibility(View.VISIBLE);
        mErrorBanner.setText(error);
    }

    public void setErrorLable(String error) {
        errorLable.setVisibility(View.VISIBLE);
        errorLable.setText(error);
    }

    private void hideErrorLable() {
        // INVISIBLE keeps the label's layout space, so the form does not shift when the error
        // appears or disappears.
        errorLable.setVisibility(View.INVISIBLE);
    }

    public void hideErrorBanner() {
        Util.hideErrorBanner(mErrorBanner);
    }
}
