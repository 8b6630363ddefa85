// Stand-in for Guava internals bundled in Google Mobile Ads; compile-only.
package s7;

public class m_2 {
    public Object a_4;
    public Object b;
    public m_2(int kind) {}
}
