/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.e.a;

import android.os.RemoteException;

/** An interstitial's state; e is set once a load is asked, and x() tells whether it is loading. */
public class bo2 {
    public bo2 e;
    public boolean loading;
    public boolean loaded;

    public boolean x() throws RemoteException {
        return loading;
    }
}
