/*
 * Shows an intro dialog whose layout is data-bound to an optional NPlusIntroDataModel, with a
 * bottom button that dismisses it. The model given to the constructor is bound when the view is
 * created.
 */
package com.torvilor.nhora.nplus.onboarding.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.DialogNPlusIntroBinding
import com.torvilor.nhora.nplus.onboarding.intro.model.NPlusIntroDataModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetgearPlusIntroDialogFragment(
        val introModel : NPlusIntroDataModel? = null
) : Hilt_NetgearPlusIntroDialogFragment() {

    private lateinit var binding : DialogNPlusIntroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.StyledDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?,
                              savedInstanceState : Bundle?) : View {
        // attachToParent is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_n_plus_intro, container,
                false)

        (binding).apply {
            this.introModel = this@NetgearPlusIntroDialogFragment.introModel
        }

        binding.btnBottomCta.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Must only be called after onCreateView has run, because binding is lateinit and throws
     * otherwise; a null model clears the bound values.
     */
    fun updateIntroModel(introModel: NPlusIntroDataModel?) {
        (binding).introModel = introModel
    }
}
