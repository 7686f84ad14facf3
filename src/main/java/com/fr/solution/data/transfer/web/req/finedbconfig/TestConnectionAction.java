/*
 * Handles the transfer service's "test" command. It builds a JDBC connection from the driver, url,
 * username and password request parameters and tries it. Only when that test passes does it store
 * the four values in the transfer target configuration and persist that configuration. The JSON
 * reply reports success, or fail with the exception message.
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.base.FRContext;
import com.fr.data.NetworkHelper;
import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.json.JSONObject;
import com.fr.solution.data.transfer.fun.finedbconfig.TransferTargetManager;
import com.fr.solution.data.transfer.fun.finedbconfig.TransferTargetManagerProvider;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TestConnectionAction extends ActionNoSessionCMD {
    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        String driver = NetworkHelper.getHTTPRequestParameter(req,"driver");
        String url = NetworkHelper.getHTTPRequestParameter(req,"url");
        String username = NetworkHelper.getHTTPRequestParameter(req,"username");
        String pwd = NetworkHelper.getHTTPRequestParameter(req,"password");
        JDBCDatabaseConnection jdbcDatabaseConnection = new JDBCDatabaseConnection(driver, url, username, pwd);
        JSONObject resJSONObj =JSONObject.create();
        try {
            // testConnection throws on failure, so the configuration below is changed only after a
            // connection has worked.
            jdbcDatabaseConnection.testConnection();
            resJSONObj.put("status", "success");
            // 连接成功将信息写入配置中
            TransferTargetManagerProvider transferTargetConfig = TransferTargetManager.getProviderInstance();
            transferTargetConfig.setDriver(driver);
            transferTargetConfig.setUrl(url);
            transferTargetConfig.setUsername(username);
            transferTargetConfig.setPassword(pwd);
            // If persisting throws, the catch overwrites the earlier "success" status with "fail".
            // The setters above have already run by then.
            FRContext.getCurrentEnv().writeResource(transferTargetConfig);
        } catch (Exception e) {
            resJSONObj.put("status", "fail");
            resJSONObj.put("message", e.getMessage());
        }
        WebUtils.printAsJSON(res, resJSONObj);
    }

    @Override
    public String getCMD() {
        return "test";
    }
}
