// Stand-in for ShareSDK's WeChat WXAppExtendObject: an app-extend payload.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

	public String extInfo;
}
