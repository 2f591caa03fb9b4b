/*
 * Turns touches on a RecyclerView into item callbacks through a GestureDetector. A completed
 * single tap is reported from onInterceptTouchEvent as onItemClick, and the event is consumed. A
 * long press is reported by the detector as onLongItemClick. All other touches pass through to the
 * list.
 */
package netgear.support.com.support_sdk.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class Sp_RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    @Nullable
    private GestureDetector mGestureDetector;
    private OnItemClickListener mListener;

    public Sp_RecyclerItemClickListener(Context context, @NonNull final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true on the finger-up of a tap, so the
                // click fires on release.
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    // The position can be RecyclerView.NO_POSITION when the view is not bound to
                    // an adapter item.
                    mListener.onLongItemClick(recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector only sees events that land on a child, so
        // gestures that start between items are not tracked.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        // do nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // do nothing
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(int position);
    }
}
