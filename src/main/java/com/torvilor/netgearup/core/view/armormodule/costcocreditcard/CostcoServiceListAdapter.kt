/*
 * Shows a list of Costco service cards in a RecyclerView, choosing the Armor or ProSupport layout
 * from each entry's type. Every row is bound first through the shared holder's bind, which sets
 * the title and the description, including an optional clickable link inside it. A layout-specific
 * setup then fills in captions, call-to-action text and a nested list of feature strings. Taps on
 * the Learn More text and on the description link write a log line, send an analytics event and
 * call back into the hosting fragment.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments.CostcoHomeFragment
import com.torvilor.netgearup.databinding.ItemCostcoArmorBinding
import com.torvilor.netgearup.databinding.ItemCostcoFeatureBinding
import com.torvilor.netgearup.databinding.ItemCostcoProsupportBinding

/**
 * serviceList is read by index in getItemViewType and onBindViewHolder, so its size and order must
 * match what the adapter was last told.
 */
class CostcoServiceListAdapter(
    val context: Context,
    val serviceList: ArrayList<CostcoService>,
    val bottomCaption: String?,
    val costcoHomeFragment: CostcoHomeFragment,
) :
    RecyclerView.Adapter<CostcoServiceListAdapter.CostcoServiceViewHolder>() {

    /**
     * The service strings are compared with CostcoService.type. Every other type, including an
     * empty one, is mapped to VIEW_TYPE_PROSUPPORT.
     */
    companion object {
        const val SERVICE_ARMOR = "Armor"
        const val SERVICE_PROSUPPORT = "ProSupport"
        const val VIEW_TYPE_ARMOR = 1
        const val VIEW_TYPE_PROSUPPORT = 2
    }

    /**
     * Any viewType other than VIEW_TYPE_ARMOR inflates the ProSupport layout. Both layouts must
     * contain armor_header and armor_description, because the holder looks them up with a non-null
     * assertion and throws if either is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostcoServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = if (viewType == VIEW_TYPE_ARMOR) {
            inflater.inflate(R.layout.item_costco_armor, parent, false)
        } else {
            inflater.inflate(R.layout.item_costco_prosupport, parent, false)
        }
        return CostcoServiceViewHolder(itemView)
    }

    /**
     * Dispatches on the holder's view type, which getItemViewType gave for this position, so each
     * entry is bound with the binding class of the layout it was inflated from.
     */
    override fun onBindViewHolder(holder: CostcoServiceViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ARMOR) {
            setupArmorView(holder, serviceList[position])
        } else {
            setUpProSupport(holder, serviceList[position], position)
        }
    }

    /**
     * Handles every entry that is not Armor. Entries whose type is not exactly "ProSupport" get a
     * white card background. The last row's shadow layout gets its own bottom margin so the list
     * ends with space below it.
     */
    fun setUpProSupport(
        holder: CostcoServiceViewHolder,
        service: CostcoService,
        position: Int,
    ) {
        holder.bind(service)
        val itemCostcoProsupportBinding = ItemCostcoProsupportBinding.bind(holder.itemView)
        if (SERVICE_PROSUPPORT != service.type) {
            itemCostcoProsupportBinding.itemBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        // Example: with 3 entries only position 2 is changed. It gets 24 for a ProSupport card or
        // 8 otherwise, converted through UtilityMethods.getDimension.
        if (position == itemCount - 1) {
            val params =
                itemCostcoProsupportBinding.shadowLayout.layoutParams as ConstraintLayout.LayoutParams
            if (SERVICE_PROSUPPORT == service.type) {
                params.bottomMargin = UtilityMethods.getDimension(context, 24F)
            } else {
                params.bottomMargin = UtilityMethods.getDimension(context, 8F)
            }
            itemCostcoProsupportBinding.shadowLayout.layoutParams = params
        }

        itemCostcoProsupportBinding.tvCaption.text = service.caption

        //Adapter to populate rvCostcoList list
        itemCostcoProsupportBinding.rvCostcoList.adapter =
            ServiceFeatureListAdapter(service.costcoServiceFeature)
    }

    /**
     * Binds the shared title and description first, then the parts only the Armor layout has.
     */
    fun setupArmorView(holder: CostcoServiceViewHolder, service: CostcoService) {
        holder.bind(service)
        val itemCostcoArmorBinding = ItemCostcoArmorBinding.bind(holder.itemView)
        // Check if there is a second description if not we will hide the view.
        if (service.description2 != null && service.description2.isNotEmpty()) {
            // Whether this view shows depends only on description2 being non-null and non-empty;
            // the text put in it is the next_line string resource.
            itemCostcoArmorBinding.armorDescription2.text =
                context.getString(R.string.next_line)
            itemCostcoArmorBinding.armorDescription2.visibility = View.VISIBLE
        } else {
            itemCostcoArmorBinding.armorDescription2.visibility = View.GONE
        }

        // Set up the Learn More for Armor
        itemCostcoArmorBinding.armorLearnMore.text = service.infoCta
        //Adapter to populate rvCostcoList list
        itemCostcoArmorBinding.rvCostcoList.adapter =
            ServiceFeatureListAdapter(service.costcoServiceFeature)
        // The analytics label is built from the Learn More text as shown, which is infoCta, so
        // changing the call-to-action text also changes the event label. The fragment receives
        // "LearnMore", which sets this tap apart from the description link.
        itemCostcoArmorBinding.armorLearnMore.setOnClickListener {
            NtgrLogger.ntgrLog(
                "CostcoHomeFragment", "setupArmorView()...Learn More Tap"
            )
            // Analytics event for the Armor Learn More tap.
            NtgrEventManager.armorCostcoCreditCard(
                "Screen_Home",
                "CTA_" + itemCostcoArmorBinding.armorLearnMore.text
            )
            costcoHomeFragment.onClickLearnMore("LearnMore")
        }
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    /**
     * The result of the super call is discarded. Example: type "Armor" gives 1, while "ProSupport"
     * or any other value gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (serviceList[position].type == SERVICE_ARMOR) VIEW_TYPE_ARMOR else VIEW_TYPE_PROSUPPORT
    }

    /**
     * Row ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * An inner class so that bind can reach the adapter's context and costcoHomeFragment. The
     * header and description views are looked up once, when the holder is created.
     */
    inner class CostcoServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val armorHeader: TextView = itemView.findViewById<TextView>(R.id.armor_header)!!
        val armorDescription: TextView = itemView.findViewById<TextView>(R.id.armor_description)!!

        fun bind(service: CostcoService) {
            armorHeader.text = service.title
            // Only the first occurrence of the hyperlink text inside description is made
            // clickable. If description does not contain it, the description is shown as plain
            // text.
            if (service.descriptionHyperLink != null && service.descriptionHyperLink.isNotEmpty() &&
                service.description?.contains(service.descriptionHyperLink) == true) {
                // Example: description "Tap here now" with link "here" gives indexOf 4, so the
                // span covers indexes 4 to 8, end exclusive.
                val stringSpannableString = SpannableString(service.description)
                stringSpannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        NtgrLogger.ntgrLog(
                            "CostcoHomeFragment", "Learn about auto-renewal"
                        )
                        // Analytics event for the auto-renewal hyperlink tap.
                        NtgrEventManager.armorCostcoCreditCard(
                            "Screen_Home",
                            "CTA_" + service.descriptionHyperLink
                        )
                        // Sends "Auto Renewal" so the fragment can tell this link apart from the
                        // Learn More tap.
                        costcoHomeFragment.onClickLearnMore("Auto Renewal")
                    }

                    // Keeps the default link styling but removes the underline. The span is
                    // coloured with the theme's colorPrimary, resolved with references followed
                    // each time the text is drawn.
                    override fun updateDrawState(drawState: TextPaint) {
                        super.updateDrawState(drawState)
                        drawState.isUnderlineText = false
                        val typedValue = TypedValue()
                        context.theme.resolveAttribute(
                            android.R.attr.colorPrimary,
                            typedValue, true
                        )
                        val color = typedValue.data
                        drawState.color = color
                    }
                },
                    stringSpannableString.indexOf(service.descriptionHyperLink),
                    stringSpannableString.indexOf(service.descriptionHyperLink) +
                            service.descriptionHyperLink.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The SPANNABLE buffer type and LinkMovementMethod are both needed for the
                // ClickableSpan to receive taps. Without the movement method the link is drawn but
                // does not respond.
                armorDescription.setText(stringSpannableString, TextView.BufferType.SPANNABLE)
                armorDescription.movementMethod = LinkMovementMethod.getInstance()
            } else {
                armorDescription.text = service.description
            }
        }
    }

    /**
     * Nested adapter for one card's feature strings, one row per string. A new instance is created
     * each time the parent row is bound.
     */
    class ServiceFeatureListAdapter(val featureList: List<String>) :
        RecyclerView.Adapter<ServiceFeatureListAdapter.FeatureViewHolder>() {
        class FeatureViewHolder(val binding: ItemCostcoFeatureBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(text: String) {
                binding.feature.text = text
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
            val itemCostcoFeatureBinding = ItemCostcoFeatureBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return FeatureViewHolder(itemCostcoFeatureBinding)
        }

        override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
            holder.bind(featureList[position])
        }

        override fun getItemCount(): Int = featureList.size
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }


}
