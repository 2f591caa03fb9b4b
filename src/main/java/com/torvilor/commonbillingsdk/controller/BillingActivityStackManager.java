/*
 * Keeps a process-wide list of AppCompatActivity instances so they can be finished one at a time
 * or all together. Callers add an activity with addIntoStack. Both removeActivity and
 * removeAllActivities drop entries from the list and call finish on any dropped activity not
 * already finishing. The list is static, so every caller of getInstance works on the same entries.
 */
package com.torvilor.commonbillingsdk.controller;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class BillingActivityStackManager
{
    private static final ArrayList<AppCompatActivity> mStackList = new ArrayList<>();
    /**
     * Volatile, so the double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed instance.
     */
    private static volatile BillingActivityStackManager mStackManager = null;

    private BillingActivityStackManager()
    {
    }

    /**
     * 单例模式：静态单列模式的懒汉式
     **/
    public static BillingActivityStackManager getInstance()
    {
        if(mStackManager == null)
        {
            synchronized(BillingActivityStackManager.class)
            {
                if(mStackManager == null)
                {
                    mStackManager = new BillingActivityStackManager();
                }
            }
        }
        return mStackManager;
    }

    // 把activity压入栈
    public void addIntoStack(AppCompatActivity activity)
    {
        if(mStackList != null)
        {
            // contains compares with equals, so adding an activity already present does nothing
            // and it keeps its first position.
            if(!mStackList.contains(activity))
            {
                mStackList.add(activity);
            }
        }
    }

    // 从栈中移除activity
    public void removeActivity(AppCompatActivity activity)
    {
        if(mStackList != null)
        {
            if(mStackList.contains(activity))
            {
                mStackList.remove(activity);
                // An activity that is already finishing is only dropped from the list, not asked
                // to finish a second time.
                if(!activity.isFinishing())
                {
                    activity.finish();
                }
            }
        }
    }

    // 移除所有stack中的Activity
    public void removeAllActivities()
    {
        if(mStackList != null && mStackList.size() > 0)
        {
            for(int i = 0; i < mStackList.size(); i++)
            {
                AppCompatActivity activity = mStackList.get(i);
                if(!activity.isFinishing())
                {
                    activity.finish();
                }
            }
            // Cleared only after the loop, so no entry is removed during iteration, where it would
            // shift indices and skip an activity.
            mStackList.clear();
        }
    }
}
