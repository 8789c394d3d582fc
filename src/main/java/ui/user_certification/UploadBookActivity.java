package ui.user_certification;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.widget.Button;

import base.BaseTitleActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalrivo.aframework.network.NetResponse;
import com.zalrivo.haibeipay.R;

import http.IHttpAPi;
import http.handler.BoostMoneyHandler;
import http.handler.CertficationHandler;

import java.util.ArrayList;
import java.util.List;

import model.CallInfo;
import model.GetChsiOut;
import model.GetZoneListOut;
import model.OCRTextOut;
import model.OCRidCardOut;
import model.SaveCallLogIn;
import model.UploadPhoneBookIn;
import model.UploadPhoneBookOut;
import model.UserAuditIn;
import model.UserAuditOut;
import model.UserContactInfo;
import model.ZMXYCertifyOut;

import utils.Const;
import utils.ToastUtil;

/**
 * Certification step 7: uploads the phone book (119) and the call log (107), then sends step 7
 * with the phone book's pool id.
 */
public class UploadBookActivity extends BaseTitleActivity implements CertficationHandler.ICertfication {

    @BindView(R.id.bt_upload_book)
    Button btUploadBook;
    private BoostMoneyHandler handler;
    private CertficationHandler certficationHandler;

    @Override
    public int bindLayout() {
        return R.layout.activity_upload_book;
    }

    @Override
    public String setTitle() {
        return "通讯录认证";
    }

    @Override
    protected void initData() {
        handler = new BoostMoneyHandler(this);
        certficationHandler = new CertficationHandler(this);
    }

    @Override
    protected void iniLogic() {

    }

    /**
     * The phone's contacts (name and number).
     */
    public static List<UserContactInfo> getContacts(Context context) {
        List<UserContactInfo> list = new ArrayList<>();
        Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                UserContactInfo info = new UserContactInfo();
                info.setName(c.getString(0));
                info.setPhone(c.getString(1));
                list.add(info);
            }
            c.close();
        }
        return list;
    }

    private List<CallInfo> getCalls() {
        List<CallInfo> list = new ArrayList<>();
        Cursor c = getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                CallInfo info = new CallInfo();
                info.setName(c.getString(0));
                info.setPhone(c.getString(1));
                info.setType(c.getInt(2));
                info.setDate(c.getLong(3));
                info.setDuration(c.getLong(4));
                list.add(info);
            }
            c.close();
        }
        return list;
    }

    @OnClick(R.id.bt_upload_book)
    public void onViewClicked() {
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
                .subscribe(granted -> {
                    if (granted) {
                        upload();
                    } else {
                        ToastUtil.showToast(this, "您没有权限读取,请设置允许权限");
                    }
                });
    }

    private void upload() {
        UploadPhoneBookIn in = new UploadPhoneBookIn();
        in.setContactList(getContacts(this));
        handler.uploadPhoneBook(in, new IHttpAPi() {
            @Override
            public void onCallBack(NetResponse nr) {
                final String poolId = ((UploadPhoneBookOut) nr.getResult()).getPoolId();
                SaveCallLogIn callLogIn = new SaveCallLogIn();
                callLogIn.setCallList(getCalls());
                handler.saveCallLog(callLogIn, new IHttpAPi() {
                    @Override
                    public void onCallBack(NetResponse nr) {
                        UserAuditIn uai = new UserAuditIn();
                        uai.setStep(7);
                        uai.setPoolId(poolId);
                        certficationHandler.userCertfication(uai);
                    }
                });
            }
        });
    }

    @Override
    public void onCertficaBack(boolean isSucess, UserAuditOut userAuditOut, String msg) {
        if (isSucess) {
            if (userAuditOut.getStep() == Const.GUserAuditStep.WAITING) {
                ToastUtil.showToast(this, "等待审核中");
            }
            finish();
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void onIdCardCertficaBack(boolean isSucess, OCRidCardOut oCRidCardOut, String msg) {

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
