/*
 * Draws the scanner overlay: a mask around CameraManager's framing rect, inset vertically, a white
 * border, a scan line that moves down and wraps, and dots for candidate points. Points arrive from
 * the decoding thread through addPossibleResultPoint and are taken by onDraw under the same lock.
 * While no result bitmap is set, each draw schedules the next one, which drives the animation.
 * drawResultBitmap changes the mask colour and ends that loop, and drawViewfinder starts it again.
 */
package com.torvilor.netgearup.qrcode.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.zxing.ResultPoint;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.qrcode.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * QR code Scan location by overriding the
 * After scanning results added circle points, scan lines etc. functional view.
 */
public final class ViewfinderRegistView extends View {

	public static final String CLASS_NAME = ViewfinderRegistView.class.getSimpleName();
	public static final int SPEEN_DISTANCE = 5;
	public static final long ANIMATION_DELAY = 10L;
	public static final int OPAQUE = 0xFF;
	public final int maskColor;
	public final int resultColor;
	public final int resultPointColor;
	public Paint paint;
	/**
	 * onDraw only checks whether this is null, which picks the mask colour and whether scanning is
	 * animated.
	 */
	public Bitmap resultBitmap;
	public int slideTop;

	/**
	 * This set is written by the decoding thread and swapped out by onDraw, and both sides lock on
	 * this view.
	 */
	public Collection<ResultPoint> possibleResultPoints;
	/**
	 * Holds the points from the previous draw, shown smaller and at half opacity; only onDraw
	 * touches it.
	 */
	public Collection<ResultPoint> lastPossibleResultPoints;

	/**
	 * Set on the first draw that has a framing rect, so slideTop is initialised once and then
	 * keeps its animated position.
	 */
	public boolean isFirst;

	public ViewfinderRegistView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.qrcode_mask_color);
		resultColor = resources.getColor(R.color.qrcode_result_color);
		resultPointColor = resources.getColor(R.color.qrcode_result_points_color);
		possibleResultPoints = new HashSet<>(5);
	}

	/**
	 * Divides by display density and truncates, so 140 gives 70 at density 2.0 and 46 at density
	 * 3.0.
	 */
	public static int pxToDp(int px) {

		float scale = Resources.getSystem().getDisplayMetrics().density;
		return (int) (px / scale);
	}


	@Override
	public void onDraw(@NonNull Canvas canvas) {
		Rect frame = CameraManager.get().getFramingRect();
		if (frame == null) {
			return;
		}

		int slidtop = 140;
		// This inset is taken off both the top and the bottom of the framing rect for the mask,
		// border, line and points.
		slidtop = pxToDp(slidtop);

		if (!isFirst) {
			isFirst = true;
			slideTop = frame.top + slidtop;
		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();

		paint.setColor(resultBitmap != null ? resultColor : maskColor);

		// Draw the exterior (i.e. outside the framing rect) darkened
		canvas.drawRect(0, 0, width, frame.top + slidtop, paint);
		canvas.drawRect(0, frame.top + slidtop, frame.left, frame.bottom - slidtop, paint);
		//noinspection SuspiciousNameCombination
		canvas.drawRect(frame.right + 2f, frame.top + slidtop, width, frame.bottom - slidtop, paint);
		canvas.drawRect(0, frame.bottom - slidtop, width, height, paint);

		if (resultBitmap != null) {
			// A result is shown: only restore full opacity
			paint.setAlpha(OPAQUE);
		} else {
			// Draw a white frame and a moving scan line to show decoding is active
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(3);
			// The border lies 15 pixels outside the inset frame on all four sides.
			canvas.drawLine(frame.left - 15, frame.top + slidtop - 15, frame.right + 15,
					frame.top + slidtop - 15, paint);
			canvas.drawLine(frame.left - 15, frame.bottom - slidtop + 15, frame.right + 15,
					frame.bottom - slidtop + 15, paint);
			canvas.drawLine(frame.left - 15, frame.top + slidtop - 15, frame.left - 15,
					frame.bottom - slidtop + 15, paint);
			canvas.drawLine(frame.right + 15, frame.top + slidtop - 15, frame.right + 15,
					frame.bottom - slidtop + 15, paint);


			slideTop += SPEEN_DISTANCE;
			// The line moves 5 pixels per draw and restarts at the inset top once it reaches the
			// inset bottom.
			if (slideTop >= frame.bottom - slidtop) {
				slideTop = frame.top + slidtop;
			}
			Rect lineRect = new Rect();
			lineRect.left = frame.left;

			lineRect.right = frame.right;
			lineRect.top = slideTop;
			lineRect.bottom = slideTop + 18;
			Drawable dr = ResourcesCompat.getDrawable(getResources(), R.mipmap.qrcode_scan_line, getContext().getTheme());

			if (dr != null) {
				canvas.drawBitmap(((BitmapDrawable) dr).getBitmap(), null, lineRect, paint);
			}

			// Each pass ends by scheduling a redraw 10 ms later of only the inset frame area,
			// which keeps the line moving.
			try {

				Collection<ResultPoint> currentPossible;
				// Swapping in a fresh set means points added during this draw go to the next one
				// instead of changing the set being iterated.
				synchronized (this) {
					currentPossible = possibleResultPoints;
					if (!currentPossible.isEmpty()) {
						possibleResultPoints = new HashSet<>(5);
					}
				}
				Collection<ResultPoint> currentLast = lastPossibleResultPoints;
				// A draw with no new points clears the faded ones, so each point lingers for one
				// extra draw only.
				if (currentPossible.isEmpty()) {
					lastPossibleResultPoints = null;
				} else {
					lastPossibleResultPoints = currentPossible;
					paint.setAlpha(OPAQUE);
					paint.setColor(resultPointColor);
					for (ResultPoint point : currentPossible) {
						canvas.drawCircle(frame.left + point.getX(), frame.top + slidtop + point.getY(), 6.0f, paint);
					}
				}
				if (currentLast != null) {
					paint.setAlpha(OPAQUE / 2);
					paint.setColor(resultPointColor);
					for (ResultPoint point : currentLast) {
						canvas.drawCircle(frame.left + point.getX(), frame.top + slidtop + point.getY(), 3.0f, paint);
					}
				}

				// Request another update at the animation interval, but only
				// repaint the laser line,
				// not the entire viewfinder mask.
				postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top + slidtop, frame.right, frame.bottom - slidtop);
			} catch (Exception ex) {
				NtgrLogger.ntgrLog(CLASS_NAME, "onDraw() Inside error block " + ex.getMessage(), ex);
			}
		}
	}

	public void drawViewfinder() {
		resultBitmap = null;
		invalidate();
	}

	public void drawResultBitmap(@Nullable Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
	}

	/**
	 * Called from the decoding thread, and it takes the same lock as the swap in onDraw because
	 * HashSet is not thread-safe.
	 */
	public void addPossibleResultPoint(@NonNull ResultPoint point) {
		synchronized (this) {
			possibleResultPoints.add(point);
		}
	}

}
