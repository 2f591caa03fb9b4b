/*
 * Shows a fixed list of consents in a RecyclerView. It inflates one row layout per holder and
 * hands all rendering to ConsentItemViewHolder.bind, along with the shared callback and theme.
 */
package com.instabug.bug.view.reporting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.instabug.bug.R
import com.instabug.bug.userConsent.UserConsent
import com.instabug.library.model.IBGTheme

class ConsentsRecyclerViewAdapter(
    private val items: List<UserConsent>,
    private val onCheckedStateChanged: OnMandatoryCheckStateChanged,
    private val theme: IBGTheme?
) : RecyclerView.Adapter<ConsentItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ConsentItemViewHolder, position: Int) {
        // Each adapter position maps directly to the same list index.
        holder.bind(items[position], onCheckedStateChanged, theme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val viewToReturn = inflater.inflate(R.layout.ibg_bug_consent_list_item, parent, false)
        return ConsentItemViewHolder(viewToReturn)
    }
}
