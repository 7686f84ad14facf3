/*
 * Handles the "did" command. It switches the platform database adapter flag on, then sets the
 * platform connection to one built from the stored transfer target. Each configuration is
 * persisted in turn. The status starts as success, and either failed write turns it to fail with
 * that exception's message.
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.base.ConfigManager;
import com.fr.base.ConfigManagerProvider;
import com.fr.base.FRContext;
import com.fr.fs.FSConfig;
import com.fr.fs.basic.DatabaseAdapterAttr;
import com.fr.json.JSONObject;
import com.fr.solution.data.transfer.fun.finedbconfig.TransferTargetManager;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TransferToDatabaseAction extends ActionNoSessionCMD {
    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        JSONObject resJSONObj = JSONObject.create();
        FSConfig.getProviderInstance().setDatabaseAdapterAttr(new DatabaseAdapterAttr(true));
        resJSONObj.put("status", "success");
        try {
            FRContext.getCurrentEnv().writeResource(FSConfig.getProviderInstance());
        } catch (Exception e) {
            resJSONObj.put("status", "fail");
            resJSONObj.put("message", e.getMessage());
        }

        // This step runs even when the first write failed. If both writes fail, the message holds
        // the second exception's text.
        ConfigManagerProvider configManagerProvider = ConfigManager.getProviderInstance();
        // Built from the transfer target settings, which TestConnectionAction fills in after a
        // test that passes.
        configManagerProvider.setPlatformConnection(TransferTargetManager.getProviderInstance().createJDBCDatabaseConnection());
        try {
            FRContext.getCurrentEnv().writeResource(configManagerProvider);
        } catch (Exception e) {
            resJSONObj.put("status", "fail");
            resJSONObj.put("message", e.getMessage());
        }

        WebUtils.printAsJSON(res, resJSONObj);
    }

    @Override
    public String getCMD() {
        return "did";
    }
}
