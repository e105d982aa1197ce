/*
 * Runs one connection command off the main thread: the first list element picks connect (1), login
 * (2) or disconnect (3) on Pai8Sdk. A result of 0 reports an uninitialised SDK through the shared
 * error path on the UI thread.
 */
package com.master.pai8.im.connection;

import android.os.AsyncTask;

import java.util.List;

public class ImCommection extends AsyncTask<List<String>, Object, Short> {
    @Override
    protected Short doInBackground(List<String>... strings) {
        // 0 means the command was not run. 1 is returned after any parsed type code, including one
        // that matches no case.
        Short code = (short) 0;
        if (!Pai8Sdk.isInit() || strings[0].size() <= 0)
            return  code;
        List<String> list = strings[0];
        int type = Integer.parseInt(list.get(0));
        switch (type) {
            case 1:
                Pai8Sdk.connect();
                break;
            case 2:
                // For type 2 the list must hold the user id at index 1 and the password at index
                // 2, as Pai8ImCommectTools.login builds it.
                String id = list.get(1);
                String password = list.get(2);
                Pai8Sdk.login(id,password);
                break;
            case 3:
                Pai8Sdk.disconnect();
                break;
        }
        code = (short) 1;
        return code;
    }

    @Override
    protected void onPostExecute(Short code) {
        switch (code) {
            case 0:
                Pai8Sdk.error(new Exception("pai8 sdk is not init"));
                break;
        }
    }
}
