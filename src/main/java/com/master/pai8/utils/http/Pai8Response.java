/*
 * Reply envelope: JsonConvert treats code 200 as success, msg carries the server text, and data
 * holds the typed payload.
 */
package com.master.pai8.utils.http;

import java.io.Serializable;

public class Pai8Response<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{" +
                "\n\tcode=" + code +
                "\n\tmsg='" + msg + '\'' +
                "\n\tdata=" + data +
                "\n}";
    }
}
