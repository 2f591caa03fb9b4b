/*
 * Shows a list of answer strings as a single-choice list and tracks the chosen row. A row tap
 * stores its index and text in mSelectedPosition and selectedValue. It then enables the optional
 * save view through enableSaveButton and rebinds every row so only the chosen one shows the tick.
 */
package com.torvilor.netgearup.core.view.armormodule.armorsurvey

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R

/**
 * Adapter for rendering the RecyclerView list UI of the survey picklist
 */
@StabilityInferred(parameters = 0)
class SurveyQuestionAdapter(
    private var activity: Activity,
    private var questionList: List<String>,
    private var mTvSave: TextView?
) : RecyclerView.Adapter<SurveyQuestionAdapter.ViewHolder>() {

    /**
     * -1 means nothing is chosen; the init block uses it to start with save disabled.
     */
    var mSelectedPosition = -1
    /**
     * Text of the last tapped row; stays empty until a tap.
     */
    var selectedValue = ""

    init {
        enableSaveButton(mSelectedPosition)
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val view: View = layoutInflater.inflate(R.layout.layout_survey_question_item,null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.mTvCtaOption.text = questionList[position]
        // The selected row gets the tick in green and every other row the deselected icon in gray,
        // so recycled holders never keep a stale tick.
        if (mSelectedPosition == position) {
            holder.mTvCheckbox.text = activity.resources.getString(R.string.round_tick_icon)
            holder.mTvCheckbox.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.accent_green
                )
            )

        } else {
            holder.mTvCheckbox.text = activity.resources.getString(R.string.round_deselected_icon)
            holder.mTvCheckbox.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.gray4
                )
            )
        }

        // The listener captures the position it was bound with; notifyDataSetChanged rebinds all
        // rows, which clears the previous tick and refreshes the captured positions.
        holder.clQuestionRow.setOnClickListener {
            mSelectedPosition = position
            // A position outside the list leaves selectedValue at its earlier value.
            if (mSelectedPosition >= 0 && mSelectedPosition<questionList.size) {
                selectedValue = questionList[mSelectedPosition]
            }
            enableSaveButton(mSelectedPosition)
            notifyDataSetChanged()

        }
    }

    /**
     * Enables or disables the "Save" button based on the selected position.
     *
     * @param selectedPosition The position of the selected item.
     *   - If -1, it means no item is selected; the button is disabled.
     *   - If an item is selected, the button is enabled.
     */

    fun enableSaveButton(selectedPosition: Int) {
        // Any value other than -1 enables the view; with a null mTvSave nothing changes.
        if(selectedPosition == -1) {
            mTvSave?.alpha = 0.5f
            mTvSave?.isEnabled = false
            mTvSave?.isClickable = false
        }else {
            mTvSave?.alpha =   1f
            mTvSave?.isEnabled = true
            mTvSave?.isClickable = true

        }
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a missing id in the inflated layout throw NullPointerException when the
         * holder is created.
         */
        var mTvCtaOption : TextView = itemView.findViewById<TextView>(R.id.tv_cta_option)!!
        var mTvCheckbox : TextView = itemView.findViewById<TextView>(R.id.tv_checkbox)!!
        var clQuestionRow : View = itemView.findViewById<View>(R.id.cl_survey_question_row)!!
    }
}
