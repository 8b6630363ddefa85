/*
 * Stores values in three untyped slots whose meaning depends on kind, which the constructor used
 * fixes. Kind 0 holders carry a reusable FrameInfo payload: evaluateWith fills it with the current
 * frame data and passes it to computeValue, which returns primary unless a subclass overrides it.
 * The kind 3 holder keeps a chain of m_2 nodes that toString prints, and a(Object) hands secondary
 * to a tc2.
 */
package animation.keyframe;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import d3.p0_2;

import d7.s_2;

import ads.ar0;
import ads.d8_2;
import ads.gf2;
import ads.gs0;
import ads.ha2;
import ads.sc2;
import ads.tc2;
import ads.x91;

import java.util.Arrays;

import s7.m_2;

public class TypedValueHolder implements e7.c_2, x91 {
	public Object primary;
	public Object secondary;
	public final int kind;
	public final Object payload;

	public TypedValueHolder() {
		this.kind = 0;
		this.payload = new FrameInfo<>();
		this.primary = null;
	}

	public TypedValueHolder(CustomEventAdapter customEventAdapter, CustomEventAdapter secondAdapter, s_2 listener) {
		this.kind = 1;
		this.primary = customEventAdapter;
		this.payload = secondAdapter;
		this.secondary = listener;
	}

	public TypedValueHolder(p0_2 primary) {
		this.kind = 0;
		this.payload = new FrameInfo<>();
		this.primary = primary;
	}

	public TypedValueHolder(sc2 payload, d8_2 secondary, ha2 primary) {
		this.kind = 4;
		this.payload = payload;
		this.secondary = secondary;
		this.primary = primary;
	}

	public TypedValueHolder(String str) {
		this.kind = 3;
		this.payload = str;
		m_2 holder = new m_2(6);
		// primary and secondary share the same head node; toString starts from that node's b, so
		// the head itself is never printed.
		this.primary = holder;
		this.secondary = holder;
	}

	public TypedValueHolder(ar0[] items) {
		this.kind = 5;
		gf2 first = new gf2();
		gs0 second = new gs0();
		// The payload is a two-slot array holding the new gf2 and gs0, which are also kept in
		// secondary and primary.
		this.payload = new ar0[2];
		System.arraycopy(items, 0, (ar0[]) this.payload, 0, 0);
		this.secondary = first;
		this.primary = second;
		((ar0[]) this.payload)[0] = first;
		((ar0[]) this.payload)[1] = second;
	}

	public TypedValueHolder(y5.d_2 payload, y5.d_2 secondary) {
		this.kind = 2;
		this.payload = payload;
		this.secondary = secondary;
	}

	@Override
	public final void a(Object obj) {
		((tc2) obj).a((d8_2) this.secondary);
	}

	public Object computeValue(FrameInfo frameInfo) {
		return primary;
	}

	public final Object evaluateWith(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress,
			float overallProgress) {
		// Only valid for kind 0 holders, whose payload is a FrameInfo; other kinds throw
		// ClassCastException. The same FrameInfo is overwritten on each call.
		FrameInfo frameInfo = (FrameInfo) payload;
		frameInfo.startFrame = startFrame;
		frameInfo.endFrame = endFrame;
		frameInfo.startValue = startValue;
		frameInfo.endValue = endValue;
		frameInfo.linearProgress = linearProgress;
		frameInfo.interpolatedProgress = interpolatedProgress;
		frameInfo.overallProgress = overallProgress;
		return computeValue(frameInfo);
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 3:
				StringBuilder sb = new StringBuilder(32);
				sb.append((String) this.payload);
				sb.append('{');
				m_2 holder = (m_2) ((m_2) this.secondary).b;
				String separator = "";
				// Walks the nodes through b until null and prints each node's a_4 with ", "
				// between entries, so values 1 and 2 give name{1, 2}.
				while (holder != null) {
					Object value = holder.a_4;
					sb.append(separator);
					if (value == null || !value.getClass().isArray()) {
						sb.append(value);
					} else {
						// deepToString wraps the single element in brackets, which are cut off here
						CharSequence deepToString = Arrays.deepToString(new Object[]{value});
						sb.append(deepToString, 1, deepToString.length() - 1);
					}
					holder = (m_2) holder.b;
					separator = ", ";
				}
				sb.append('}');
				return sb.toString();
		}
		// Other kinds use Object's default form.
		return super.toString();
	}
}
