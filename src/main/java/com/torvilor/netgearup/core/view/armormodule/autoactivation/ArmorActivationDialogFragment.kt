/*
 * Shows a styled dialog with no title that lists the feature strings of an ArmorDetailDatamodel
 * and runs a caller's action when OK is tapped. newInstance puts the model into the arguments
 * Bundle and keeps the callback in a field. onCreate reads the model back, and onViewCreated gives
 * its features to ArmorFeatureListAdapter and wires up the OK button.
 */
package com.torvilor.netgearup.core.view.armormodule.autoactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.DialogArmorActivationBinding

class ArmorActivationDialogFragment : DialogFragment() {

    private lateinit var binding: DialogArmorActivationBinding

    /**
     * Set only by newInstance and not kept in the arguments, so an instance built another way
     * holds null here and OK then only dismisses.
     */
    private var okClickCallBack: (() -> Unit)? = null

    private lateinit var introModel: ArmorDetailDatamodel

    companion object {

        /**
         * the key to save the introModel to the bundle
         *
         */
        val INTRO_MODEL_KEY = "intro_model"

        /**
         * Function to create a new instance of the ArmorActivationDialogFragment class
         * and set the arguments
         */
        fun newInstance(introModel: ArmorDetailDatamodel, callBack: () -> Unit) =
            ArmorActivationDialogFragment().apply {
                val args = Bundle().apply {
                    putParcelable(INTRO_MODEL_KEY, introModel)
                }
                arguments = args
                okClickCallBack = callBack
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.StyledDialog)

        // The cast throws if the arguments lack the model, so the fragment must be built through
        // newInstance; onViewCreated relies on introModel being set here.
        introModel = arguments?.getParcelable<ArmorDetailDatamodel>(INTRO_MODEL_KEY) as ArmorDetailDatamodel

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_armor_activation, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val armorFeatures = introModel.features

        binding.armorFeatureList.adapter = ArmorFeatureListAdapter(armorFeatures)

        binding.armorBtnOk.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            okClickCallBack?.invoke()
        }
    }
}
