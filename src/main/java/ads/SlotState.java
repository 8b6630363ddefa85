/*
 * Mutable per-slot record holding an active flag, two jitter estimators, a last time and a count.
 */
package ads;

public final class SlotState
{
    public boolean active;
    public JitterEstimator front = new JitterEstimator();
    public JitterEstimator back = new JitterEstimator();
    public long lastTime = -9223372036854775807L;
    public int count;
}
