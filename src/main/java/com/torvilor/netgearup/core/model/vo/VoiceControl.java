/*
 * Mutable holder for a device's voice-assistant and audio settings: registration and service
 * state, volume and mute values, supported and current trigger languages, equalizer settings and
 * request-sound values. Every field starts with a non-null default. Each field is read and written
 * only through a plain getter and setter that store the value as given, with no range checks or
 * links between fields.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class VoiceControl {

	//alexa
	private String avsCodeChallenge = "";
	/**
	 * Starts at -1.0, and avsRegStatus at -1, unlike the 0 defaults of the other numeric fields;
	 * nothing in this class reads or interprets these values.
	 */
	private double avsSupport = -1.0;
	private int avsRegStatus = -1;
	/**
	 * maxVolume and currentVolume are independent: nothing here keeps currentVolume at or below
	 * maxVolume.
	 */
	private int maxVolume = 0;
	private int currentVolume = 0;
	/**
	 * Mute states are ints, not booleans, and are stored as given without checking that they are 0
	 * or 1.
	 */
	private int muteMic = 0;
	private int muteSpeaker = 0;
	private int avsServiceStatus = 0;
	private String lwaUserId = "";
	/**
	 * The getter returns this list itself, not a copy, so adding to or clearing the returned list
	 * changes this object's state; the setter likewise keeps the caller's list.
	 */
	private List<TriggerLanguage> supportLanguageTableArrayList = new ArrayList<>();
	private TriggerLanguage currentTriggerLanguage = new TriggerLanguage();

	//equalizer and request sounds
	private int currentPresetEQ =0;
	/**
	 * The range and the current custom equalizer are two separate CustomEQ instances, each handed
	 * out directly by its getter, so changes made through a returned instance show up here.
	 */
	private CustomEQ customEQRange = new CustomEQ();
	private CustomEQ currentCustomEQ = new CustomEQ();
	private int newRequestSoundStart = 0;
	private int newRequestSoundEnd = 0;

	@NonNull
	public String getAvsCodeChallenge() {
		return avsCodeChallenge;
	}

	public void setAvsCodeChallenge(@NonNull String avsCodeChallenge) {
		this.avsCodeChallenge = avsCodeChallenge;
	}

	public double getAvsSupport() {
		return avsSupport;
	}

	public void setAvsSupport(double avsSupport) {
		this.avsSupport = avsSupport;
	}

	public int getAvsRegStatus() {
		return avsRegStatus;
	}

	public void setAvsRegStatus(int avsRegStatus) {
		this.avsRegStatus = avsRegStatus;
	}

	public int getMaxVolume() {
		return maxVolume;
	}

	public void setMaxVolume(int maxVolume) {
		this.maxVolume = maxVolume;
	}

	public int getCurrentVolume() {
		return currentVolume;
	}

	public void setCurrentVolume(int currentVolume) {
		this.currentVolume = currentVolume;
	}

	public int getMuteMic() {
		return muteMic;
	}

	public void setMuteMic(int muteMic) {
		this.muteMic = muteMic;
	}

	public int getMuteSpeaker() {
		return muteSpeaker;
	}

	public void setMuteSpeaker(int muteSpeaker) {
		this.muteSpeaker = muteSpeaker;
	}

	@NonNull
	public List<TriggerLanguage> getSupportLanguageTableArrayList() {
		return supportLanguageTableArrayList;
	}

	public void setSupportLanguageTableArrayList(@NonNull List<TriggerLanguage> supportLanguageTableArrayList) {
		this.supportLanguageTableArrayList = supportLanguageTableArrayList;
	}

	@Nullable
	public TriggerLanguage getCurrentTriggerLanguage() {
		return currentTriggerLanguage;
	}

	public void setCurrentTriggerLanguage(@NonNull TriggerLanguage currentTriggerLanguage) {
		this.currentTriggerLanguage = currentTriggerLanguage;
	}

	public int getAvsServiceStatus() {
		return avsServiceStatus;
	}

	public void setAvsServiceStatus(int avsServiceStatus) {
		this.avsServiceStatus = avsServiceStatus;
	}

	@Nullable
	public String getLwaUserId() {
		return lwaUserId;
	}

	public void setLwaUserId(@NonNull String lwaUserId) {
		this.lwaUserId = lwaUserId;
	}

	public int getCurrentPresetEQ() {
		return currentPresetEQ;
	}

	public void setCurrentPresetEQ(int currentPresetEQ) {
		this.currentPresetEQ = currentPresetEQ;
	}

	@NonNull
	public CustomEQ getCustomEQRange() {
		return customEQRange;
	}

	public void setCustomEQRange(@NonNull CustomEQ customEQRange) {
		this.customEQRange = customEQRange;
	}

	@NonNull
	public CustomEQ getCurrentCustomEQ() {
		return currentCustomEQ;
	}

	public void setCurrentCustomEQ(@NonNull CustomEQ currentCustomEQ) {
		this.currentCustomEQ = currentCustomEQ;
	}

	public int getNewRequestSoundStart() {
		return newRequestSoundStart;
	}

	public void setNewRequestSoundStart(int newRequestSoundStart) {
		this.newRequestSoundStart = newRequestSoundStart;
	}

	public int getNewRequestSoundEnd() {
		return newRequestSoundEnd;
	}

	public void setNewRequestSoundEnd(int newRequestSoundEnd) {
		this.newRequestSoundEnd = newRequestSoundEnd;
	}
}
