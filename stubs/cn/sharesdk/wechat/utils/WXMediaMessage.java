// Stand-in for ShareSDK's WeChat WXMediaMessage: a message with its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

	/** The payload, e.g. a WXAppExtendObject; may be null. */
	public Object mediaObject;
}
