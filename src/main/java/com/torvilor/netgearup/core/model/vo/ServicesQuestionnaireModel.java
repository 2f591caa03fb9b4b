/*
 * Holds the text and nested content of a services questionnaire screen. The data is read from JSON
 * through Gson, whose @SerializedName keys map each field, and it is passed between Android
 * components as a Parcelable. The top-level model owns a list of Questionnaire entries, a list of
 * PersonalizedServicePromotion entries and one SPCErrorState. Each promotion owns a list of
 * Services, each service may carry one LearnMore, and each LearnMore owns a list of LearnMoreBody
 * rows. Only the five top-level strings travel through a Parcel, written by writeToParcel and read
 * back in the same order by the Parcel constructor. The two lists and the error state are
 * therefore null on the receiving side.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServicesQuestionnaireModel implements Parcelable {

    // region Member Variables
    @SerializedName("HeaderBarTitle")
    private String headerBarTitle;

    @SerializedName("Header")
    private String header;

    @SerializedName("Body")
    private String body;

    @SerializedName("PrimaryCTA")
    private String primaryCTA;

    @SerializedName("SPCActivationToast")
    private String spcActivationToast;

    /**
     * Gson builds the list in the order of the JSON array. The setter and getter pass that same
     * list reference through without copying it.
     */
    @SerializedName("Questionnaire")
    private List<Questionnaire> questionnaireList;

    /**
     * Each promotion in this list carries its own nested list of Services, so reaching a single
     * service takes two levels of iteration.
     */
    @SerializedName("PersonalizedServicePromotion")
    private List<PersonalizedServicePromotion> personalizedServicePromotionList;

    /**
     * The error-state texts are grouped in their own object rather than held as flat strings on
     * this model.
     */
    @SerializedName("SPCErrorState")
    private SPCErrorState spcErrorState;
    // endregion

    // region Constructor
    public ServicesQuestionnaireModel() {

    }

    /**
     * Reads exactly five strings in the order writeToParcel wrote them: header bar title, header,
     * body, primary CTA, then activation toast. Changing the order on one side only moves every
     * later value into the wrong field. For example, inserting a new write between header and body
     * would make this reader store that new value in body.
     */
    public ServicesQuestionnaireModel(@NonNull Parcel in) {
        headerBarTitle = in.readString();
        header = in.readString();
        body = in.readString();
        primaryCTA = in.readString();
        spcActivationToast = in.readString();
    }
    // endregion

    // region Getter/Setter method
    @Nullable
    public String getHeaderBarTitle() {
        return headerBarTitle;
    }

    public void setHeaderBarTitle(@Nullable String headerBarTitle) {
        this.headerBarTitle = headerBarTitle;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    public void setHeader(@Nullable String header) {
        this.header = header;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    public void setBody(@Nullable String body) {
        this.body = body;
    }

    @Nullable
    public String getPrimaryCTA() {
        return primaryCTA;
    }

    public void setPrimaryCTA(@Nullable String primaryCTA) {
        this.primaryCTA = primaryCTA;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to a mutable list shows up in
     * this model as well.
     */
    @Nullable
    public List<Questionnaire> getQuestionnaireList() {
        return questionnaireList;
    }

    /**
     * Stores the caller's list by reference. Passing null clears it, and toString then prints
     * null.
     */
    public void setQuestionnaireList(@Nullable List<Questionnaire> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }

    @Nullable
    public List<PersonalizedServicePromotion> getPersonalizedServicePromotionList() {
        return personalizedServicePromotionList;
    }

    public void setPersonalizedServicePromotionList(@Nullable List<PersonalizedServicePromotion> personalizedServicePromotionList) {
        this.personalizedServicePromotionList = personalizedServicePromotionList;
    }

    @Nullable
    public SPCErrorState getSpcErrorState() {
        return spcErrorState;
    }

    public void setSpcErrorState(@Nullable SPCErrorState spcErrorState) {
        this.spcErrorState = spcErrorState;
    }

    @Nullable
    public String getSpcActivationToast() {
        return spcActivationToast;
    }

    public void setSpcActivationToast(@Nullable String spcActivationToast) {
        this.spcActivationToast = spcActivationToast;
    }

    // endregion

    // region Parcelable interface methods
    @Override
    public int describeContents() {
        // Zero means no special contents, which fits because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The flags argument is not consulted. Keep this write sequence identical to the reads in
        // the Parcel constructor.
        dest.writeString(headerBarTitle);
        dest.writeString(header);
        dest.writeString(body);
        dest.writeString(primaryCTA);
        dest.writeString(spcActivationToast);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ServicesQuestionnaireModel> CREATOR = new Creator<ServicesQuestionnaireModel>() {
        @Override
        public ServicesQuestionnaireModel createFromParcel(Parcel in) {
            return new ServicesQuestionnaireModel(in);
        }

        @Override
        public ServicesQuestionnaireModel[] newArray(int size) {
            return new ServicesQuestionnaireModel[size];
        }
    };
    // endregion

    // region Overridden methods
    @NotNull
    @Override
    public String toString() {
        // Nested values print through their own toString. Services, PersonalizedServicePromotion
        // and SPCErrorState override it, while Questionnaire entries show the default Object form
        // of class name and hash.
        return "ServicesQuestionnaireModel{" +
                "headerBarTitle='" + headerBarTitle + '\'' +
                ", header='" + header + '\'' +
                ", body='" + body + '\'' +
                ", primaryCTA='" + primaryCTA + '\'' +
                ", questionnaireList=" + questionnaireList +
                ", personalizedServicePromotionList=" + personalizedServicePromotionList +
                ", spcErrorState=" + spcErrorState +
                ", spcActivationToast='" + spcActivationToast + '\'' +
                '}';
    }
    // endregion

    // region Inner Class(es)
    public static class Questionnaire {
        /**
         * One questionnaire step from the "Questionnaire" array: a type string plus its own header
         * bar title, header and two CTA texts. The class is neither Parcelable nor given a
         * toString.
         */
        @SerializedName("Type")
        private String type;

        @SerializedName("HeaderBarTitle")
        private String headerBarTitle;

        @SerializedName("Header")
        private String header;

        @SerializedName("PrimaryCTA")
        private String primaryCTA;

        @SerializedName("SecondaryCTA")
        private String secondaryCTA;

        @Nullable
        public String getType() {
            return type;
        }

        public void setType(@Nullable String type) {
            this.type = type;
        }

        @Nullable
        public String getHeaderBarTitle() {
            return headerBarTitle;
        }

        public void setHeaderBarTitle(@Nullable String headerBarTitle) {
            this.headerBarTitle = headerBarTitle;
        }

        @Nullable
        public String getHeader() {
            return header;
        }

        public void setHeader(@Nullable String header) {
            this.header = header;
        }

        @Nullable
        public String getPrimaryCTA() {
            return primaryCTA;
        }

        public void setPrimaryCTA(@Nullable String primaryCTA) {
            this.primaryCTA = primaryCTA;
        }

        @Nullable
        public String getSecondaryCTA() {
            return secondaryCTA;
        }

        public void setSecondaryCTA(@Nullable String secondaryCTA) {
            this.secondaryCTA = secondaryCTA;
        }
    }

    /**
     * One promotion block, with header and body texts and two CTA texts under the separate keys
     * PrimaryCTA1 and PrimaryCTA2.
     */
    public static class PersonalizedServicePromotion {
        @SerializedName("Header")
        private String header;

        @SerializedName("Body")
        private String body;

        @SerializedName("PrimaryCTA1")
        private String primaryCTA1;

        @SerializedName("PrimaryCTA2")
        private String primaryCTA2;

        /**
         * Null when the promotion's JSON has no "Services" key. An empty array yields an empty
         * list instead.
         */
        @SerializedName("Services")
        private List<Services> servicesList;

        @Nullable
        public String getHeader() {
            return header;
        }

        public void setHeader(@Nullable String header) {
            this.header = header;
        }

        @Nullable
        public String getBody() {
            return body;
        }

        public void setBody(@Nullable String body) {
            this.body = body;
        }

        @Nullable
        public String getPrimaryCTA1() {
            return primaryCTA1;
        }

        public void setPrimaryCTA1(@Nullable String primaryCTA1) {
            this.primaryCTA1 = primaryCTA1;
        }

        @Nullable
        public String getPrimaryCTA2() {
            return primaryCTA2;
        }

        public void setPrimaryCTA2(@Nullable String primaryCTA2) {
            this.primaryCTA2 = primaryCTA2;
        }

        @Nullable
        public List<Services> getServicesList() {
            return servicesList;
        }

        public void setServicesList(@Nullable List<Services> servicesList) {
            this.servicesList = servicesList;
        }

        @NotNull
        @Override
        public String toString() {
            return "PersonalizedServicePromotion{" +
                    "header='" + header + '\'' +
                    ", body='" + body + '\'' +
                    ", primaryCTA1='" + primaryCTA1 + '\'' +
                    ", primaryCTA2='" + primaryCTA2 + '\'' +
                    ", servicesList=" + servicesList +
                    '}';
        }
    }

    /**
     * One offered service, described by a type, a title, a description, two CTA texts and optional
     * detail content.
     */
    public static class Services {
        @SerializedName("Type")
        private String type;

        @SerializedName("Title")
        private String title;

        @SerializedName("Description")
        private String description;

        @SerializedName("PrimaryCTA")
        private String primaryCTA;

        @SerializedName("SecondaryCTA")
        private String secondaryCTA;

        /**
         * Null unless the service's JSON holds a "LearnMore" object. When present, it prints in
         * toString as the default Object form, because LearnMore has no toString of its own.
         */
        @SerializedName("LearnMore")
        private LearnMore learnMore;

        @Nullable
        public String getType() {
            return type;
        }

        public void setType(@Nullable String type) {
            this.type = type;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public String getDescription() {
            return description;
        }

        public void setDescription(@Nullable String description) {
            this.description = description;
        }

        @Nullable
        public String getPrimaryCTA() {
            return primaryCTA;
        }

        public void setPrimaryCTA(@Nullable String primaryCTA) {
            this.primaryCTA = primaryCTA;
        }

        @Nullable
        public String getSecondaryCTA() {
            return secondaryCTA;
        }

        public void setSecondaryCTA(@Nullable String secondaryCTA) {
            this.secondaryCTA = secondaryCTA;
        }

        @Nullable
        public LearnMore getLearnMore() {
            return learnMore;
        }

        public void setLearnMore(@Nullable LearnMore learnMore) {
            this.learnMore = learnMore;
        }

        @NotNull
        @Override
        public String toString() {
            return "Services{" +
                    "type='" + type + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", primaryCTA='" + primaryCTA + '\'' +
                    ", secondaryCTA='" + secondaryCTA + '\'' +
                    ", learnMore=" + learnMore +
                    '}';
        }
    }

    /**
     * Detail content for one service: header, description, bottom caption and CTA text, plus the
     * rows kept under the JSON key "LearnMoreBody".
     */
    public static class LearnMore {
        @SerializedName("Header")
        private String header;

        @SerializedName("PrimaryCTA")
        private String primaryCTA;

        @SerializedName("Description")
        private String description;

        @SerializedName("BottomCaption")
        private String bottomCaption;

        @SerializedName("LearnMoreBody")
        private List<LearnMoreBody> learnMoreBodyList;

        @Nullable
        public String getHeader() {
            return header;
        }

        public void setHeader(@Nullable String header) {
            this.header = header;
        }

        @Nullable
        public String getPrimaryCTA() {
            return primaryCTA;
        }

        public void setPrimaryCTA(@Nullable String primaryCTA) {
            this.primaryCTA = primaryCTA;
        }

        @Nullable
        public String getDescription() {
            return description;
        }

        public void setDescription(@Nullable String description) {
            this.description = description;
        }

        @Nullable
        public String getBottomCaption() {
            return bottomCaption;
        }

        public void setBottomCaption(@Nullable String bottomCaption) {
            this.bottomCaption = bottomCaption;
        }

        @Nullable
        public List<LearnMoreBody> getLearnMoreBodyList() {
            return learnMoreBodyList;
        }

        public void setLearnMoreBodyList(@Nullable List<LearnMoreBody> learnMoreBodyList) {
            this.learnMoreBodyList = learnMoreBodyList;
        }
    }

    /**
     * One row of LearnMore content. The icon is kept as the raw string from the JSON, and nothing
     * here resolves or checks it.
     */
    public static class LearnMoreBody {
        @SerializedName("Icon")
        private String icon;

        @SerializedName("Heading")
        private String heading;

        @SerializedName("SubHeading")
        private String subHeading;

        @Nullable
        public String getHeading() {
            return heading;
        }

        public void setHeading(@Nullable String heading) {
            this.heading = heading;
        }

        @Nullable
        public String getIcon() {
            return icon;
        }

        public void setIcon(@Nullable String icon) {
            this.icon = icon;
        }

        @Nullable
        public String getSubHeading() {
            return subHeading;
        }

        public void setSubHeading(@Nullable String subHeading) {
            this.subHeading = subHeading;
        }
    }

    /**
     * Texts for the error state: header, description and one CTA text. It is the only nested type
     * held directly by the top-level model rather than inside a list.
     */
    public static class SPCErrorState {
        @SerializedName("Header")
        private String header;

        @SerializedName("Description")
        private String description;

        @SerializedName("PrimaryCTA")
        private String primaryCTA;

        @Nullable
        public String getHeader() {
            return header;
        }

        public void setHeader(@Nullable String header) {
            this.header = header;
        }

        @Nullable
        public String getDescription() {
            return description;
        }

        public void setDescription(@Nullable String description) {
            this.description = description;
        }

        @Nullable
        public String getPrimaryCTA() {
            return primaryCTA;
        }

        public void setPrimaryCTA(@Nullable String primaryCTA) {
            this.primaryCTA = primaryCTA;
        }

        @NotNull
        @Override
        public String toString() {
            return "SPCErrorState{" +
                    "header='" + header + '\'' +
                    ", description='" + description + '\'' +
                    ", primaryCTA='" + primaryCTA + '\'' +
                    '}';
        }
    }
    // endregion
}
