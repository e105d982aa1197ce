/*
 * Generic status, id, message and payload envelope. isSuccess treats status 200 as success, and on
 * 100 it runs the app's expired-token handling before returning false.
 */
package com.master.pai8.utils.http;

import com.master.pai8.base.BaseApplication;

import java.io.Serializable;

public interface BaseEntity {
	class BaseBean<T> implements Serializable {
		public int status;
		public long id;
		public String msg;
		public T data;

		public boolean isSuccess() {
			if (status == 200)
				return true;
			else if (status == 100)
				BaseApplication.getAppContext().OnTokenOutmoded();
			return false;
		}
	}

}
