/*
 * Answers the "read" command by copying the driver, url, username and password from the
 * LogDBXMLFileManager instance into a JSON reply with a success status.
 */
package com.fr.solution.data.transfer.web.req.logadmin;

import com.fr.json.JSONObject;
import com.fr.solution.data.transfer.fun.logadmin.LogDBXMLFileManager;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ReadAction extends ActionNoSessionCMD {

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // No failure is caught here, so any reply that gets written carries status success. The
        // values returned are whatever WriteAction last set on this instance.
        LogDBXMLFileManager logDBXMLFileManager = LogDBXMLFileManager.getInstance();
        String driver = logDBXMLFileManager.getDriver();
        String url = logDBXMLFileManager.getUrl();
        String username = logDBXMLFileManager.getUsername();
        String pwd = logDBXMLFileManager.getPassword();
        JSONObject resJSONObj = JSONObject.create();
        resJSONObj.put("driver",driver);
        resJSONObj.put("url",url);
        resJSONObj.put("username",username);
        resJSONObj.put("password",pwd);
        resJSONObj.put("status","success");
        WebUtils.printAsJSON(res, resJSONObj);
    }

    @Override
    public String getCMD() {
        return "read";
    }
}
