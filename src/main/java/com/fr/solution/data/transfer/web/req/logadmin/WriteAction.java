/*
 * Handles "write". It copies the driver, url, username and password parameters onto the
 * LogDBXMLFileManager instance, turns the enabled flag on, and persists the settings, answering
 * success or error.
 */
package com.fr.solution.data.transfer.web.req.logadmin;

import com.fr.base.FRContext;
import com.fr.json.JSONObject;
import com.fr.solution.data.transfer.fun.logadmin.LogDBXMLFileManager;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WriteAction extends ActionNoSessionCMD {
    @Override
    public String getCMD() {
        return "write";
    }

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        LogDBXMLFileManager logDBXMLFileManager = LogDBXMLFileManager.getInstance();
        String driver = WebUtils.getHTTPRequestParameter(req, "driver");
        String url = WebUtils.getHTTPRequestParameter(req, "url");
        String username = WebUtils.getHTTPRequestParameter(req, "username");
        String pwd = WebUtils.getHTTPRequestParameter(req, "password");
        // The values are stored without a connection test; the "test" command checks them
        // separately.
        logDBXMLFileManager.setDriver(driver);
        logDBXMLFileManager.setUrl(url);
        logDBXMLFileManager.setUsername(username);
        logDBXMLFileManager.setPassword(pwd);
        // Every write also sets the enabled flag to true, whatever its previous value.
        logDBXMLFileManager.setEnabled(true);
        JSONObject resJSONObj =JSONObject.create();
        try {
            // If this throws, the instance keeps the new values, because the setters above have
            // already run.
            FRContext.getCurrentEnv().writeResource(logDBXMLFileManager);
            resJSONObj.put("status", "success");
        } catch (Exception e) {
            resJSONObj.put("status", "error");
        }
        WebUtils.printAsJSON(res, resJSONObj);
    }
}
