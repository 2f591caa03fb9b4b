/*
 * Backs the component gallery screen: it builds a sorted catalogue of group names to entry labels,
 * maps a clicked group and child position back to the Activity class to open, and merges search
 * text and theme selection into one State. getData builds a fresh TreeMap on each call. titles and
 * onItemClicked both rebuild it, so the group positions they use follow the map's alphabetical key
 * order. The drop-down starts at the current theme's ordinal, which matches the position of that
 * theme's name in the array from themeValues.
 */
package com.torvilor.uicomponents.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torvilor.uicomponents.ThemeResourceProvider
import com.torvilor.uicomponents.button.NDSButtonGalleryActivity
import com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity
import com.torvilor.uicomponents.gallery.designtokengallery.NDSDesignTokenColorActivity
import com.torvilor.uicomponents.gallery.designtokengallery.NDSDesignTokenFontActivity
import com.torvilor.uicomponents.icon.NDSIconGalleryActivity
import com.torvilor.uicomponents.listitem.NDSListItemActionGalleryActivity
import com.torvilor.uicomponents.listitem.NDSListItemInfoGalleryActivity
import com.torvilor.uicomponents.samplescreens.WelcomeExampleActivity
import com.torvilor.uicomponents.text.NDSTextGalleryMenuActivity
import com.torvilor.uicomponents.utils.mergeLiveDataSources
import com.torvilor.uicomponents.utils.scan
import java.util.ArrayList
import java.util.TreeMap

class GalleryViewModel(app: Application, val resourceProvider: ThemeResourceProvider) :
    AndroidViewModel(app) {

    val searchLD = MutableLiveData<String>()
    /**
     * Seeded with the ordinal of the current theme so the drop-down first selects it. themeValues
     * lists names in ordinal order, so a value of 2 here points at the third THEME name.
     */
    val dropDownLD = MutableLiveData<Int>(resourceProvider.getTheme().ordinal)

    // Folds search and drop-down changes into a single State
    val state: LiveData<State> by lazy {
        // Each source is mapped to its own event type so the reducer can tell which one changed.
        // Starting from State(null, null), the reducer copies the latest value of that source
        // LiveData into the matching field and keeps the other field from the previous state.
        mergeLiveDataSources(
            searchLD.map { GalleryEvent.SearchEvent(it) },
            dropDownLD.map { GalleryEvent.DropDownEvent(it) }
        ).scan(State(null, null)) { event, current ->
            when (event) {
                is GalleryEvent.SearchEvent -> current.copy(search = searchLD.value)
                is GalleryEvent.DropDownEvent -> current.copy(dropDown = dropDownLD.value)
            }
        }
    }

    /**
     * The value strings are both the labels listed under each group and what onItemClicked
     * compares against, so changing a value changes both at once.
     */
    enum class GALLERY(val value: String) {
        COLOR("Color"),
        FONT("Font"),
        TEXT("Text"),
        PRIMARY_BUTTON("Primary Button"),
        SECONDARY_BUTTON("Secondary Button"),
        TERTIARY_BUTTON("Tertiary Button"),
        PRIMARY_BUTTON_DES("Primary Button Destructive"),
        SECONDARY_BUTTON_DES("Secondary Button Destructive"),
        TERTIARY_BUTTON_DES("Tertiary Button Destructive"),
        ICON("Icons"),
        LIST_ITEM1("List Item Info"),
        LIST_ITEM2("List Item Action"),
        LIST_SECTION("List Section"),
        LIST_CARD("List Section Card"),
        INFO_CARD("Info Card"),
        SAMPLE_WELCOME("Welcome example")


    }

    sealed class GalleryEvent {
        data class SearchEvent(val query: String?) : GalleryEvent()
        data class DropDownEvent(val selection: Int?) : GalleryEvent()
    }

    data class State(
        val search: String?,
        val dropDown: Int?
    )

    fun themeValues() = ThemeResourceProvider.THEME.values().map { it.name }.toTypedArray()
    /**
     * Groups are TreeMap keys, so they come out in alphabetical order (Buttons, Cards, Design
     * Tokens, Icons, List Items, Sample Screens, Text), not in the order they are put here.
     * Entries within a group keep the order they are added.
     */
    fun getData(): TreeMap<String, List<String>> {
        val expandableListDetail = TreeMap<String, List<String>>()

        val designTokens: MutableList<String> = ArrayList()
        designTokens.add(GALLERY.COLOR.value)
        designTokens.add(GALLERY.FONT.value)

        val text: MutableList<String> = ArrayList()
        text.add(GALLERY.TEXT.value)

        val buttons: MutableList<String> = ArrayList()

        buttons.add(GALLERY.PRIMARY_BUTTON.value)
        buttons.add(GALLERY.SECONDARY_BUTTON.value)
        buttons.add(GALLERY.TERTIARY_BUTTON.value)
        buttons.add(GALLERY.PRIMARY_BUTTON_DES.value)
        buttons.add(GALLERY.SECONDARY_BUTTON_DES.value)
        buttons.add(GALLERY.TERTIARY_BUTTON_DES.value)

        val icons: MutableList<String> = ArrayList()

        icons.add(GALLERY.ICON.value)

        val listItems: MutableList<String> = ArrayList()

        listItems.add(GALLERY.LIST_ITEM1.value)
        listItems.add(GALLERY.LIST_ITEM2.value)
        listItems.add(GALLERY.LIST_SECTION.value)

        val cards: MutableList<String> = ArrayList()

        cards.add(GALLERY.LIST_CARD.value)
        cards.add(GALLERY.INFO_CARD.value)

        val samplescreens: MutableList<String> = ArrayList()

        samplescreens.add(GALLERY.SAMPLE_WELCOME.value)
        expandableListDetail["Design Tokens"] = designTokens
        expandableListDetail["Text"] = text
        expandableListDetail["Buttons"] = buttons
        expandableListDetail["Icons"] = icons
        expandableListDetail["List Items"] = listItems
        expandableListDetail["Cards"] = cards
        expandableListDetail["Sample Screens"] = samplescreens
        return expandableListDetail
    }

    /**
     * Copies the sorted keys into a list so a group position can be indexed. Position 0 is
     * Buttons.
     */
    fun titles() = ArrayList(getData().keys)

    @Throws(Exception::class)
    fun onItemClicked(group: Int, child: Int): Class<*> {
        // The positions are read against the alphabetical layout: group 0, child 2 gives Buttons,
        // then Tertiary Button, which opens NDSButtonGalleryActivity. A position outside either
        // list throws from the list lookup, and a group key with no entry yields an empty string.
        var selectedValue = getData()[titles()[group]]?.get(child) ?: ""
        // All six button variants share one Activity. Any value without a branch, including the
        // empty string, reaches the final else and throws.
        val cls =
            if (selectedValue == GALLERY.TEXT.value) {
                NDSTextGalleryMenuActivity::class.java
            } else if (selectedValue == GALLERY.PRIMARY_BUTTON.value
                || selectedValue == GALLERY.SECONDARY_BUTTON.value
                || selectedValue == GALLERY.TERTIARY_BUTTON.value
                || selectedValue == GALLERY.PRIMARY_BUTTON_DES.value
                || selectedValue == GALLERY.SECONDARY_BUTTON_DES.value
                || selectedValue == GALLERY.TERTIARY_BUTTON_DES.value
            ) {
                NDSButtonGalleryActivity::class.java
            } else if (selectedValue == GALLERY.ICON.value) {
                NDSIconGalleryActivity::class.java
            } else if (selectedValue == GALLERY.LIST_ITEM1.value) {
                NDSListItemInfoGalleryActivity::class.java
            } else if (selectedValue == GALLERY.LIST_ITEM2.value) {
                NDSListItemActionGalleryActivity::class.java
            } else if (selectedValue == GALLERY.INFO_CARD.value) {
                NDSInfoCardGalleryActivity::class.java
            } else if (selectedValue == GALLERY.COLOR.value) {
                NDSDesignTokenColorActivity::class.java
            } else if (selectedValue == GALLERY.FONT.value) {
                NDSDesignTokenFontActivity::class.java
            } else if (selectedValue == GALLERY.SAMPLE_WELCOME.value) {
                WelcomeExampleActivity::class.java
            } else throw Exception("Unexpected Option")
        return cls
    }

}
