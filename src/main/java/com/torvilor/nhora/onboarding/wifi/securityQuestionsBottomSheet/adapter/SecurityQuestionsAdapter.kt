/*
 * Shows each question as a row with a check mark on the selected row and a divider under every row
 * except the last. A tap moves the selection, redraws the old and new rows and reports the tap to
 * the owner. Row count and text come from the constructor's array, not from ListAdapter's
 * submitted list.
 */
package com.torvilor.nhora.onboarding.wifi.securityQuestionsBottomSheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.databinding.BottomsheetSecurityQuestionItemBinding

open class SecurityQuestionsAdapter(
    private val securityQuestionList: Array<String>,
    private var selectedPosition: Int,
    private val questionNumber: Int,
    private val onQuestionSelected: (position: Int, question: String, questionNumber: Int) -> Unit,
) :
    ListAdapter<String, SecurityQuestionsAdapter.SecurityQuestionAdapterViewHolder>(SecurityQuestionsCallback()) {

    companion object {
        private const val CLASS_NAME = "SecurityQuestionsAdapter"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SecurityQuestionAdapterViewHolder {

        val binding = BottomsheetSecurityQuestionItemBinding.inflate(LayoutInflater.from(parent.context))
        return SecurityQuestionAdapterViewHolder(binding)
    }

    override fun getItemCount() = securityQuestionList.size

    override fun onBindViewHolder(
        holder: SecurityQuestionAdapterViewHolder,
        position: Int,
    ) {
        holder.onBind()
    }

    inner class SecurityQuestionAdapterViewHolder(private val binding: BottomsheetSecurityQuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {

            binding.tvQuestion.text = securityQuestionList[absoluteAdapterPosition]
            // isInvisible keeps the check mark's space, so rows do not shift when the selection
            // moves.
            binding.ivRight.isInvisible = absoluteAdapterPosition != selectedPosition

            // With 5 questions, only the row at position 4 hides its divider.
            binding.view1.isInvisible = absoluteAdapterPosition == securityQuestionList.size - 1
            binding.bottomSheetContainer.setOnClickListener {
                // Both rows are marked changed before selectedPosition moves. Their later rebind
                // reads the new value, so the old row loses its check and the new row gains it.
                // Tapping the selected row marks it twice.
                notifyItemChanged(selectedPosition)
                notifyItemChanged(absoluteAdapterPosition)
                selectedPosition = absoluteAdapterPosition

                NtgrLog.log(
                    CLASS_NAME,
                    "setOnClickListener position = $absoluteAdapterPosition selectedPosition = $selectedPosition",
                )

                // Reports the questionNumber fixed at construction, so the owner can tell which
                // question slot was edited.
                onQuestionSelected.invoke(absoluteAdapterPosition, securityQuestionList[absoluteAdapterPosition], questionNumber)
            }
        }
    }
}
