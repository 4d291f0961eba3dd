/* Stand-in for the ads SDK: plain, contacts nothing. */
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The banner view: a plain grey box of its size; a load ends in its listener's D(). */
public class h extends View {
    public f adSize = new f(320, 50);
    public String adUnitId;
    public c_2 adListener;

    public h(Context context) {
        super(context);
        setBackgroundColor(0xFFBDBDBD);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(e request) {
        // Always reports D() and never fails, while a real SDK load can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.D();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
    }
}
