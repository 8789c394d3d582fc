/*
 * Uploads one file through YoniClient and reports the resulting ImgModel to the IUpload
 * implemented by the Context. The upload is started inside runBack. Each outcome of the client's
 * callback is posted back through runFront.
 */
package http.handler;

import android.content.Context;

import base.BaseHandler;

import com.alibaba.fastjson.JSON;
import com.zalrivo.aframework.network.YoniClient;

import model.ImgModel;

public class UploadHandler extends BaseHandler {
	
	public IUpload uploadCallBack;

    public UploadHandler(Context context) {
    	// A Context that does not implement IUpload makes this cast throw ClassCastException.
    	uploadCallBack = (IUpload) context;
    }
    
    public interface IUpload {
    	void onUploadBack(ImgModel model);
	}
    
    public void upload(final String path){
        runBack(new Runnable() {

            @Override
            public void run() {
            	// onComplate hands on the returned JSON parsed into ImgModel; a failed upload hands
            	// on null.
            	YoniClient.getInstance().uploadFile(path, "img", new YoniClient.ResultCallBack() {
					
					@Override
					public void onFailure(String error) {
						runFront(new Runnable() {

							@Override
							public void run() {
								uploadCallBack.onUploadBack(null);
							}
						});
					}
					
					@Override
					public void onComplate(String key, String json) {
						// Parsing runs in the client's callback before runFront, so only the
						// finished model is passed across.
						final ImgModel imgModel = JSON.parseObject(json, ImgModel.class);
						runFront(new Runnable() {

							@Override
							public void run() {
								uploadCallBack.onUploadBack(imgModel);
							}
						});
					}
				});
            }
        });
    }

}
