/*
 * Mutable pair of x and y scale factors, defaulting to 1 and 1 and printed like 2.0x0.5.
 */
package animation.keyframe;

public final class ScaleXY {
	public float scaleX;
	public float scaleY;

	public ScaleXY() {
		this(1f, 1f);
	}

	public ScaleXY(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public final String toString() {
		return this.scaleX + "x" + this.scaleY;
	}
}
