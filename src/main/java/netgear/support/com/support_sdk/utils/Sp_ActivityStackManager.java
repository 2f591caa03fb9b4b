/*
 * Keeps one process-wide registry of open activities in two lists, a general one and one for
 * YouTube activities, so they can be finished one at a time or all together. Activities register
 * through the add methods, which skip duplicates. The remove methods finish an activity only if it
 * was registered. removeAllActivities asks every tracked entry in both lists to finish and then
 * empties them.
 */
package netgear.support.com.support_sdk.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Sp_ActivityStackManager {
    /**
     * Created lazily on the first getInstance call and reused for every later call.
     */
    private static Sp_ActivityStackManager mStackManager = null;
    private ArrayList<AppCompatActivity> mStackList = null;
    private ArrayList<Activity> mYoutubeActStackList = null;

    /**
     * 构造
     */
    private Sp_ActivityStackManager() {
        mStackList = new ArrayList<>();
        mYoutubeActStackList = new ArrayList<>();
    }

    /**
     * 获取 栈管理 实例
     */
    public static Sp_ActivityStackManager getInstance() {
        if (mStackManager == null) {
            mStackManager = new Sp_ActivityStackManager();
        }
        return mStackManager;
    }

    /**
     * 添加 进 栈(Add into Stack)
     */
    public void addIntoStack(AppCompatActivity activity) {
        // The contains check keeps each activity at most once, so registering it again has no
        // effect.
        if (mStackList != null && !mStackList.contains(activity)) {
            mStackList.add(activity);  //adding it into stack list...
        }
    }

    /**
     * 添加 进 栈(Add into Stack)
     */
    public void addYoutubeIntoStack(Activity activity) {
        if (mYoutubeActStackList != null && !mYoutubeActStackList.contains(activity)) {
            mYoutubeActStackList.add(activity);
        }
    }

    /**
     * 移除指定Activity
     */
    public void removeActivity(AppCompatActivity activity) {
        if (activity != null) {
            if (mStackList != null) {
                // An activity not in the list is neither removed nor finished; a tracked one is
                // finished only if it is not already finishing.
                if (mStackList.contains(activity)) {
                    mStackList.remove(activity);    //removing from stack

                    if (!activity.isFinishing()) {
                        activity.finish(); //closing activity
                    }
                }
            }
        }
    }

    //removing all activities from stack
    public void removeAllActivities() {
        if (mStackList != null && !mStackList.isEmpty()) {
            // The list is cleared only after each entry has been asked to finish, skipping those
            // already finishing.
            for (int i = 0; i < mStackList.size(); i++) {
                AppCompatActivity activity = mStackList.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            mStackList.clear();
        }

        if (mYoutubeActStackList != null && !mYoutubeActStackList.isEmpty()) {
            for (int i = 0; i < mYoutubeActStackList.size(); i++) {
                Activity activity = mYoutubeActStackList.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            mYoutubeActStackList.clear();
        }
    }

    public void removeYoutubeActivity(Activity activity) {
        if (activity != null) {
            if (mYoutubeActStackList != null) {
                // Same rule as removeActivity, applied to the YouTube list.
                if (mYoutubeActStackList.contains(activity)) {
                    mYoutubeActStackList.remove(activity);

                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }
}
