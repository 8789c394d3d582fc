/*
 * Shows the user's account details from the "userinfo" extra and lets the user replace the head
 * image. Tapping the icon asks for camera and storage permission and then opens the image
 * selector, whose pick comes back in onActivityResult. The chosen file is compressed, cropped and
 * written out on an io thread, then uploaded, and the returned url is stored in path and sent
 * through LoginHandler.changeImage. The handler answers through onRegist, which shows the image at
 * path, so path must be set before changeImage is called.
 */
package ui.mine;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.MyApplication;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrivo.aframework.network.YoniClient;
import com.zalrivo.haibeipay.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yancy.imageselector.ImageSelector;

import http.handler.LoginHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import model.ImgModel;
import model.LoginResult;
import model.UpdateHeadImageIn;
import model.UserInfo;

import utils.CircleImageUtils;
import utils.ToastUtil;
import utils.camera.BitmapUtils;

public class AccountInformActivity extends BaseTitleActivity implements LoginHandler.IRegistCallback {
    @BindView(R.id.image_user_Icon)
    ImageView imageUserIcon;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.text_user_idCard)
    TextView text_user_idCard;
    @BindView(R.id.text_user_phone)
    TextView text_user_phone;
    @BindView(R.id.text_user_school)
    TextView text_user_school;
    /**
     * Holds the selected file at first, then the processed copy that gets uploaded.
     */
    File mFile;
    /**
     * Holds the url of the last uploaded image; onRegist reads it to refresh the icon.
     */
    private String path = "";
    /**
     * Created in initData. Its replies come back through this class's IRegistCallback methods.
     */
    private LoginHandler handler;
    @Override
    public int bindLayout() {
        return R.layout.activity_account_inform;
    }

    @Override
    public String setTitle() {
        return "账号信息";
    }

    @Override
    protected void initData() {
         handler = new LoginHandler(this);
    }

    @Override
    protected void iniLogic() {
       UserInfo info = getIntent().getExtras().getParcelable("userinfo");
       if(info != null){
           // Concatenating with "" turns each value into a String, so a null field shows as the
           // word null.
           text_user_name.setText(""+info.getName());
           text_user_idCard.setText(""+info.getIdCardNo());
           text_user_phone.setText(""+info.getPhone());
           text_user_school.setText(""+info.getSchoolName());
           // The head image is loaded only when a url is present; otherwise the icon the layout
           // sets is kept.
           if(info.getHeadimg() != null){
               CircleImageUtils.LoadImgNHead(this,info.getHeadimg(),imageUserIcon);
           }
       }
    }

    @OnClick(R.id.image_user_Icon)
    public void onClick() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits one boolean that is true only when both permissions are granted. If either
        // is refused, nothing happens.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                if (permission) {
                    selectPhoto();
                }
                });
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        ImageSelector.open(AccountInformActivity.this, MyApplication.imageConfig);   // 开启图片选择器
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the only one handled here; a cancelled pick or a result without data
        // is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<String> mImageList = data.getStringArrayListExtra("select_result");
            // Only the first selected path is used.
            String storagePath =  mImageList.get(0);
            mFile = new File(storagePath);

                // The steps up to writeBitmapToFile run on an io thread, and the written file is
                // delivered on the main thread. A failure in any of these steps skips the upload
                // and shows the image-processing toast instead.
                Observable.just(mFile)
                        .map(imageFile -> BitmapUtils.compressToResolution(imageFile, 40000L))
                        .map(imageFile -> BitmapUtils.crop(imageFile))
                        .map(imageFile -> (BitmapUtils.writeBitmapToFile(imageFile, "mFile")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(compressFile -> {
                               mFile = compressFile; // 压缩后的图
                                // The upload is started from a second Observable that is
                                // subscribed on an io thread. Its outcome arrives through the
                                // ResultCallBack rather than through the emitter.
                                Observable.create(new ObservableOnSubscribe<String>() {

                                    @Override
                                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                                        // On success the url from the returned JSON becomes path
                                        // and is sent as the new head image. A failed upload
                                        // changes nothing and shows why.
                                        YoniClient.getInstance().uploadFile(mFile.toString(), "img", new YoniClient.ResultCallBack() {
                                            @Override
                                            public void onComplate(String key, String result) {
                                                // The reply is parsed with fastjson into ImgModel.
                                                // path is assigned before changeImage is sent,
                                                // because onRegist loads the icon from path.
                                                ImgModel model = JSON.parseObject(result,ImgModel.class);
                                                String img = model.getUrl();
                                                path = img;
                                                UpdateHeadImageIn in = new UpdateHeadImageIn();
                                                in.setHeadimgUrl(img);
                                                handler.changeImage(in);
                                            }
                                            @Override
                                            public void onFailure(String error) {
                                                ToastUtil.showToast(AccountInformActivity.this, error);
                                            }
                                        });
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {

                                    }
                                });
                        }, error -> ToastUtil.showToast(AccountInformActivity.this, "图片处理失败"));
            }

    }

    /**
     * Not used here; the head-image update reports back through onRegist.
     */
    @Override
    public void onBackCode(boolean success, String msg) {

    }

    @Override
    public void onLogin(boolean success, LoginResult result, String message) {

    }
    @Override
    public void onRegist(boolean success ,String msg){
        // On success the icon is reloaded from path, the url set by the last upload.
        if(success){
            CircleImageUtils.LoadImgNHead(this,path,imageUserIcon);
            ToastUtil.showToast(AccountInformActivity.this,"更新成功");
        }else{
            ToastUtil.showToast(AccountInformActivity.this,msg);
        }

    }
}
