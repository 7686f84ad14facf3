/*
 * Handles the log database "test" command. It builds a JDBC connection from the driver, url,
 * username and password parameters and reports whether testConnection succeeds. Unlike the
 * transfer service's test command, it stores nothing.
 */
package com.fr.solution.data.transfer.web.req.logadmin;

import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.json.JSONObject;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TestAction extends ActionNoSessionCMD {
    @Override
    public String getCMD() {
        return "test";
    }

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {

        String driver = WebUtils.getHTTPRequestParameter(req, "driver");
        String url = WebUtils.getHTTPRequestParameter(req, "url");
        String username = WebUtils.getHTTPRequestParameter(req, "username");
        String pwd = WebUtils.getHTTPRequestParameter(req, "password");
        JDBCDatabaseConnection jdbcDatabaseConnection = new JDBCDatabaseConnection(driver, url, username, pwd);
        JSONObject resJSONObj =JSONObject.create();
        try {
            // Any exception becomes status "error" with no message, so the reply does not say
            // whether the driver, the url or the login failed.
            jdbcDatabaseConnection.testConnection();
            resJSONObj.put("status", "success");
        } catch (Exception e) {
            resJSONObj.put("status", "error");
        }
        WebUtils.printAsJSON(res, resJSONObj);

    }
}
