/*
 * Handles the "pop" command, which returns the configured transfer target connection settings as
 * JSON. It first records one use of the transfer feature with the platform function processor, if
 * one is registered. It then reads driver, URL, username and password from the
 * TransferTargetManager provider and writes them out as a single JSON object.
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.json.JSONObject;
import com.fr.plugin.ExtraClassManager;
import com.fr.solution.data.transfer.fun.finedbconfig.TransferTargetManager;
import com.fr.solution.data.transfer.fun.finedbconfig.TransferTargetManagerProvider;
import com.fr.stable.fun.FunctionHelper;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.stable.fun.impl.AbstractFunctionProcessor;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PopDataAction extends ActionNoSessionCMD {

    public static final String PLUGIN_ID = "com.fr.solution.fsplatedata.transfer";

    /**
     * Built once and shared by every request. Its id is generated from PLUGIN_ID, and its label
     * comes from the "FS-Plugin_DBTransfer" locale key.
     */
    private static final FunctionProcessor FUNCTION_RECORD = new AbstractFunctionProcessor() {
        @Override
        public int getId() {
            return FunctionHelper.generateFunctionID(PLUGIN_ID);
        }

        @Override
        public String getLocaleKey() {
            return "FS-Plugin_DBTransfer";
        }
    };

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {

        FunctionProcessor fp = ExtraClassManager.getInstance().getFunctionProcessor();
        // The processor can be absent. In that case recording is skipped and the settings are
        // still returned.
        if (fp != null) {
            fp.recordFunction(FUNCTION_RECORD);
        }

        TransferTargetManagerProvider provider = TransferTargetManager.getProviderInstance();

        // Each getter's value is put under its own key, so the response carries exactly the four
        // fields of the current provider.
        JSONObject jsonObject = JSONObject.create();
        jsonObject.put("driver", provider.getDriver());
        jsonObject.put("url", provider.getUrl());
        jsonObject.put("username", provider.getUsername());
        jsonObject.put("password", provider.getPassword());

        WebUtils.printAsJSON(res, jsonObject);
    }

    @Override
    public String getCMD() {
        return "pop";
    }
}
