/*
 * Reads and writes user settings in the private "userinfo" SharedPreferences file. Each setter
 * puts one key and commits it immediately through the single Editor created in the constructor, so
 * writes are synchronous and the getters see them at once. Each getter supplies a default when its
 * key is absent.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

//问题，仅适用于单用户操作
public class SharedpfTools {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static SharedpfTools instance;

    /**
     * 本工具说明
     * 用于操作本地SharePreferences，使用该工具读取与保存相关信息
     * 现有如下信息
     * 1. 用户uid
     * 2. 用户名name
     * 3. 用户密码password
     * 4. 消息是否需要通知is
     * 5. 应用最后打开的日期date
     * 6. 用户初始化后选择的银行bankname
     * 7. 用户初始化后选择的银行card后4位num
     * 8. 设置与选择学生与社会类型type
     *
     * 注意：请注意该类中每个方法的返回值类型
     * 6,7 调用后需判断返回值是否null
     * 8,1,4,5 直接调用getXXX，不能判断返回值（因为已经得到可用默认值）
     *
     *
     * */
    public SharedpfTools(Context context){
        preferences=context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        //拿出一个“编辑器”，通过该编辑器向preferences写入数据
        editor = preferences.edit();
    }

    /**
     * The first call creates the instance with that call's context, and later calls ignore their
     * context and return the same object. Because the constructor is public, calling new directly
     * still creates separate instances over the same file.
     */
    public static SharedpfTools getInstance(Context context){
        if(instance==null){
            instance=new SharedpfTools(context);
        }
        return instance;
    }
    public void setUid(int uid){
        editor.putInt("uid",uid);
        editor.commit();
    }
    public int getUid(){
        return preferences.getInt("uid",0);
    }
    public void setUserName(String name){
        editor.putString("name",name);
        editor.commit();
    }
    public String getUserName(){
        // A missing name or password reads as the string "0", not as null or an empty string.
        return preferences.getString("name","0");
    }

    public void setUserPassWord(String password) {
        editor.putString("password", password);
        editor.commit();
    }
    public String getUserPassWord() {
        return preferences.getString("password", "0");
    }


    /**
     * 清空SharedPreferences
     */
    public void clear() {
        // This clears every key stored in the "userinfo" file, not only the keys written by this
        // class's setters.
        editor.clear();
        editor.commit();
    }

    /**
     * 删除指定SharedPreferences
     * @param key 需要删除的键
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void setIschecked(Boolean bool){
        editor.putBoolean("is",bool);
        editor.commit();
    }
    public Boolean getIschecked(){
        return preferences.getBoolean("is",true);
    }
    public void setUpDate(String upDate){
        editor.putString("date",upDate);
        editor.commit();
    }
    public String getUpdate(){
        //获取当前日期并格式化
        Date date=new Date();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String format=simpleDateFormat.format(date);
        // The default is today's date as yyyy-MM-dd, computed at call time, so a missing stored
        // date reads as today.
        return preferences.getString("date",format);
    }
    //以下为新用户存储数据信息
    //银行名称
    public void setbankName(String bankname){
        editor.putString("bankname",bankname);
        editor.commit();
    }
    public String getbankName(){
        // The bank name and the card number default to null, so callers must check for null; type
        // defaults to 0.
        return preferences.getString("bankname",null);
    }
    //银行卡号后4位
    public void setbankNum(String num){
        editor.putString("num",num);
        editor.commit();
    }
    public String getbankNum(){
        return preferences.getString("num",null);
    }
    public void setType(int type){
        editor.putInt("type",type);
        editor.commit();
    }
    public int getType(){
        return preferences.getInt("type",0);
    }
}
