/*
 * Describes one segment of an animated value: start and end values, a start frame, an optional end
 * frame, and either one interpolator or separate x and y interpolators. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's span from comp.k to comp.l. Each
 * is computed once and cached in its field, and getEndProgress builds on getStartProgress. A
 * keyframe with no composition always spans 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import d3.h_2;

public class Keyframe<T> {
	public final h_2 composition;
	public final T startValue;
	public T endValue;
	public final Interpolator interpolator;
	public final Interpolator xInterpolator;
	public final Interpolator yInterpolator;
	public final float startFrame;
	public Float endFrame;
	public float cachedStartX = -3987645.8f;
	public float cachedStartY = -3987645.8f;

	public int cachedStartInt = 784923401;

	public int cachedEndInt = 784923401;
	/**
	 * Float.MIN_VALUE marks a progress value that has not been computed yet; the getters below
	 * replace it on their first call.
	 */
	public float startProgress = Float.MIN_VALUE;
	public float endProgress = Float.MIN_VALUE;

	public PointF cachedStartPoint = null;
	public PointF cachedEndPoint = null;

	public Keyframe(h_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		xInterpolator = null;
		yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Holds one constant value with no composition and no interpolators, so progress runs from 0
	 * to 1 and hasNoInterpolators returns true.
	 */
	public Keyframe(T startValue) {
		composition = null;
		this.startValue = startValue;
		this.endValue = startValue;
		interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	public Keyframe(h_2 composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
			float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = (T) startValue;
		this.endValue = (T) endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * With endFrame null, getEndProgress returns 1 once a composition is present.
	 */
	public Keyframe(h_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
		this.composition = composition;
		this.startValue = (T) startValue;
		this.endValue = (T) endValue;
		this.interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = null;
	}

	public final boolean hasNoInterpolators() {
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}

	public final float getEndProgress() {
		h_2 comp = this.composition;
		if (comp == null) {
			return 1f;
		}

		if (endProgress == Float.MIN_VALUE) {
			if (endFrame == null) {
				endProgress = 1f;
			} else {
				float startProgress = getStartProgress();
				// Example: k=0, l=100, startFrame=25, endFrame=75 gives start 0.25 plus a duration
				// of 0.5, so end progress is 0.75.
				float durationProgress = (endFrame - this.startFrame) / (comp.l - comp.k);
				endProgress = startProgress + durationProgress;
			}
		}
		return endProgress;
	}

	public final float getStartProgress() {
		h_2 comp = this.composition;
		if (comp == null) {
			return 0f;
		}

		if (this.startProgress == Float.MIN_VALUE) {
			// The result is cached after the first call, so later changes to the composition's k
			// or l are not reflected here.
			startProgress = (this.startFrame - comp.k) / (comp.l - comp.k);
		}
		return startProgress;
	}

	public final String toString() {
		return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame
				+ ", interpolator=" + this.interpolator + '}';
	}
}
