package com.master.pai8.utils.http;

/**
 * 接口返回错误码时抛出的异常，携带返回对象、原始返回值和错误信息
 */
public class CallBackException extends Exception{
	private static final long serialVersionUID = 1L;
	/** errObject 接收返回对象*/
	public Object errObject;
	/** json 接收原始返回值*/
	public String json;
	/**  message 错误信息*/
	public String message;

	public CallBackException(String message){
		super(message);
		this.message = message;
	}
	public Object getErrObject() {
		return errObject;
	}
	public void setErrObject(Object errObject) {
		this.errObject = errObject;
	}
	public String getJson() {
		return json;
	}
	public void setJson(String json) {
		this.json = json;
	}
	/**
	 * Returns the field, which holds the constructor argument until setMessage replaces it.
	 */
	@Override
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}



}
