/*
 * Shows a full-screen splash and decides, after one second, where to go. If no uid is saved, it
 * opens LoginActivity. Otherwise it logs in again with the saved user name and password through
 * LoginHandler. onLogin then opens a screen for each returned mode, or falls back to LoginActivity
 * on failure. This activity extends the plain Activity, so it registers and unregisters itself
 * with ActivityUtils.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.GlobalData;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import http.handler.LoginHandler;
import http.handler.MainHandler;

import model.AppInfo;
import model.LoginParams;
import model.LoginResult;

import ui.Login.LoginActivity;
import ui.huokebao.SocietyActivity;

import utils.AESEncryptor;
import utils.ActivityUtils;
import utils.Const;
import utils.SharedpfTools;
import utils.Tools;

/**
 * 类描述: 启动页Activity
 */

public class SplashActivity extends Activity implements LoginHandler.IRegistCallback {

    private Context context;
    private LoginHandler handler;
    private MainHandler mainHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so ActivityUtils.finish can close it too; the matching remove is in
        // onDestroy.
        ActivityUtils.add(this);
        handler=new LoginHandler(this);
        // The saved uid becomes a string, so an unsaved uid of 0 becomes "0", which the delayed
        // check treats as no stored user.
        GlobalData.userId = "" + SharedpfTools.getInstance(this).getUid();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);

        //设置开机页停留时间，此处为1秒
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compares strings, so only the exact text "0" leads to LoginActivity.
                if (GlobalData.userId.equals("0")) {
                    //如果getUid()为0，没有保存用户,进入登录界面
                    Tools.GoActivity(SplashActivity.this, LoginActivity.class);
                } else {
                    //已保存用户,直接登录
                    LoginParams params=new LoginParams();

                    AppInfo appInfo=new AppInfo();
                    appInfo.setAppId(GlobalData.appId);
                    appInfo.setDeviceId(GlobalData.deviceId);
                    appInfo.setDeviceModel(GlobalData.deviceModel);
                    appInfo.setAppVerCode(""+GlobalData.verCode);
                    appInfo.setAppVerName(GlobalData.verName);
                    appInfo.setOsType(""+GlobalData.osType);
                    appInfo.setOsVersion(GlobalData.osVersion);
                    params.setUserName(SharedpfTools.getInstance(SplashActivity.this).getUserName());
                    // LoginActivity saves the password as typed, so it is encrypted here, at send
                    // time, just as on the login screen.
                    params.setPassword(AESEncryptor.encrypt(SharedpfTools.getInstance(SplashActivity.this).getUserPassWord()));
                    params.setAppInfo(appInfo);
                    handler.login(params);
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from ActivityUtils so it no longer tracks a destroyed activity.
        ActivityUtils.remove(this);
    }

    @Override
    public void onBackCode(boolean success, String msg) {

    }

    @Override
    public void onRegist(boolean success, String msg) {

    }

    @Override
    public void onLogin(boolean success, LoginResult loginResult, String msg) {

        if(success){
            // As on the login screen, each matching mode starts its own screen with CLEAR_TOP, so
            // STUDENT and SOCIAL together start both.
            for (int i=0;i<loginResult.getModes().size();i++){
                if (loginResult.getModes().get(i)==Const.GAPPMode.STUDENT){
                    Intent intent=new Intent();
                    intent.setClass(SplashActivity.this,MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (loginResult.getModes().get(i)==Const.GAPPMode.SOCIAL){
                    Intent intent=new Intent();
                    intent.setClass(SplashActivity.this,SocietyActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            // Finishes the splash so Back does not return to it.
            finish();
        }else {
            // Any failed auto-login, including one with stale saved credentials, sends the user to
            // the manual login screen.
            Intent intent=new Intent();
            intent.setClass(SplashActivity.this,LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
