/*
 * Shows one wizard step at a time, chosen by wizardStatusModel's current state on creation and by
 * setContent when the controller moves on. The profile list and its adapter's names are filled
 * together from the router's custom profiles, so a tapped row's position picks the matching
 * profile. The continue button hands the typed name to the controller, and the result of
 * setProfileName decides whether the rename is sent or the wizard goes on.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * <h>CircleWizardActivity</h><br>
 * The steps of the parental-controls wizard that CircleWizardController shows through
 * NavController.showCircleWizardContent: the list of the router's profiles (tap one to manage
 * it, or add one), the new profile's name and picture, and the renaming of a profile.
 */
public class CircleWizardActivity extends UploadImage {
    public static final String CLASS_NAME = "CircleWizardActivity";

    public enum CircleWizardActivityState {
        PROFILE_LIST, PROFILE_NAME, EDIT_PROFILE_NAME
    }

    @Nullable
    protected CircleWizardActivityState currentState;
    protected ListView profileListView;
    protected EditText profileNameField;
    protected ImageView profileImage;
    protected TextView profilePicText;
    @NonNull
    protected final List<Profile> profiles = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_wizard);
        baseActivity = this;
        profileListView = findViewById(R.id.circle_wizard_profile_list);
        profileNameField = findViewById(R.id.circle_wizard_profile_name);
        profileImage = findViewById(R.id.circle_wizard_profile_image);
        profilePicText = findViewById(R.id.circle_wizard_profile_pic_text);
        profileImage.setOnClickListener(v -> setProfilePicBSDialog(false, this));
        profileListView.setOnItemClickListener((parent, view, position, id) -> {
            // The managed profile is set before the profile screen opens, so that screen works on
            // the tapped one.
            circleWizardController.setManagedProfile(profiles.get(position));
            navController.openCircleProfile(false, false);
        });
        findViewById(R.id.circle_wizard_add_profile).setOnClickListener(v -> circleWizardController.profileListNext());
        findViewById(R.id.circle_wizard_continue).setOnClickListener(v -> onContinue());
        findViewById(R.id.circle_wizard_back).setOnClickListener(v -> finish());
        setContent(wizardStatusModel.currentCircleWizardActivityState);
    }

    /** Shows the given step: the profile list, or the name field with the picture. */
    public void setContent(@Nullable CircleWizardActivityState state) {
        NtgrLog.log(CLASS_NAME, "setContent: " + state);
        currentState = state;
        // Every state other than PROFILE_LIST, including null, shows the name step.
        boolean list = state == CircleWizardActivityState.PROFILE_LIST;
        findViewById(R.id.circle_wizard_list_step).setVisibility(list ? View.VISIBLE : View.GONE);
        findViewById(R.id.circle_wizard_name_step).setVisibility(list ? View.GONE : View.VISIBLE);
        if (list) {
            profiles.clear();
            // The list is reloaded on every list step, so a profile added or renamed since then
            // shows up.
            profiles.addAll(circleHelper.getCustomProfileList(routerStatusModel.getPcProfileList()));
            List<String> names = new ArrayList<>();
            for (Profile profile : profiles) {
                names.add(profile.getName());
            }
            profileListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        } else if (state == CircleWizardActivityState.EDIT_PROFILE_NAME) {
            // Only a rename fills the field; a new profile starts with whatever the field already
            // holds.
            profileNameField.setText(circleWizardController.getProfileName());
        }
    }

    private void onContinue() {
        String name = profileNameField.getText().toString().trim();
        if (currentState == CircleWizardActivityState.EDIT_PROFILE_NAME) {
            // The old name is read before setProfileName changes it, because the rename request
            // needs both names.
            String oldName = circleWizardController.getProfileName();
            // A false result stops here and leaves the user on this step.
            if (circleWizardController.setProfileName(name)) {
                circleWizardController.sendUpdateProfileName(this, oldName);
            }
        } else if (circleWizardController.setProfileName(name)) {
            // The name step is marked done before the controller works out the next step.
            wizardStatusModel.stepCircleProfileName.setCompleted(true);
            circleWizardController.circleWizardProgress();
        }
    }

    /** The picture chosen for the new profile (UploadImage) is shown beside its name. */
    public void setProfilePicAfterUpload(@Nullable Bitmap bitmap) {
        // The bitmap may be null, and CircleUIHelper decides how the picture and its text are
        // shown in that case.
        CircleUIHelper.showProfilePic(profilePicText, profileImage, bitmap);
    }
}
