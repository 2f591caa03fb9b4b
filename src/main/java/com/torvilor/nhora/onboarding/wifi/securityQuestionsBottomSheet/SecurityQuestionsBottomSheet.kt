/*
 * Shows security questions in a bottom sheet and, when the confirm button is pressed, reports the
 * chosen one through onQuestionSelected. onCreateView inflates the binding, and onViewCreated
 * builds the adapter. The adapter's tap callback writes the tapped row into selectedPosition and
 * selectedQuestion, which the confirm button then passes on together with the unchanged
 * questionNumber. setupRatio sizes the sheet and places the button when the dialog is shown, which
 * is after onCreateView has set the binding it reads.
 */
package com.torvilor.nhora.onboarding.wifi.securityQuestionsBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BottomsheetSecurityQuestionsBinding
import com.torvilor.nhora.onboarding.wifi.securityQuestionsBottomSheet.adapter.SecurityQuestionsAdapter
import com.torvilor.nhora.ui.BaseHelpBottomSheetFragment

/**
 * The defaults give the no-argument constructor the system uses to recreate the sheet. The list and
 * the callback are not kept, so a recreated sheet lists no questions and both of its buttons only
 * close it.
 */
class SecurityQuestionsBottomSheet(
    private var selectedPosition: Int = 0,
    private var questionNumber: Int = 0,
    private val questionList: Array<String> = emptyArray(),
    private val onQuestionSelected: (position: Int, question: String, questionNumber: Int) -> Unit = { _, _, _ -> },
) : BaseHelpBottomSheetFragment() {

    companion object {
        const val CLASS_NAME = "SecurityQuestionsBottomSheet"
    }

    // Assigned in onCreateView, so it may only be read from onCreateView onward.
    private lateinit var binding: BottomsheetSecurityQuestionsBinding
    // Assigned only when a context is present in onViewCreated.
    private lateinit var securityQuestionsAdapter: SecurityQuestionsAdapter
    /**
     * Throws at construction if selectedPosition is outside a non-empty questionList, so callers
     * must pass a valid index; the empty list of a recreated sheet leaves it empty.
     */
    private var selectedQuestion = if (questionList.isEmpty()) "" else questionList[selectedPosition]

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sizing waits for the show event, because setupRatio needs the sheet's frame view and
        // the binding.
        dialog.setOnShowListener { dialogInterface -> setupRatio(dialogInterface as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_security_questions, container, false)
        return binding.root
    }

    override fun getTheme() = R.style.Theme_Netgear_Dark_NoActionBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context the list gets no adapter and stays empty, but both buttons below are
        // still wired.
        context?.let { context ->

            binding.rvSecurityQuestions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            securityQuestionsAdapter =
                SecurityQuestionsAdapter(questionList, selectedPosition, questionNumber) { position, question, qNumber ->

                    NtgrLog.log(
                        CLASS_NAME,
                        "onSecurityQuestionClicked position = $position question = $question questionNumber = $qNumber",
                    )
                    // The fragment keeps its own copy of the selection, so the confirm button
                    // reports the last tap. With no tap, it reports the constructor's position and
                    // question.
                    selectedQuestion = question
                    selectedPosition = position
                }
            binding.rvSecurityQuestions.adapter = securityQuestionsAdapter
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.securityQuestionsButton.setOnClickListener {
            dismiss()
            // A recreated sheet has an empty list, so here it passes the empty selectedQuestion to
            // the no-op default callback.
            onQuestionSelected.invoke(selectedPosition, selectedQuestion, questionNumber)
        }
    }

    // Expands the sheet to 75% of the window height and pins the button above the bottom margin
    private fun setupRatio(dialog: BottomSheetDialog) {

        // If the frame view is not found, the sheet keeps its default size and the button keeps
        // its margin.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.instabug.all.R.id.design_bottom_sheet) ?: return
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        val deviceLayoutParams = binding.securityQuestionsButton.layoutParams as ConstraintLayout.LayoutParams
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.layoutParams.also { layoutParams ->
            layoutParams.height = getWindowHeight() * 75 / 100
            val windowLimitCusp = layoutParams.height

            bottomSheet.layoutParams = layoutParams

            val screenBottomMargin = resources.getDimension(R.dimen.screen_bottom_margin)

            val buttonLimitCusp = binding.securityQuestionsButton.height.let { it + screenBottomMargin }

            // The top margin is the sheet height less the button height plus the bottom margin.
            // For example, 1500 - (144 + 48) = 1308.
            deviceLayoutParams.topMargin = (windowLimitCusp - buttonLimitCusp).toInt()
            binding.securityQuestionsButton.layoutParams = deviceLayoutParams

            val scrollViewLayoutParams = (binding.rvSecurityQuestions.layoutParams as ConstraintLayout.LayoutParams)
            // This reduces to buttonLimitCusp - screenBottomMargin, which is the button height,
            // apart from float rounding. For example, (192 - 48) / 192 * 192 = 144, so the list
            // ends above the button.
            scrollViewLayoutParams.bottomMargin = ((buttonLimitCusp - screenBottomMargin) / buttonLimitCusp * buttonLimitCusp).toInt()
            binding.rvSecurityQuestions.layoutParams = scrollViewLayoutParams
        }
    }
}
