/*
 * Loads an image from any source Glide accepts into an ImageView, crops it round with
 * CircleTransform, and shows the logo until the load completes.
 */
package utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zalrivo.haibeipay.R;

/**
 * 用glide加载对象并把图片转化为圆形图片的工具类
 * 使用方法
 *  CircleImageUtils.LoadImgNHead(Context,Object,ImageView);
 *  Object代表对象，可以是本地图片的id或网络图片的url或本地图片的路径
 *  ImageView代表用来展示图片的容器
 *  内部存在一个占位图，设置圆形图片的合格配置，可自定义拓展
 * */
public class CircleImageUtils {
    public static void LoadImgNHead(Context context,Object object,ImageView imageView){
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(object).transform(new BitmapTransformation[]{new CircleTransform(context)}).placeholder(R.mipmap.logo).into(imageView);
    }
}
