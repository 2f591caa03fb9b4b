/*
 * Keeps one shared list of open activities so they can be finished one at a time or all together.
 * The list is created by the private constructor, which runs on the first getInstance call. Each
 * activity is stored at most once, and removal finishes it unless it is already finishing.
 */
package netgear.support.com.support_sdk;

import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class Sp_ActivityStackManager {

    private static ArrayList<AppCompatActivity> mStackList = null;
    private static Sp_ActivityStackManager mStackManager = null;

    private Sp_ActivityStackManager() {
        mStackList = new ArrayList<AppCompatActivity>();
    }

    public static Sp_ActivityStackManager getInstance() {
        if (mStackManager == null)
            mStackManager = new Sp_ActivityStackManager();
        return mStackManager;
    }

    public void addIntoStack(AppCompatActivity activity) {
        if (mStackList != null) {
            // The contains check keeps each activity in the list at most once.
            if (!mStackList.contains(activity))
                mStackList.add(activity);
        }
    }

    public void removeActivity(AppCompatActivity activity) {
        if (mStackList != null) {
            if (mStackList.contains(activity)) {
                mStackList.remove(activity);

                // Finishing is skipped for an activity that is already finishing, so finish is not
                // called on it twice.
                if (!activity.isFinishing())
                    activity.finish();
            }
        }
    }

    public void removeAllActivities() {
        if (mStackList != null && mStackList.size() > 0) {
            for (int i = 0; i < mStackList.size(); i++) {
                AppCompatActivity activity = mStackList.get(i);
                if (!activity.isFinishing())
                    activity.finish();
            }
            // The list is cleared only after the loop, so the index-based loop never sees elements
            // shift during iteration.
            mStackList.clear();
        }

    }

}
