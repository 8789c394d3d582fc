package utils.camera;

import android.os.Environment;

import java.io.File;

public class CommonUtils {

    /**
     * 图片文件，位于外部存储的haibeipay目录
     */
    public static File createImageFile(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "haibeipay");
        dir.mkdirs();
        return new File(dir, name + ".jpg");
    }
}
