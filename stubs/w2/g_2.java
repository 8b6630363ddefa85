// Stand-in for WorkManager internals; compile-only.
package w2;

public class g_2 {
    public w2.a a_4;
    public b_2 b;
    public e_2 c;
    public f_2 d;
    public static g_2 i(android.content.Context context, androidx.work.impl.utils.taskexecutor.TaskExecutor executor) { return null; }
}
