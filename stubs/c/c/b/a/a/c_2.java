/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

/** An ad's listener: o() closed, s(int) failed to load, D() loaded. */
public abstract class c_2 {
    public void o() {
    }

    public void s(int errorCode) {
    }

    public void D() {
    }
}
