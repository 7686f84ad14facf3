/*
 * Answers the "getEnabled" command. It returns the log database enabled flag held by
 * LogDBXMLFileManager as isEnabled, together with a success status, and reads no request
 * parameters.
 */
package com.fr.solution.data.transfer.web.req.logadmin;

import com.fr.json.JSONObject;
import com.fr.solution.data.transfer.fun.logadmin.LogDBXMLFileManager;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetEnableAction extends ActionNoSessionCMD {
    @Override
    public String getCMD() {
        return "getEnabled";
    }

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Reads the value currently held on the manager instance, which SetEnableAction and
        // WriteAction change.
        boolean enable = LogDBXMLFileManager.getInstance().isEnabled();
        JSONObject resJSONObj = JSONObject.create();
        resJSONObj.put("isEnabled", enable);
        resJSONObj.put("status", "success");
        WebUtils.printAsJSON(res, resJSONObj);
    }
}
