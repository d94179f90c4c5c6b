/*
 * Asks NdCommplatform to check for an app update and returns null at once, while the answer
 * arrives later in a callback. The callback turns the SDK status into a result number and message,
 * wraps them as JSON and sends them to ActionScript as a versionUpdate status event.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;

import org.json.JSONObject;

public class VersionUpdateCheckFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		NdCommplatform.getInstance().ndAppVersionUpdate(
				context.getActivity(), new NdCallbackListener<Integer>() {
					@Override
					public void callback(int code, Integer data) {
						// A nonzero code skips the switch, so the event carries result -2 and an
						// empty message.
						int result = -2;
						String msg = "";
						if (code == 0) {
							switch (data) {
							case 0:
								result = 0;
								msg = "无可用更新";
								break;
							case 1:
								result = -2;
								msg = "Not found SD card";
								break;
							case 3:
								result = 1;
								msg = "用户取消普通更新";
								break;
							case 4:
								result = -2;
								msg = "新版本检测失败";
								break;
							case 5:
								// 退出应用程序
								android.os.Process.killProcess(android.os.Process
										.myPid());

								result = 0;
								msg = "";
								break;
							case 6:
								result = -1;
								msg = "推荐更新正在下载";
								break;
							// Status values without a case, such as 2, report result 0 with an
							// empty message.
							default:
								result = 0;
								msg = "";
								break;
							}
						}
						JSONObject jsonResult = new JSONObject();
						try {
							jsonResult.put("result", result);
							jsonResult.put("msg", msg);
						} catch (Exception e) {
						}
						context.dispatchStatusEventAsync("versionUpdate",
								jsonResult.toString());
					}
				});
		return null;
	}
}
