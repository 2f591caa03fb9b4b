/*
 * Backs an expandable list of search filters: each category in categories is a group and each
 * entry of its cats list is a checkable child row. A row is drawn checked when requiredArray holds
 * the string "groupName:childName". The adapter never edits that list: a child tap and a group
 * long-press only call back into the context, which must implement both FilterSelection and
 * AdapterCallback. The host then changes the selections and passes them back through
 * updaterequiredArray to redraw.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.beans.Sp_OpensearchCat;
import netgear.support.com.support_sdk.beans.Sp_OpensearchCategory;

/**
 * Filters of the knowledge base search: one group per category, one checkable row per value.
 * Selections are "group:value" entries of the required list; the host (an {@link AdapterCallback}
 * and {@link FilterSelection}) keeps that list and hands it back through updaterequiredArray.
 */
public class Sp_OpenSearchFilterAdapter extends BaseExpandableListAdapter {

    /**
     * Called with the group's position when the group header is long-pressed.
     */
    public interface AdapterCallback {
        /** The group's selections are to be cleared. */
        void onMethodCallback(int position);
    }

    public interface FilterSelection {
        /**
         * isChecked is the state the row should take, which is the opposite of the state it was
         * drawn with.
         */
        void FilterSelectionCallback(int groupPosition, int childPosition, Boolean isChecked);
    }

    private final Context context;
    /**
     * Entries are matched as "groupName:childName" strings; a null list leaves every row
     * unchecked.
     */
    private ArrayList<String> requiredArray;
    private List<Sp_OpensearchCategory> categories;

    public Sp_OpenSearchFilterAdapter(ArrayList<String> requiredArray, List<Sp_OpensearchCategory> categories, Context context) {
        this.requiredArray = requiredArray;
        this.categories = categories;
        this.context = context;
    }

    /**
     * Swaps in both lists and redraws; the adapter depends on this call to show any change in
     * selections.
     */
    public void updaterequiredArray(ArrayList<String> requiredArray, List<Sp_OpensearchCategory> categories) {
        this.requiredArray = requiredArray;
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category whose cats is null shows as a group with no rows; categories itself must be
        // non-null whenever a group exists.
        List<Sp_OpensearchCat> cats = categories.get(groupPosition).getCats();
        return cats == null ? 0 : cats.size();
    }

    @Override
    public Sp_OpensearchCategory getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Sp_OpensearchCat getChild(int groupPosition, int childPosition) {
        // Only reached for positions below getChildrenCount, so cats is non-null here.
        return categories.get(groupPosition).getCats().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        Sp_OpensearchCategory group = getGroup(groupPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(group.getDn() != null ? group.getDn() : group.getName());
        // The listener is set again on each bind so that a recycled header reports its current
        // group. A ClassCastException follows if the context does not implement AdapterCallback.
        view.setOnLongClickListener(v -> {
            ((AdapterCallback) context).onMethodCallback(groupPosition);
            return true;
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        CheckedTextView row = view.findViewById(android.R.id.text1);
        Sp_OpensearchCat cat = getChild(groupPosition, childPosition);
        // For example, group name "color" and child "red" give the key "color:red", so the row is
        // checked only if that exact string is in the list.
        boolean checked = requiredArray != null
                && requiredArray.contains(String.format("%s:%s", getGroup(groupPosition).getName(), cat.getName()));
        row.setText(cat.getName());
        row.setChecked(checked);
        // The negated state is captured at bind time, so repeated taps send the same value until
        // the host updates the list and the row is redrawn.
        view.setOnClickListener(v -> ((FilterSelection) context).FilterSelectionCallback(groupPosition, childPosition, !checked));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
