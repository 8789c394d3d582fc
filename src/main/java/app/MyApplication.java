package app;

import android.app.Application;

import com.yancy.imageselector.ImageConfig;

import java.io.File;

public class MyApplication extends Application {

    /**
     * 头像选择配置，请求码100
     */
    public static ImageConfig imageConfig;
    /**
     * 分享用的图片文件
     */
    public static String ImagePath;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalData.Load(this);
        imageConfig = new ImageConfig(100);
        ImagePath = new File(getCacheDir(), "share.jpg").getPath();
    }
}
