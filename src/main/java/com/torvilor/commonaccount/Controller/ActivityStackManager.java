package com.torvilor.commonaccount.Controller;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * deals with the android activities management to maintain the single instance
 */

@SuppressWarnings("unused")
public class ActivityStackManager {
    
    /**
     * activity stack
     */
    
    public static ArrayList<AppCompatActivity> mStackList = new ArrayList<AppCompatActivity>();
    /**
     * Created lazily by getInstance; every instance shares the static mStackList, so which
     * instance is used makes no difference to the stack.
     */
    private static ActivityStackManager mStackManager = null;
    
    private ActivityStackManager() {
    }
    
    /**
     * get the activity stack object
     */
    
    public static ActivityStackManager getInstance() {
        // The check and assignment are not synchronized, so two threads arriving together could
        // each construct an instance; that is harmless only because no instance state exists.
        if (mStackManager == null) {
            mStackManager = new ActivityStackManager();
        }
        return mStackManager;
    }
    
    /**
     * add the activity into stack
     */
    
    public void addIntoStack(AppCompatActivity mActivity) {
        if (mStackList != null) {
            // Duplicates are ignored, so calling this twice for the same activity leaves one entry
            // and one removal takes it out.
            if (!mStackList.contains(mActivity)) {
                mStackList.add(mActivity);
            }
        }
    }
    
    /**
     * remove the specific activity from stack
     */
    
    public void removeActivity(AppCompatActivity mActivity) {
        if (mStackList != null) {
            // An activity that was never added is left running; only listed activities get
            // finished here.
            if (mStackList.contains(mActivity)) {
                mStackList.remove(mActivity);
                // The activity is taken out of the list before finish is called, so a finish path
                // that calls back into removeActivity finds nothing and returns.
                if (!mActivity.isFinishing())
                    mActivity.finish();
            }
        }
    }
    
    /**
     * remove all activity from stack
     */
    public void removeAllActivities() {
        // On an empty list nothing is finished and the clear is skipped.
        if (mStackList != null && mStackList.size() > 0) {
            // Entries are finished first and the list is cleared only after the loop, so indices
            // stay stable while iterating.
            for (int i = 0; i < mStackList.size(); i++) {
                Activity mActivity = mStackList.get(i);
                if (!mActivity.isFinishing())
                    mActivity.finish();
            }
            // After this the stack is empty even for activities that were already finishing.
            mStackList.clear();
        }
    }
    
    /**
     * copies the stack into a local list; no activity is finished or removed
     */
    public void removeAllAndKeepLogin() {
        // Only a copy is built and then dropped; the shared stack and the activities are left
        // untouched.
        if (mStackList != null && mStackList.size() > 0) {
            ArrayList<AppCompatActivity> mList = new ArrayList<AppCompatActivity>();
            mList.clear();
            mList.addAll(mStackList);
        
        }
    }
}
