/*
 * Drives the ID-card step of user verification: the user photographs an ID card, and the picture
 * is shrunk, cropped and uploaded. The uploaded image URL is then sent for OCR. A successful OCR
 * result fills the card fields, stores poolId and enables the next button. Pressing next submits
 * step 2 with that poolId, through SchoolHandler when the launching intent carries school=2 and
 * through CertficationHandler otherwise. CertficationHandler reports back through this activity's
 * ICertfication callbacks, which pick the next screen from the returned step.
 */
package ui.user_certification;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.aframework.network.YoniClient;
import com.zalrivo.haibeipay.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import http.IHttpAPi;
import http.handler.CertficationHandler;
import http.handler.SchoolHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import model.GetChsiOut;
import model.GetZoneListOut;
import model.ImgModel;
import model.OCRTextOut;
import model.OCRidCardIn;
import model.OCRidCardOut;
import model.UserAuditIn;
import model.UserAuditOut;
import model.ZMXYCertifyOut;

import ui.mine.BindBankCardActivity;

import utils.Const;
import utils.ToastUtil;
import utils.Tools;
import utils.camera.BitmapUtils;
import utils.camera.CameraActivity;
import utils.camera.CommonUtils;

public class UserCertificationActivity extends BaseTitleActivity implements CertficationHandler.ICertfication {
  @BindView(R.id.ID_image)
  ImageView imageView;

  @BindView(R.id.tv_ll_usercertific_carid)
  TextView tvLlUsercertificCarid;
  @BindView(R.id.tv_usercertific_name)
  TextView tvUsercertificName;
  @BindView(R.id.tv_usercertific_sex)
  TextView tvUsercertificSex;
  @BindView(R.id.tv_usercertific_ethnic)
  TextView tvUsercertificEthnic;
  @BindView(R.id.tv_usercertific_birthday)
  TextView tvUsercertificBirthday;
  @BindView(R.id.tv_usercertific_addr)
  TextView tvUsercertificAddr;
  @BindView(R.id.bt_usercertifica_next)
  Button btUsercertificaNext;
  @BindView(R.id.ll_usercertific_camera)
  LinearLayout llUsercertificCamera;
  @BindView(R.id.id_text)
  TextView idtext;

  /**
   * Built in initData with this activity as callback target; used for the OCR request and for the
   * non-school submit.
   */
  private CertficationHandler certficationHandler;

  private ProgressDialog progressDialog;
  /**
   * Created only when next is pressed on the school path; its result comes through an inline
   * IHttpAPi callback, not the ICertfication methods.
   */
  private SchoolHandler schoolHandler;


  @Override
  public int bindLayout() {
    return R.layout.user_certification;
  }

  @Override
  public String setTitle() {
    return "用户认证";
  }

  /**
   * Photo file: first the empty file handed to the camera screen, then the file it reports back,
   * then the compressed, cropped copy that gets uploaded.
   */
  File mFile;
  /**
   * Pool id from the OCR result, sent with the step-2 submit; it stays empty until OCR succeeds,
   * which is also when next becomes enabled.
   */
  private String poolId = "";

  @Override
  protected void initData() {


    progressDialog = new ProgressDialog(this);
    // Passing this makes the activity receive the handler's results through the ICertfication
    // callbacks below.
    certficationHandler = new CertficationHandler(this);

    // Next stays disabled until onIdCardCertficaBack reports a read card, so no submit goes out
    // before a card has been scanned.
    btUsercertificaNext.setEnabled(false);


  }

  @Override
  protected void iniLogic() {


  }

  @Override
  protected void onResume() {
    super.onResume();


  }

  @OnClick({R.id.ID_image, R.id.bt_usercertifica_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ID_image:
        //这是跳转拍照
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both permissions must be granted; if either is refused, nothing happens and the camera
        // screen is not opened.
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                  if (granted) {
                    Intent intent = new Intent(UserCertificationActivity.this, CameraActivity.class);
                    // Creates the image file up front and passes its path to the camera screen
                    // under the "file" extra.
                    mFile = CommonUtils.createImageFile("mFile");
                    intent.putExtra("file", mFile.toString());
                    intent.putExtra("hint", "请将身份证放入框内");
                    intent.putExtra("hideBounds", false);
                    // Pixel budget of 1000 * 480 = 480000, the same limit later used when
                    // compressing the photo.
                    intent.putExtra("maxPicturePixels", 1000 * 480);
                    // Request code 100 is the one onActivityResult checks before processing the
                    // photo.
                    startActivityForResult(intent, 100);
                  }


                });


        break;

      case R.id.bt_usercertifica_next:
        //认证名字和身份证
        if (getIntent().getIntExtra("school",0) == 2){
          UserAuditIn uai = new UserAuditIn();
          uai.setStep(2);
          uai.setPoolId(poolId);
          schoolHandler=new SchoolHandler(this);
          schoolHandler.userSchoolCertficate(uai, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
              // The result is cast straight to UserAuditOut; only step 3 and PT_BIND_BANK_CARD
              // lead anywhere, and any other step leaves the user on this screen.
              UserAuditOut auditOut= (UserAuditOut) nr.getResult();
              if(auditOut.getStep()==3){
                // Passes school=3 on to UserCertificaOneActivity, and finishing this screen keeps
                // back navigation from returning here.
                Intent intent=new Intent(UserCertificationActivity.this,UserCertificaOneActivity.class);
                intent.putExtra("school",3);
                startActivity(intent);
                finish();
              }else if(auditOut.getStep()==Const.GUserAuditStep.PT_BIND_BANK_CARD){
                // Sets the shared HOME_STATIC value to 8 before opening bank-card binding with
                // school=81.
                Const.HOME_STATIC=8;
                Intent intent=new Intent(UserCertificationActivity.this,BindBankCardActivity.class);
                intent.putExtra("school",81);
                startActivity(intent);
                finish();
              }
            }
          });

        }else {
          UserAuditIn uai = new UserAuditIn();
          uai.setStep(2);
          uai.setPoolId(poolId);
          // The result arrives asynchronously in onCertficaBack.
          certficationHandler.userCertfication(uai);

        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Accepts either the platform RESULT_OK or a result code of 200 from the camera screen.
    if (resultCode == RESULT_OK || resultCode == 200) {
      if (requestCode == 100) {
        progressDialog.setMessage("扫描中...");
        progressDialog.show();
        // Rebuilds mFile from the path returned under "file", replacing the one created before
        // launch.
        mFile = new File(data.getStringExtra("file"));
        // Compression, cropping and writing run on an io thread; the subscriber runs on the main
        // thread so it can touch views.
        Observable
                .just(mFile)
                .map((photo) -> {
                  //按分辨率压缩
                  return BitmapUtils.compressToResolution(photo, 1000L * 480);
                })
                .map(bitmap -> {
                  return BitmapUtils.crop(bitmap);//裁剪其中部分图片
                })
                .map(cropped -> {
                  // Writes the cropped bitmap to a new file; this file, not the original photo, is
                  // what gets uploaded.
                  return BitmapUtils.writeBitmapToFile(cropped, "mFile");//生成图片
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (file) -> {
                          mFile = file;
                          Uri.parse("file://" + mFile.toString());
                          //上传到服务器
                          Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                              // Only onComplate emits the uploaded image URL. onFailure ends the
                              // stream with the error, so no OCR request follows.
                              YoniClient.getInstance().uploadFile(mFile.toString(), "img", new YoniClient.ResultCallBack() {
                                @Override
                                public void onComplate(String key, String json) {
                                  ImgModel im = JSON.parseObject(json, ImgModel.class);
                                  e.onNext(im.getUrl());
                                }

                                @Override
                                public void onFailure(String error) {
                                  e.onError(new Exception(error));
                                }
                              });

                            }
                          }).subscribeOn(Schedulers.newThread())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String url) throws Exception {

                                      // Shows the uploaded image from its URL, then sends the same
                                      // URL for ID-card OCR; the dialog stays up until
                                      // onIdCardCertficaBack.
                                      Glide.with(UserCertificationActivity.this)
                                              .load(url)
                                              .into(imageView);
                                      OCRidCardIn in = new OCRidCardIn();
                                      in.setIdCardUrl(url);
                                      certficationHandler.userIdCardCertfica(in);


                                    }
                                  }, error -> {
                                    progressDialog.dismiss();
                                    ToastUtil.showToast(UserCertificationActivity.this, error.getMessage());
                                  });

                        }, error -> {
                          // Any failure while compressing, cropping or writing ends here, before
                          // any upload is attempted.
                          progressDialog.dismiss();
                          ToastUtil.showToast(UserCertificationActivity.this, "图片处理失败");
                        });

      }
    }
  }

  @Override
  public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
    if (isSucess) {
      // Step 3 sets ZMRZ_STATUS to 2 and opens UserCertificaOneActivity, step 7 opens
      // UploadBookActivity, and other steps stay here; both moves finish this screen.
      if (userAuditOut.getStep() == 3) {
        Const.ZMRZ_STATUS = 2;
        Tools.GoActivity(UserCertificationActivity.this, UserCertificaOneActivity.class);
        finish();
      } else if (userAuditOut.getStep() == 7) {
        Tools.GoActivity(UserCertificationActivity.this, UploadBookActivity.class);
        finish();
      }
    } else {
      ToastUtil.showToast(UserCertificationActivity.this, msg);
    }
  }

  @Override
  public void onIdCardCertficaBack(boolean isSucess, OCRidCardOut oCRidCardOut, String msg) {

    // Dismisses the scanning dialog whether OCR succeeded or failed; only a read card enables next.
    progressDialog.dismiss();
    if (isSucess) {
      // Enabling next and storing poolId in the same branch means a later submit carries the pool
      // id of the most recently read card.
      btUsercertificaNext.setEnabled(true);
      tvLlUsercertificCarid.setText(oCRidCardOut.getIdCardNo());
      tvUsercertificName.setText(oCRidCardOut.getName());
      tvUsercertificSex.setText(oCRidCardOut.getSex());
      tvUsercertificEthnic.setText(oCRidCardOut.getNation());
      tvUsercertificBirthday.setText(oCRidCardOut.getBirth());
      tvUsercertificAddr.setText(oCRidCardOut.getAddress());
      poolId = oCRidCardOut.getPoolId();
      // Swaps in the bg_button_login background and makes the button clickable to match its
      // enabled state.
      btUsercertificaNext.setBackground(getResources().getDrawable(R.drawable.bg_button_login));
      btUsercertificaNext.setClickable(true);

    } else {
      ToastUtil.showToast(UserCertificationActivity.this, msg);
    }
  }

  @Override
  public void onZMCertficaBack(boolean isSucess, ZMXYCertifyOut zmxyCertifyOut, String msg) {

  }

  @Override
  public void onXXWertficaBack(boolean isSucess, GetChsiOut getChsiOut, String msg) {

  }

  @Override
  public void onSelectSchoolBack(boolean isSucess, GetZoneListOut getZoneListOut, String msg) {

  }

  @Override
  public void onOCRBack(boolean isSucess, OCRTextOut oCRTextOut, String msg) {

  }


}
