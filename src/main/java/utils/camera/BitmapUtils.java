package utils.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 按分辨率压缩，像素数不超过maxPixels
     */
    public static Bitmap compressToResolution(File file, long maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while ((long) options.outWidth * options.outHeight / ((long) sample * sample) > maxPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * 裁剪中间身份证比例(85.6:54)的部分
     */
    public static Bitmap crop(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = Math.min(bitmap.getHeight(), w * 54 / 86);
        return Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() - h) / 2, w, h);
    }

    /**
     * 保存为jpg文件
     */
    public static File writeBitmapToFile(Bitmap bitmap, String name) throws IOException {
        File file = CommonUtils.createImageFile(name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }
}
