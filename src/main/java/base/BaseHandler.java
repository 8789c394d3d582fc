package base;

import android.content.Context;
import android.os.Handler;

//子线程耗时
public abstract class BaseHandler extends Handler {
    protected Context context;

    public BaseHandler() {
    }

    public BaseHandler(Context context) {
        this.context = context;
    }

    protected void runBack(Runnable runnable) {
        Thread th = new Thread(runnable);
        th.start();
    }

    protected void runFront(Runnable runnable) {
        post(runnable);
    }
}
