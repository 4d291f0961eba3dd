/*
 * Takes a manager it does not keep; s(int) is empty.
 */
package app.ads;

import c.c.b.a.a.c_2;

public class AdLoadListener extends c_2 {
    public AdLoadListener(AdManager manager) {

    }

    @Override
    public void s(int i) {

    }
}
